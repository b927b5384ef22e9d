/*
 * Two ScreenType constants plus a lookup by exact constant name.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class MainScreenType: ScreenType {
    Intro,
    AllDetails;

    companion object {
        /**
         * Matching is case-sensitive: null or unmatched names such as "intro" fall back to
         * AllDetails.
         */
        fun fromValue(name:String?): ScreenType = values().find { it.name == name }?: AllDetails
    }
}
