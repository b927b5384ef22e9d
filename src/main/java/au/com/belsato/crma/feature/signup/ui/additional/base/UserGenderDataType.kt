/*
 * Single-letter gender codes F, M and O, each paired with a full name string.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

enum class UserGenderDataType(val genderName: String) {
    F("Female"),
    M("Male"),
    O("Gender Diverse")
}
