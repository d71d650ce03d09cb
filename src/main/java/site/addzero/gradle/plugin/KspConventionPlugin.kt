/*
 * Applies the KSP convention by reflectively constructing Ksp_convention_gradle with the target
 * project for both parameters, which runs its init block against that project.
 */
package site.addzero.gradle.plugin

import java.lang.reflect.InvocationTargetException
import org.gradle.api.Plugin
import org.gradle.api.Project

class KspConventionPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        // Instantiating the precompiled script runs its body against the target project.
        try {
            Class.forName("site.addzero.gradle.plugin.Ksp_convention_gradle")
                .getDeclaredConstructor(Project::class.java, Project::class.java)
                .newInstance(target, target)
        } catch (e: InvocationTargetException) {
            // Rethrows the constructor's own exception instead of the reflection wrapper, so
            // Gradle reports the real failure.
            throw e.targetException
        }
    }
}
