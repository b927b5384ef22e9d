/*
 * Holds per-field address validity flags, all six starting from one constructor value, and reports
 * the address valid only when every flag is true.
 */
package app.registration.validation

class AddressValidity(isStreetOneValid: Boolean = true) {
    var isStreetOneValid = isStreetOneValid
    var isStreetTwoValid = isStreetOneValid
    var isCityValid = isStreetOneValid
    var isStateValid = isStreetOneValid
    var isCountryValid = isStreetOneValid
    var isPostcodeValid = isStreetOneValid

    fun isAllValid(): Boolean = isStreetOneValid &&
        isStreetTwoValid &&
        isCityValid &&
        isStateValid &&
        isCountryValid &&
        isPostcodeValid
}
