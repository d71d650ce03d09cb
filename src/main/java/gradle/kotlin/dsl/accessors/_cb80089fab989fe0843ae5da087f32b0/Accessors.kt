/*
 * Build-script shortcuts that configure the Kotlin JVM extension found among the project's
 * extensions and add any dependency notation to the implementation configuration by name.
 */
package gradle.kotlin.dsl.accessors._cb80089fab989fe0843ae5da087f32b0

import org.gradle.api.Project
import org.gradle.api.artifacts.dsl.DependencyHandler
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension

fun Project.kotlin(configure: KotlinJvmProjectExtension.() -> Unit) = extensions.getByType(KotlinJvmProjectExtension::class.java).configure()

fun DependencyHandler.implementation(dependencyNotation: Any) = add("implementation", dependencyNotation)
