/*
 * Builds the version label shown to users from a fixed number, adding the build environment's
 * title in parentheses except in production or when no environment is configured.
 */
package au.com.belsato.crma.utility

import au.com.belsato.crma.data.api.models.BuildEnvironment
import environment.AppEnvironment

abstract class AppVersion {
    companion object {
        fun getVersionName(): String {
            val env = AppEnvironment.instance.config.buildEnvironment
            val suffix = if (env != null) {
                if (env == BuildEnvironment.production) "" else " (${env.title})"
            } else {
                ""
            }
            return "Version 10.5.2.1109$suffix"
        }
    }
}
