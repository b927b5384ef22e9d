/*
 * Keeps an editable copy of an address and exposes its street, second line, city and postcode as
 * form fields through the SignUpAdditionalDetails methods, whose names do not match the fields
 * they return. Each field's format, setEmail and setMobile call reset, which reruns isFormValid
 * and posts the result to enableButtonLiveData to enable or disable a button. Patterns come from
 * AddressRegex for the current country and are rebuilt when setMobile changes it. The state and
 * country live in separate fields, and getCurrentStep combines them with the field values into a
 * new Address.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain.entity

import app.signup.model2.ContactAddresses
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.feature.common.data.PostcodeRules
import au.com.belsato.crma.feature.signup.ui.additional.address.AddressRegex
import app.config.CountryRegistry
import app.signup.title.AddressContainer
import java.util.regex.Pattern

class VerifyAddressManually(baseAddress: ContactAddresses.Address) : SignUpAdditionalDetails {
    private val enableButtonLiveData = MutableLiveData<Boolean>(false)
    /**
     * Built from the base address's kleberReference, the same value that seeds country, and
     * replaced whenever setMobile changes the country.
     */
    private var regex: PostcodeRules = AddressRegex(baseAddress.kleberReference)


    /**
     * Edits go to this copy rather than to baseAddress.
     */
    private var tempAddress = baseAddress.copy()

    private fun cityMatches(): String? =
        validate(regex.postcodePattern, tempAddress.suburb) { "Please enter a valid city or suburb" }

    private fun postCodeMatches(): String? =
        validate(regex.patternPostcode(), tempAddress.searchId) { "Please enter a valid postcode" }

    /**
     * A null value counts as no error, so an untouched field shows no message; isFormValid adds
     * its own blank checks to catch empty required fields.
     */
    private fun validate(
        pattern: Pattern,
        value: String?,
        function: () -> String
    ): String? = when {
        value == null -> null
        pattern.matcher(value).matches() -> null
        else -> function()
    }

    private fun street1Matches() =
        validate(regex.addressPattern(), tempAddress.addressLine) { "Please enter a valid address" }

    private fun street2Matches() =
        validate(regex.addressPattern(), tempAddress.country) { "Please enter a valid address" }


    /**
     * Each field's format stores the new text, recomputes the button state for the whole form,
     * then returns only this field's error or null.
     */
    // The KleberInfo setters of ContactAddresses.Address store: postcode -> street line 1,
    // setStreet2 -> line 2, country -> city, kleberReference -> postcode; the getters read them
    // back as addressLine, country, suburb and searchId.
    private val street = object :SignUpAdditionalDetails.FormField
    {
        override fun getValue(): String?
            = tempAddress.addressLine

        override fun format(value: String?): String? {
            tempAddress.postcode =value
            reset()
            return street1Matches()
        }
    }
    private val street2 = object : SignUpAdditionalDetails.FormField
    {
        override fun getValue(): String?
            = tempAddress.country

        override fun format(value: String?): String? {
            tempAddress.setStreet2(value)
            reset()
            return street2Matches()
        }
    }

    private val city = object :SignUpAdditionalDetails.FormField
    {
        override fun getValue(): String? = tempAddress.suburb

        override fun format(value: String?): String? {
            tempAddress.country =value
            reset();
            return cityMatches()
        }

    }
    /**
     * Held outside tempAddress; setEmail replaces this and does not write it back into
     * tempAddress.
     */
    private var state = tempAddress.state


    private var country = tempAddress.kleberReference

    /**
     * Must follow the state and country initializers because isFormValid reads both through
     * getState and getPostcode, and earlier they would still be null.
     */
    init {
        reset()
    }

    private val postalCode =object :SignUpAdditionalDetails.FormField
    {
        override fun getValue(): String? = tempAddress.searchId

        override fun format(value: String?): String? {
            tempAddress.kleberReference=value
            reset()
            return postCodeMatches()
        }

    }

    override fun setEmail(state: String?) {
        this.state = state
        reset()
    }

    override fun getTitle(): SignUpAdditionalDetails.FormField {
        return street
    }

    override fun getGender(): SignUpAdditionalDetails.FormField {
       return city
    }

    /**
     * Changing the country swaps the pattern set, so reset revalidates the existing values against
     * the new country's rules.
     */
    override fun setMobile(country: String?) {
       this.country =country;
        regex = AddressRegex(country);
        reset();
    }

    override fun getCountry(): SignUpAdditionalDetails.FormField {
        return street2
    }

    override fun getPostcode(): String? {
       return country
    }

    override fun getState() = state


    override fun getMobile(): String? {
        return CountryRegistry.findCountry(getPostcode())?.name
    }

    override fun getSuburb(): SignUpAdditionalDetails.FormField {
        return postalCode
    }

    /**
     * When this is true, isFormValid also requires a non-blank state.
     */
    override fun isComplete(): Boolean = AddressContainer.isAus(getPostcode())

    /**
     * Assigning LiveData.value is synchronous and must run on the main thread.
     */
    override fun reset() {
        val value = isFormValid()
        val valid = getErrors()
        valid.value = value
    }

    /**
     * The result is a new Address built from the current field values, not tempAddress itself.
     */
    override fun getCurrentStep(): ContactAddresses.Address {
        return ContactAddresses.Address(

            street = getTitle().value,
            street2 = getCountry().value,
            city = getGender().value,
            country = getPostcode(),
            state = getState(),
            postal = getSuburb().value
        )
    }

    override fun getErrors(): MutableLiveData<Boolean> {
        return enableButtonLiveData
    }

    /**
     * Comes from the current country's rules, so it changes after setMobile.
     */
    override fun getStepCount(): Int {
        return regex.postCodeLength()
    }

    // null entries are optional checks that are skipped
    fun isFormValid(): Boolean {
        val list = listOf(
            street1Matches() == null,
            tempAddress.country.isNullOrBlank().let {
                if (it) null else street2Matches() == null
            },
            !getPostcode().isNullOrBlank() && cityMatches() == null,
            if (isComplete()) getState().isNullOrBlank().not() else null,

            !tempAddress.searchId.isNullOrBlank() && postCodeMatches() == null,
        )
        // After filtering, at least three entries always remain, so all never runs on an empty
        // list.
        return list.filterNotNull().all { it }
    }
}
