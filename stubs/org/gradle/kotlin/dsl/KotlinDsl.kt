// Stand-in for the parts of Gradle's Kotlin DSL runtime that the scripts call, which no registry serves.
package org.gradle.kotlin.dsl

import org.gradle.api.NamedDomainObjectContainer
import org.gradle.api.NamedDomainObjectProvider
import org.gradle.api.Project
import org.gradle.api.artifacts.dsl.DependencyHandler
import org.gradle.api.plugins.ExtensionAware

fun Project.dependencies(block: DependencyHandler.() -> Unit) = dependencies.block()

inline fun <reified T : Any> ExtensionAware.the(): T = extensions.getByType(T::class.java)

operator fun <T> NamedDomainObjectContainer<T>.invoke(block: NamedDomainObjectContainer<T>.() -> Unit) = block()

operator fun <T : Any> NamedDomainObjectProvider<T>.invoke(block: T.() -> Unit) = configure { it.block() }
