// Stand-in for the base class of Gradle's precompiled Kotlin DSL scripts, which no registry serves.
package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.api.Project

open class PrecompiledProjectScript(private val project: Project) {
    fun plugins(block: PrecompiledProjectScript.() -> Unit) = block()

    fun id(id: String) = project.pluginManager.apply(id)
}
