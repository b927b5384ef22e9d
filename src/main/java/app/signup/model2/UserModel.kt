package app.signup.model2

import app.signup.model.CitizenshipField
import app.signup.model.Citizenship
import app.signup.model.EmailField
import app.signup.model.PhoneField
import app.signup.model.SignupAmlDataModel
import au.com.belsato.crma.feature.signup.ui.additional.base.UserGenderDataType
import au.com.belsato.crma.feature.signup.ui.additional.base.UserTitleDataType

/**
 * Home and postal addresses start as separate Basic instances with sameAddress true. Phone and
 * citizenship are never null; email starts non-null but accepts null.
 */
class UserModel(
    override var title: UserTitleDataType? = null,
    override var gender: UserGenderDataType? = null,
    override var citizenship: Citizenship =  CitizenshipField(),
    override var occupation: SignupAmlDataModel? = null,
    override var phoneNumber: PhoneField = PhoneField(null, null),
    override var email:  EmailField? = EmailField(null),
    override var addressHome: Address2 = AddressTypes.Basic(),
    override var addressPostal: Address2 = AddressTypes.Basic(),
    override var sameAddress : Boolean = true,
): PersonalDetails{

}
