/*
 * Holds an editable phone number and checks it against a pattern chosen by the container's country
 * code. The default country is AUS. updatePhone stores the trimmed input, recomputes isPhoneValid
 * and returns an error message or null.
 */
package app.signup.title

import app.config.CountryRegistry
import app.signup.model.PhoneField
import java.util.regex.Pattern

class PhoneContainer(private val baseData: PhoneField?, val countryIso3: String = "AUS") {

    /**
     * The stored country is always overwritten with this container's countryIso3, so pattern
     * selection and dialling-code lookup agree.
     */
    private var currentData: PhoneField = baseData?.copy(countryIso3= countryIso3)?:PhoneField(countryIso3, null)
    var isPhoneValid:Boolean = true
        private set

    val currentPhone: PhoneField
        get() = currentData

    val phoneField: PhoneField
        get() = currentData

    fun getValue() = currentData

    val hasPhone
        get() = currentData.number.isNullOrBlank()==false


    /**
     * For AUS the stored number must be nine digits starting with 4; for example, "0412345678" is
     * stored as "412345678", which matches. NZL numbers keep the 0 and need ten digits. Any other
     * country prefixes the registry's dialling code before matching.
     */
    private fun matchesPhonePattern(phone: PhoneField):Boolean{
        val pattern =
            if (countryIso3 == "AUS") {
                "^([4][0-9]{8})$"
            }
            else if (countryIso3 == "NZL") {
                "^[0][0-9]{9}$"
            }
            else {
                "^\\+[0-9]{11,16}$"
            }
        val phoneNumber =
            if (countryIso3 == "AUS" || countryIso3 == "NZL") {
               phone.number
            } else {
                val dialingCode = CountryRegistry.find(phone.countryIso3)?.dialingCode ?: ""
                dialingCode + phone.number
            }

        return phoneNumber?.let { Pattern.compile(pattern).matcher(it) }?.matches() == true
    }

    /**
     * Validates the phone number.
     */
    fun isPhoneFormatValid(phone: PhoneField?):Boolean{
        // Null or blank numbers are invalid without reaching the pattern.
        return if (!phone?.number.isNullOrBlank() && phone?.number!=null) {
            matchesPhonePattern(phone)
        } else  false
    }

    fun updatePhone(phone: String?):String? {
        // Only one leading "0" is removed, except for NZL, whose pattern keeps it.
        val trimPhone = if (countryIso3 == "NZL") phone else phone?.removePrefix("0")
        currentData = currentData.copy(phone = trimPhone)
        isPhoneValid = isPhoneFormatValid(currentData)
        // Empty input marks the number invalid but returns no message; only non-empty invalid
        // input gets one.
        return if(isPhoneValid.not().and( trimPhone?.isNotEmpty() == true)){
            "Please enter a valid Australian mobile phone number"
        }else{
            null
        }
    }

    /**
     * Overrides the computed result until the next updatePhone call.
     */
    fun setValid(value: Boolean) {
        this.isPhoneValid = value
    }

}
