/*
 * Configures a project as soon as it is constructed: the init block applies the KSP plugin and the
 * kotlin-convention plugin, then adds the KSP output folder to the main Kotlin source set. Sources
 * placed in that folder are then compiled together with the project's main code.
 */
package site.addzero.gradle.plugin

import gradle.kotlin.dsl.accessors._637443fe0b9be754b786f7edd2025e7e.sourceSets
import gradle.kotlin.dsl.accessors._637443fe0b9be754b786f7edd2025e7e.main
import gradle.kotlin.dsl.accessors._637443fe0b9be754b786f7edd2025e7e.kotlin
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.api.Project
import org.gradle.kotlin.dsl.invoke
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript

/**
 * Precompiled script plugin.
 */
public
class Kspplugin_convention_gradle(
    internal val target: Project,
    private val scriptReceiver: Project
) : PrecompiledProjectScript(target) {

    init {
        with(target) {
            plugins {
                id("com.google.devtools.ksp")
                id("site.addzero.gradle.plugin.kotlin-convention")
            }
        }
        with(scriptReceiver) {
            kotlin {
                sourceSets {
                        main {
                            // The relative path resolves against each applying project's
                            // directory, so every project gets its own generated folder.
                            kotlin.srcDir("build/generated/ksp/main/kotlin")
                        }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Kspplugin_convention_gradle::class.java, *args)
        }
    }
}
