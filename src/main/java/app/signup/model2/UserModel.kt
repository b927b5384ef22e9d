/*
 * Stores a sign-up applicant's personal details as mutable properties and exposes them through
 * PersonalDetails. The interface accessor names differ from the fields they reach, but both paths
 * share the same storage and see each other's writes.
 */
package app.signup.model2

import app.signup.model.CitizenshipField
import app.signup.model.Citizenship
import app.signup.model2.ContactAddresses.Address
import app.signup.model.EmailField
import app.signup.model.PhoneField
import app.signup.model.SignupAmlDataModel
import au.com.belsato.crma.feature.signup.ui.additional.base.UserGenderDataType
import au.com.belsato.crma.feature.signup.ui.additional.base.UserTitleDataType

/**
 * Home and postal addresses start as separate empty Address instances with sameAddress true. Phone and
 * citizenship are never null; email starts non-null but accepts null.
 */
class UserModel(
    private var title: UserTitleDataType? = null,
    private var gender: UserGenderDataType? = null,
    var citizenship: Citizenship =  CitizenshipField(),
    var occupation: SignupAmlDataModel? = null,
    var phoneNumber: PhoneField = PhoneField(null, null),
    var email:  EmailField? = EmailField(null),
    var addressHome: Address = Address(),
    var addressPostal: Address = Address(),
    var sameAddress : Boolean = true,
): PersonalDetails{

    // PersonalDetails names of the fields above.
    override fun getTitle(): UserTitleDataType? = title
    override fun setTitle(title: UserTitleDataType?) {
        this.title = title
    }
    override fun getGender(): UserGenderDataType? = gender
    override fun setGender(gender: UserGenderDataType?) {
        this.gender = gender
    }
    override fun getContactDetails(): Citizenship = citizenship
    /**
     * getPhone and setAddress read and write the occupation property, not phoneNumber or an
     * Address.
     */
    override fun getPhone(): SignupAmlDataModel? = occupation
    override fun setAddress(address: SignupAmlDataModel?) {
        occupation = address
    }
    /**
     * The date-of-birth pair reads and replaces the whole phoneNumber PhoneField.
     */
    override fun getDateOfBirth(): PhoneField = phoneNumber
    override fun setDateOfBirth(dateOfBirth: PhoneField) {
        phoneNumber = dateOfBirth
    }
    /**
     * Identity maps to email, and passing null here clears it.
     */
    override fun getIdentity(): EmailField? = email
    override fun setIdentity(identity: EmailField?) {
        email = identity
    }
    /**
     * KleberInfo is the home address and KleberDetails the postal one. Both return the live
     * Address, so edits made through them change this model.
     */
    override fun getKleberInfo(): Address = addressHome
    override fun getKleberDetails(): Address = addressPostal
    /**
     * isAgreed and setAgreed track sameAddress, which starts as true.
     */
    override fun isAgreed(): Boolean = sameAddress
    override fun setAgreed(isAgreed: Boolean) {
        sameAddress = isAgreed
    }
}
