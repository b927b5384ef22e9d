/*
 * Holds the editable state of the personal-details form. setProfile copies a MemberProfile into
 * working fields (preferred name, phone, email, postal and residential addresses), UI callbacks
 * then update those fields and their validity flags, and isFormValid decides whether the form can
 * be submitted. Submission needs every field valid, the AML entity complete, and at least one
 * difference from the loaded profile, found by comparing the working fields back against profile.
 * setProfile must run first, since the change checks read profile.
 */
package app.profile

import aml.AmlEntityProvider
import aml.AmlForm
import aml2.AmlState
import app.registration.validation.EmailValidationState
import app.registration.validation.RegistrationAddress
import app.validation.ValidationResult
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.base.verify.VerifyNameUseCase
import member.profile.MemberProfile

class PersonalDetailsState {

    /**
     * Untrimmed input; the public preferredName getter trims it.
     */
    private var rawPreferredName: String? = null

    private val verifyName = VerifyNameUseCase()

    var profile: MemberProfile? = null
    var showEditDetailsHomeAddress = false
    var mustBeSameAddress = false

    /**
     * Placeholder form until updateAmlEntity builds one from the profile; isFormValid reads both
     * its isComplete and hasChanges.
     */
    var amlEntityProvider: AmlEntityProvider = AmlForm()

    var isPreferredNameValid = false
    val preferredName get() = rawPreferredName?.trim()
    /**
     * Empty string when any link in the chain is null, so comparisons against it need no null
     * handling.
     */
    private val profilePreferredName get() = profile?.name?.preferredName?.first?.trim() ?: ""

    /**
     * Read once at construction, so a later flag change does not affect this instance.
     */
    private val showPreferredName = AppCoordinator
            .appConfig
            .featureFlags
            .isShowEditDetailsPreferredName

    /**
     * Null until setProfile runs; setPhone uses safe calls, so it does nothing before then.
     */
    var phone: PersonalPhone? = null
    /**
     * This class only reads isPhoneValid and isEmailValid; callers set them.
     */
    var isPhoneValid = true

    var patronEmail: EmailValidationState = EmailValidationState(null)
    var isEmailValid = true

    var addressResidential: RegistrationAddress = RegistrationAddress()

    var addressPostal: RegistrationAddress = RegistrationAddress()

    fun updateAmlEntity(sourceState: AmlState) {
        amlEntityProvider = AmlForm.create(
            profile,
            sourceState,
        )
    }

    fun setEmail(email: String, emailResult: ValidationResult.EmailResult?) {
        patronEmail.updateEmail(email, emailResult)
    }

    /**
     * Storing a non-null kleberState makes the phone's getKleberValidationStatus report Validated.
     */
    fun setPhone(selectedCode: String, selectedNumber: String, kleberState: ValidationResult.PhoneResult?) {
        phone?.countryCode = selectedCode
        phone?.bodyNumber = selectedNumber
        phone?.kleber = kleberState
    }

    /**
     * profile is assigned first because validatePreferredName compares against
     * profilePreferredName, which reads it.
     */
    fun setProfile(profile: MemberProfile, showEditDetailsHomeAddress: Boolean) {
        this.profile = profile
        this.showEditDetailsHomeAddress = showEditDetailsHomeAddress

        validatePreferredName(profile.name?.preferredName?.first)
        updatePhone(profile.phone?.mobile)
        updatePatronEmail(profile.email?.personal)
        updateAddresses(profile.address)
    }

    /**
     * With the feature flag off the name is always valid; with it on, validity comes from
     * verifyName on the trimmed input and the trimmed profile name.
     */
    fun validatePreferredName(preferredName: String?): Boolean {
        rawPreferredName = preferredName

        isPreferredNameValid = !(showPreferredName &&
                !verifyName.isValidName(this.preferredName, profilePreferredName))

        return isPreferredNameValid
    }

    private fun updatePhone(mobilePhone: MemberProfile.Phone.MobilePhone?) {
        // Missing fields become empty strings; no mobile at all gives a PersonalPhone whose fields
        // are all null.
        phone = if (mobilePhone != null) {
            PersonalPhone(
                mobilePhone.areaCode ?: "",
                mobilePhone.number ?: "",
                mobilePhone.countryCode ?: "",
                mobilePhone.bodyNumber ?: ""
            )
        } else PersonalPhone()
    }


    /**
     * Only bodyNumber and countryCode are compared, ignoring case; areaCode and number are not. A
     * null field on entityPhone, or a null entityPhone, does not equal the "" fallback, so it
     * counts as changed.
     */
    fun isPhoneChanged(mobilePhone: MemberProfile.Phone.MobilePhone?, entityPhone: PersonalPhone?): Boolean {
        val bodyNumber = mobilePhone?.bodyNumber ?: ""
        val countryCode = mobilePhone?.countryCode ?: ""

        return !entityPhone?.bodyNumber.equals(bodyNumber, true) ||
                !entityPhone?.countryCode.equals(countryCode, true)
    }

    private fun updatePatronEmail(personalEmail: MemberProfile.Email.PersonalEmail?) {
        patronEmail = EmailValidationState(personalEmail?.address)
    }

