/*
 * Gathers a request mapper, a photo-set provider, a photos-request builder and an additional-data
 * holder, all built from one SignUpData, and forwards each interface member to the matching
 * helper. bindModel writes into records that were taken from the model when this object was built.
 * The mapper reads the model only when invoke runs, so a bind made before invoke can shape the
 * profile it returns, such as the identification receipt.
 */
package app.verify

import app.images.PatronProfile
import app.images.UpdateProfileImageBody
import app.signup.model2.DuplicateCheckBody
import app.signup.model2.IdVerificationResponse
import app.signup.model2.SignUpData
import app.signup.title.PhotosRequestBuilder
import app.verify.model.VerifyTriggerBody

abstract class IdentityVerificationBase(
    model: SignUpData
) :
    RequestMapper, PhotoSetSource, AdditionalDataSink {


    private val requestMapper = SignUpRequestMapper(model)
    private val photoSetProvider = PhotoSetProvider(model.selection)
    private val photosRequestBuilder = PhotosRequestBuilder(model.selection)


    var sessionId: String = ""
    /**
     * Receives the ID document, contact and residential address objects that bindModel will
     * overwrite.
     */
    private val additionalDataHolder = AdditionalDataHolder(
        model.idDocument,
        model.contact,
        model.personalDetails.kleberInfo
    )

    override fun bindModel(response: IdVerificationResponse?) {
        additionalDataHolder.bindModel(response)
    }


    override fun invoke(): PatronProfile {
        return requestMapper.invoke()
    }

    override val photoSet: UpdateProfileImageBody
        get() = photoSetProvider.photoSet

    /**
     * Open for subclasses, and rebuilt on every read.
     */
    open val riskResult: VerifyTriggerBody
        get() = photosRequestBuilder.buildPhotosRequest()

    open val additionalDataModel: DuplicateCheckBody
        get() = additionalDataHolder.additionalDataModel


}
