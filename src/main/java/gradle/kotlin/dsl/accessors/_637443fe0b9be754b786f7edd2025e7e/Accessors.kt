/*
 * Typed shortcuts for build scripts, each looking up the Kotlin JVM extension or the source-set
 * container in the project's extensions when called.
 */
package gradle.kotlin.dsl.accessors._637443fe0b9be754b786f7edd2025e7e

import org.gradle.api.NamedDomainObjectContainer
import org.gradle.api.Project
import org.gradle.api.tasks.SourceSetContainer
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension
import org.jetbrains.kotlin.gradle.plugin.KotlinSourceSet

fun Project.kotlin(configure: KotlinJvmProjectExtension.() -> Unit) = extensions.getByType(KotlinJvmProjectExtension::class.java).configure()

val Project.sourceSets get() = extensions.getByType(SourceSetContainer::class.java)

/**
 * Lazy provider of the main Kotlin source set.
 */
val NamedDomainObjectContainer<KotlinSourceSet>.main get() = named("main")
