/*
 * A plugin that only applies the Kotlin JVM plugin to the target project by its id.
 */
package site.addzero.gradle.plugin

import org.gradle.api.Plugin
import org.gradle.api.Project

class KotlinConventionPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        target.pluginManager.apply("org.jetbrains.kotlin.jvm")
    }
}
