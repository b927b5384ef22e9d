/*
 * Groups five sign-up sections behind the SignUpData interface. Each getter returns the instance
 * given to the constructor, or a fresh default when none is passed. Repeated calls return the same
 * object, so a change made by one caller is seen by all.
 */
package app.signup.model2

import app.marketing.MarketingPreferences
import app.marketing.MarketingPreferencesImpl
import app.signup.model.NameMemberModel

class SignupModels(
    private val userModel: UserModel = UserModel(),
    private val agreementsModel: MarketingPreferences = MarketingPreferencesImpl(),
    private val photosModel: ItemSelection = PhotosModel(),
    private val idVerifyModel: IdDocument = IdDocumentData(),
    private val nameMember: NameMemberModel = NameMemberModel()
) : SignUpData {
    override fun getPersonalDetails(): UserModel
        = userModel
    override fun getMarketingPreferences(): MarketingPreferences
        = agreementsModel
    override fun getSelection(): ItemSelection
        = photosModel
    override fun getIdDocument(): IdDocument
        = idVerifyModel
    override fun getContact(): NameMemberModel
        = nameMember
}
