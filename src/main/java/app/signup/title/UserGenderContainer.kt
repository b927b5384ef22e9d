/*
 * Holds the selected gender, starting from the base value.
 */
package app.signup.title

import au.com.belsato.crma.feature.signup.ui.additional.base.UserGenderDataType

class UserGenderContainer(private var baseData:UserGenderDataType?) {

    private var currentData: UserGenderDataType? = baseData

    fun getCurrentGender() = currentData

    fun hasGender() =currentData!=null

    fun selectGender(gender: String?): Boolean {
        // Matches on exact genderName; an unknown or null name clears the selection and returns
        // false.
        currentData = UserGenderDataType.values().find { it.genderName == gender }
        return hasGender()
    }
}