    /**
     * line2 and state stay nullable; the other parts fall back to "".
     */
    private fun toPostalAddress(postal: MemberProfile.Address.PostalAddress): RegistrationAddress {
        return RegistrationAddress(
            postal.line1 ?: "",
            postal.line2,
            postal.suburb ?: "",
            postal.state,
            postal.postcode ?: "",
            postal.country ?: ""
        )
    }

    private fun toResidentialAddress(residential: MemberProfile.Address.ResidentialAddress): RegistrationAddress {
        return RegistrationAddress(
            residential.line1 ?: "",
            residential.line2,
            residential.suburb ?: "",
            residential.state,
            residential.postcode ?: "",
            residential.country ?: ""
        )
    }

    /**
     * With no postal address on the profile, any non-empty entry counts as a change. Otherwise
     * every part is compared ignoring case, with a null line2 on either side read as "". Example:
     * "1 Main St" against "1 MAIN ST" with the rest equal gives false.
     */
    fun isPostalAddressChanged(postal: MemberProfile.Address.PostalAddress?, entityAddress: RegistrationAddress): Boolean {
        return if (postal == null)
            !entityAddress.isEmpty()
        else if (!entityAddress.streetOne.equals(postal.line1 ?: "", true)) {
            true
        } else {
            val streetTwo = entityAddress.streetTwo ?: ""
            val line2 = postal.line2 ?: ""

            !(streetTwo.equals(line2, true)
                    && entityAddress.suburb.equals(postal.suburb ?: "", true)
                    && entityAddress.state.equals(postal.state, true)
                    && entityAddress.postCode.equals(postal.postcode ?: "", true)
                    && entityAddress.country.equals(postal.country ?: "", true))
        }
    }

    /**
     * Uses the same comparison rules as isPostalAddressChanged, applied to the residential
     * address.
     */
    fun isResidentialAddressChanged(residential: MemberProfile.Address.ResidentialAddress?,
                                  entityAddress: RegistrationAddress): Boolean {
        return if (residential == null)
            !entityAddress.isEmpty()
        else if (!entityAddress.streetOne.equals(residential.line1 ?: "", true)) {
            true
        } else {
            val streetTwo = entityAddress.streetTwo ?: ""
            val line2 = residential.line2 ?: ""

            !(streetTwo.equals(line2, true)
                    && entityAddress.suburb.equals(residential.suburb ?: "", true)
                    && entityAddress.state.equals(residential.state, true)
                    && entityAddress.postCode.equals(residential.postcode ?: "", true)
                    && entityAddress.country.equals(residential.country ?: "", true))
        }
    }

    private fun updateAddresses(addresses: MemberProfile.Address?) {
        // Computed from the raw profile addresses, before they are converted into form addresses.
        mustBeSameAddress = isSameAddress(addresses)
        addressResidential = addresses?.residential?.let {
            toResidentialAddress(it)
        } ?: RegistrationAddress()
        addressPostal = addresses?.postal?.let {
            toPostalAddress(it)
        } ?: RegistrationAddress()
    }

    /**
     * Compares trimmed values, case-sensitively, with a null input read as "". Example: profile
     * "Sam" and input " Sam " give false, while "sam" gives true.
     */
    fun isPreferredNameChanged() = profilePreferredName != (preferredName ?: "")

    private fun isSameAddress(addresses: MemberProfile.Address?): Boolean {
        return if (addresses == null) {
            false
        } else {
            val postal = addresses.postal
            val residential = addresses.residential
            // Both addresses must exist and match exactly, case included. A null Address gives
            // false.
            postal != null
                    && residential != null
                    && postal.line1 == residential.line1
                    && postal.line2 == residential.line2
                    && postal.country == residential.country
                    && postal.state == residential.state
                    && postal.postcode == residential.postcode
                    && postal.suburb == residential.suburb
        }
    }

    /**
     * Returns the email state's own change flag, which hasChanges uses as the email-changed
     * signal.
     */
    fun isPatronEmailBlank(): Boolean = patronEmail.isEmailChanged()

    /**
     * The residential address is checked only while home-address editing is shown. Because
     * hasChanges comes last, a fully valid form with no edits is still invalid.
     */
    fun isFormValid(): Boolean {
        return (
                isPreferredNameValid
                        && isPhoneValid
                        && isEmailValid
                        && addressPostal.isAddressValid()
                        && ((!showEditDetailsHomeAddress) || addressResidential.isAddressValid())
                        && amlEntityProvider.isComplete()
                        && hasChanges(this, showEditDetailsHomeAddress)
                )
    }

    /**
     * isFormValid passes this as state. The AML entity's changes are read from this object's own
     * provider rather than from state.
     */
    private fun hasChanges(state: PersonalDetailsState, showEditDetailsHomeAddress: Boolean): Boolean {
        val preferredNameChanged = state.isPreferredNameChanged()
        val phoneChanged = state.isPhoneChanged(state.profile?.phone?.mobile, state.phone)
        val emailChanged = state.isPatronEmailBlank()
        // A hidden home address never counts as changed.
        val residential = if (showEditDetailsHomeAddress)
            state.isResidentialAddressChanged(
                state.profile?.address?.residential,
                state.addressResidential
            )
        else false
        val postal = state.isPostalAddressChanged(state.profile?.address?.postal, state.addressPostal)

        val entity = amlEntityProvider.hasChanges()

        return (preferredNameChanged
                || phoneChanged || emailChanged || residential || postal || entity)
    }
}
