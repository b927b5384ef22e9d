package app.signup.model2

import app.marketing.MarketingPreferences
import app.marketing.MarketingPreferencesImpl
import app.signup.model.NameMemberModel
import app.signup.model.NameMemberModelImpl

/**
 * Each part defaults to a fresh instance, so separate SignupModels never share state unless the
 * same objects are passed in.
 */
class SignupModels(
    private val userModel: UserModel = UserModel(),
    private val agreementsModel: MarketingPreferences = MarketingPreferencesImpl(),
    private val photosModel: ItemSelection = PhotosModel(),
    private val idVerifyModel: IdDocument = IdDocumentData(),
    private val nameMember: NameMemberModel = NameMemberModelImpl()
) : SignUpData {
    /**
     * Getters return the held instances, so changes made through them stay in this object.
     */
    override val personalDetails: UserModel
        get() = userModel
    override val addressInfo: MarketingPreferences
        get() = agreementsModel
    override val selection: ItemSelection
        get() = photosModel
    override val idDocument: IdDocument
        get() = idVerifyModel
    override val contact: NameMemberModel
        get() = nameMember
}
