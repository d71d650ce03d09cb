// Stand-in for the Gradle launcher, which no registry serves: applies plugins to a project built in process.
package site.addzero.gradle.plugin

import java.io.File
import kotlin.system.exitProcess
import org.gradle.accessors.dm.LibrariesForLibs
import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension

fun gradle(dir: File, vararg ids: String): Project {
    // ProjectBuilder builds the project in process without evaluating any settings or build
    // script, unlike a real Gradle build.
    val project = ProjectBuilder.builder().withProjectDir(dir).build()
    if (File(dir, "gradle/libs.versions.toml").exists()) project.extensions.add("libs", LibrariesForLibs(project))
    ids.forEach { project.pluginManager.apply(it) }
    return project
}

fun main(args: Array<String>) {
    val project = gradle(File(args[0]), *args.drop(1).toTypedArray())
    println("plugins: " + project.plugins.joinToString { it.javaClass.name })
    project.configurations.getByName("implementation").dependencies.forEach { println("implementation: ${it.group}:${it.name}:${it.version}") }
    println("kotlin main: " + project.extensions.getByType(KotlinJvmProjectExtension::class.java).sourceSets.getByName("main").kotlin.srcDirs)
    exitProcess(0)
}
