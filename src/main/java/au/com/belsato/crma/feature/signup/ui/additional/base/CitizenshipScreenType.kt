/*
 * Three ordered ScreenType constants, each carrying a field label, a zero-based index and an API
 * key string.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class CitizenshipScreenType(val fieldName:String) :ScreenType {
    First("Select citizenship (required)"),
    Secondary("Select secondary citizenship (optional)"),
    Third("Select tertiary citizenship (optional)");

    /**
     * Follows declaration order, so First is 0 and Third is 2; reordering the constants changes
     * every index.
     */
    val index: Int
        get() = ordinal

    val apiName: String
        get() = when (this) {
            First -> "primary_citizenship"
            Secondary -> "secondary_citizenship"
            Third -> "tertiary_citizenship"
        }

}
