/*
 * Keeps an editable address separate from the base KleberInfo and decides whether that address is
 * complete enough to proceed. The working copy starts as a field-by-field copy of the base, and it
 * is replaced wholesale by updateAddress or normalizeAddress rather than being edited in place.
 */
package app.signup.title

import app.config.CountryRegistry
import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus
import app.signup.model2.ContactAddresses as AddressModel
import app.signup.model2.KleberInfo

class AddressContainer(private var baseData: KleberInfo) {

    companion object {
        /**
         * The comparison is case-insensitive because the code is upper-cased first; null falls
         * through to false.
         */
        fun isCountryCodeSupported(countryCode: String?): Boolean {

            return when (countryCode?.uppercase()) {
                "AUS", "CHN", "USA", "MYS" -> {
                    true
                }
                else -> false
            }
        }

        /**
         * True for Australia ("AUS", any case), where the address needs a state.
         */
        fun isAus(countryCode: String?): Boolean = countryCode.equals("AUS", ignoreCase = true)
    }


    /**
     * The base value is cast to an Address, so constructing this with a KleberInfo that is not an
     * Address throws ClassCastException.
     */
    private var currentData: AddressModel.Address = copyAddress(baseData  as AddressModel.Address)

    fun getCurrentAddress() = currentData

    val isBaseValid
        get() = baseData.isLookupDone

    val isAddressComplete: Boolean
        get() {

            // A null entry is dropped by listOfNotNull, so state is required only when
            // kleberReference is a supported code. For example, "aus" requires state, while "NZL"
            // skips the state check.
            val allRequiredFields = listOfNotNull(
                currentData.addressLine.isNullOrBlank().not(),
                currentData.suburb.isNullOrBlank().not(),
                currentData.kleberReference.isNullOrBlank().not(),
                if (isCountryCodeSupported(currentData.kleberReference)) {
                    currentData.state.isNullOrBlank().not()
                } else {
                    null
                },
                currentData.searchId.isNullOrBlank().not()


            ).all { it }

            return allRequiredFields
        }

    /**
     * A null argument produces an address with every field null and the status set to Untried,
     * which is never complete.
     */
    fun updateAddress(newAddress: AddressModel.Address?): Boolean {
        currentData = copyAddress(newAddress)

        return isAddressComplete
    }

    /**
     * Sets country to the normalised kleberReference, falling back to the raw value. Unlike
     * updateAddress, this keeps the given status unchanged, and a null address becomes a default
     * Address.
     */
    fun normalizeAddress(address: AddressModel.Address?) {
        val countryValue = address?.kleberReference
        currentData =
            address?.copy(country= CountryRegistry.normalize(countryValue) ?: countryValue) ?: AddressModel.Address()
    }

    /**
     * A null source or a null status becomes KleberValidationStatus.Untried.
     */
    private fun copyAddress(source: AddressModel.Address?): AddressModel.Address {
        return with(source) {
            AddressModel.Address(
                this?.addressLine ,
                this?.country,
                this?.suburb ,
                this?.kleberReference,
                this?.state ,
                this?.searchId,
                this?.validationStatus ?: KleberValidationStatus.Untried
            )
        }
    }
}
