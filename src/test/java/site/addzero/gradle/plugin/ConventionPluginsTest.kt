/*
 * Each test applies convention plugins by id to an in-process project in a fresh temp directory,
 * then checks the plugins, dependencies, source dirs or failure that result.
 */
package site.addzero.gradle.plugin

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertTrue
import org.gradle.api.UnknownDomainObjectException
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension
import org.junit.jupiter.api.io.TempDir

class ConventionPluginsTest {
    @TempDir lateinit var dir: File

    @Test fun kspConventionAddsTheCatalogLibrary() {
        val api = "com.google.devtools.ksp:symbol-processing-api:2.3.14"
        // The catalog must exist before gradle() builds the project, because gradle() registers
        // the libs extension only if this file exists.
        dir.resolve("gradle/libs.versions.toml").apply { parentFile.mkdir() }.writeText("[libraries]\nksp-symbol-processing-api = \"$api\"")
        val project = gradle(dir, "site.addzero.gradle.plugin.ksp-convention")
        assertTrue(project.pluginManager.hasPlugin("org.jetbrains.kotlin.jvm"))
        // The catalog entry must be the only implementation dependency.
        assertEquals(listOf(api), project.configurations.getByName("implementation").dependencies.map { "${it.group}:${it.name}:${it.version}" })
    }

    @Test fun kspPluginConventionAddsTheGeneratedSources() {
        val project = gradle(dir, "site.addzero.gradle.plugin.kspplugin-convention")
        assertTrue(project.pluginManager.hasPlugin("com.google.devtools.ksp"))
        // KSP's main Kotlin output must be one of the main source dirs.
        assertTrue(dir.resolve("build/generated/ksp/main/kotlin") in
            project.extensions.getByType(KotlinJvmProjectExtension::class.java).sourceSets.getByName("main").kotlin.srcDirs)
    }

    @Test fun adapterRethrowsTheScriptsOwnException() {
        // No catalog is written here, so no libs extension is registered, and the plugin's failure
        // must wrap an UnknownDomainObjectException.
        assertIs<UnknownDomainObjectException>(assertFailsWith<Exception> { gradle(dir, "site.addzero.gradle.plugin.ksp-convention") }.cause)
    }
}
