/*
 * Applies the KSP plugin convention by reflectively constructing Kspplugin_convention_gradle with
 * the target project for both parameters, so its init block configures that project.
 */
package site.addzero.gradle.plugin

import java.lang.reflect.InvocationTargetException
import org.gradle.api.Plugin
import org.gradle.api.Project

public
class KsppluginConventionPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        // Instantiating the precompiled script runs its body against the target project.
        try {
            Class.forName("site.addzero.gradle.plugin.Kspplugin_convention_gradle")
                .getDeclaredConstructor(Project::class.java, Project::class.java)
                .newInstance(target, target)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection exception so the script's own exception reaches Gradle.
            throw e.targetException
        }
    }
}
