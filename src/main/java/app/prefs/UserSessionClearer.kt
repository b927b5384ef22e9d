/*
 * Resets stored user session data: it clears the credentials, marks onboarding unfinished, nulls
 * the auth type and banner state, empties the selected categories, and nulls the property
 * environment only when the PROD build type's value is "production".
 */
package app.prefs

import app.model2.AuthCredentials
import app.util.AppPreferences
import au.com.belsato.crma.extensions.BuildTypes

fun AppPreferences.PreferencesAccessor.clearUserData() {

    AuthCredentials.clear()
    AppPreferences.putBoolean(PreferenceKeys.hasOnboardingFinished, false)
    AppPreferences.putString("authType", null)
    // Selected categories are overwritten with an empty array rather than removed.
    AppPreferences.putStringArray(PreferenceKeys.selectedCategories, arrayOf())
    if ("production" == BuildTypes.PROD.value) {
        AppPreferences.putPropertyEnvironment(PreferenceKeys.propertyEnvironment, null)
    }
    AppPreferences.putRecordValue(PreferenceKeys.bannerStateModel, null)
}
