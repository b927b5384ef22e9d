package au.com.belsato.crma.utility

import au.com.belsato.crma.app.CrownApplication
import java.io.File

/**
 * Abstract, so it cannot be instantiated directly; members are reached through the companion, e.g.
 * AppInfo.getVersionName().
 */
abstract class AppInfo {

    /**
     * A companion object that provides static-like access to application-specific
     * information and file system locations.
     *
     * It centralizes access to common application resources like version details
     * and directory paths, ensuring a consistent way to retrieve this data
     * throughout the app.
     */
    companion object Provider {

        /**
         * Retrieves the application's private files directory.
         *
         * This directory is part of the app's internal storage, accessible only by the app itself.
         *
         * @return The [File] object representing the application's private files directory.
         */
        fun getFilesDir(): File = CrownApplication.getInstance().filesDir

        /**
         * Retrieves the public version name of the application.
         *
         * It queries the [PackageManager] to get the [PackageInfo], which contains the version name.
         *
         * @return The version name of the app as a [String].
         */
        fun getVersionName(): String {
            // Flags 0 request no optional sections; versionName is part of the basic PackageInfo.
            return CrownApplication.getInstance().packageManager.getPackageInfo(
                CrownApplication.getInstance().packageName,
                0
            ).versionName
        }
    }
}
