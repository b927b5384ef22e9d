/*
 * Holds the app's preference keys as companion-object members, so callers use them without an
 * instance. Each key wraps the string name given to PreferenceKey, and that name can differ from
 * the property name: userShared is stored under "userModel" and bannerStateModel under
 * "bannerStateKey". The getters at the end hand back the same key objects under other names.
 */
package app.prefs

import app.util.PreferenceKey

abstract class PreferenceKeys {

    companion object {
        private const val propertyEnvironmentKey = "propertyEnvironment"

        val notificationPermissioKey = PreferenceKey("notificationPermissioKey")
        val hasOnboardingFinished = PreferenceKey("hasOnboardingFinished")
        val user = PreferenceKey("user")
        val userShared = PreferenceKey("userModel")
        val selectedCategories = PreferenceKey("selectedCategories")

        /**
         * Unlike the other keys, these two are var and can be reassigned at runtime; code that
         * reads them afterwards gets the replacement key.
         */
        var propertyEnvironment = PreferenceKey(propertyEnvironmentKey)
        var bannerStateModel = PreferenceKey("bannerStateKey")

        val accessTokenExpiryDate = PreferenceKey("accessTokenExpiryDate")
        val authCredentials = PreferenceKey("authCredentials")

        val timestamp_location = PreferenceKey("timestamp_location")
        val countOfTimesToDisplay_location = PreferenceKey("countOfTimesToDisplay_location")
        val rotateOverlayState = PreferenceKey("rotateOverlayState")

        //region The keys above under the names their readers use
        val onboardingKey get() = hasOnboardingFinished
        val onboardingFinishedKey get() = hasOnboardingFinished
        val notificationPermissionKey get() = notificationPermissioKey
        val timestampLocation get() = timestamp_location
        val countOfTimesToDisplayLocation get() = countOfTimesToDisplay_location
        val ROTATE_OVERLAY_STATE get() = rotateOverlayState
        //endregion
    }

}
