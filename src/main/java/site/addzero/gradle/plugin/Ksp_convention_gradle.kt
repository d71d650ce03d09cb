/*
 * Configures a project as soon as it is constructed: the init block applies the kotlin-convention
 * plugin, then adds the KSP symbol processing API from the libs version catalog as an
 * implementation dependency. The libs property is resolved from the receiver project before init
 * runs, so the catalog must already be registered on that project.
 */
package site.addzero.gradle.plugin

import gradle.kotlin.dsl.accessors._cb80089fab989fe0843ae5da087f32b0.kotlin
import gradle.kotlin.dsl.accessors._cb80089fab989fe0843ae5da087f32b0.implementation
import kotlin.script.experimental.jvm.runCompiledScript
import org.gradle.accessors.dm.LibrariesForLibs
import org.gradle.api.Project
import org.gradle.kotlin.dsl.dependencies
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.kotlin.dsl.the

/**
 * Precompiled script plugin.
 */
public
class Ksp_convention_gradle(
    internal val target: Project,
    private val scriptReceiver: Project
) : PrecompiledProjectScript(target) {
    @kotlin.Suppress("unused", "UNUSED_EXPRESSION")
    val libs: LibrariesForLibs = scriptReceiver.the<LibrariesForLibs>()

    init {
        with(target) {
            plugins {
                id("site.addzero.gradle.plugin.kotlin-convention")
            }
        }
        with(scriptReceiver) {
            kotlin {
                    this@with.dependencies {
                        // this@with sends the call to the project's dependencies rather than
                        // anything on the kotlin extension.
                        implementation(libs.ksp.symbol.processing.api)
                    }
            }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Ksp_convention_gradle::class.java, *args)
        }
    }
}
