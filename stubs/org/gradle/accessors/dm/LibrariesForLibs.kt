// Stand-in for the accessor that Gradle generates from gradle/libs.versions.toml, which no registry serves.
package org.gradle.accessors.dm

import org.gradle.api.Project

class LibrariesForLibs(private val project: Project) {
    private val libraries = project.file("gradle/libs.versions.toml").readText()
        .substringAfter("[libraries]", "").substringBefore("\n[").lines().filter { "=" in it }
        .associate { it.substringBefore("=").trim() to it.substringAfter("=").trim().trim('"') }
    val ksp = Ksp()

    inner class Ksp { val symbol = Symbol() }
    inner class Symbol { val processing = Processing() }
    inner class Processing { val api get() = library("ksp-symbol-processing-api") }

    /**
     * Provides the raw notation string, where Gradle's generated accessor provides a
     * MinimalExternalModuleDependency.
     */
    private fun library(alias: String) = libraries[alias]?.let { project.provider { it } } ?: error("No library '$alias' in the catalog")
}
