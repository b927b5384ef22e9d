/*
 * Builds the text rows of a collect-card sign-up step and publishes them through a LiveData. The
 * code, verify type and notification flag are read once from the SavedStateHandle when the view
 * model is built. observe reads the contact's first name from the additional-details view model
 * and sets a list of five AdditionalRow items. Each text comes from ContentFallback.select, which
 * is given two localized content keys and an empty string.
 */
package signup.submit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.rewards.copy.ContentFallback
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import app.util.capitalizeFirst
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.signup.domain.remote.UserVerifyType
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class CollectCardViewModel(stateHandle: SavedStateHandle) : BaseViewModel(), LiveDataHolder {

    /**
     * Missing arguments fall back to an empty code, verify type 0 and notification-failed true.
     * With that last default the verification-method text below is blank.
     */
    private val code: String = stateHandle.get<String>("code") ?: ""
    private val verifyType: Int = stateHandle.get<Int>("verify_type") ?: 0
    private val isNotificationFailed: Boolean = stateHandle.get<Boolean>("notification") ?: true

    private val itemsLiveData = MutableLiveData<List<AdditionalRow>>()

    fun getLiveData(): MutableLiveData<List<AdditionalRow>> = itemsLiveData
    /**
     * Satisfies LiveDataHolder with the same itemsLiveData instance that getLiveData returns.
     */
    override fun liveData() = getLiveData()


    override fun observe(manager: AdditionalDetailsViewModel) {
        // Replaces every {name} in the first body row.
        val name = ContentFallback.asText(manager.entity.contact.first).capitalizeFirst()
        // Blank when notification failed. Otherwise the email pair is used when verifyType equals
        // UserVerifyType.Email.typeId, and the SMS pair is used for any other value.
        val verificationMethod = if (isNotificationFailed) ""
        else if (verifyType == UserVerifyType.Email.typeId) ContentFallback.select(
            ContentKey.KiteCollectCardEmail.getLocalizedContent(),
            ContentKey.KiteSydneyCollectCardEmail.getLocalizedContent(),
            ""
        )
        else ContentFallback.select(
            ContentKey.KiteCollectCardSMS.getLocalizedContent(),
            ContentKey.KiteSydneyCollectCardSMS.getLocalizedContent(),
            ""
        )

        // Setting value directly requires observe to run on the main thread. Rows are, in order:
        // step heading, name row, code row wrapped in <b> and passed true, method row and caption.
        // The method row always appends a space, so a blank method leaves "text " with a trailing
        // space.
        getLiveData().value = listOf(
            AdditionalRow.StepH4(
                ContentFallback.select(
                    ContentKey.KiteCollectCardStep.getLocalizedContent(),
                    ContentKey.KiteSydneyCollectCardStep.getLocalizedContent(),
                    ""
                ),
                ContentFallback.select(
                    ContentKey.KiteCollectCardHeader.getLocalizedContent(),
                    ContentKey.KiteSydneyCollectCardHeader.getLocalizedContent(),
                    ""
                )
            ),
            AdditionalRow.BodyNormalWithHtml(
                ContentFallback.select(
                    ContentKey.KiteCollectCardContentOne.getLocalizedContent(),
                    ContentKey.KiteSydneyCollectCardContentOne.getLocalizedContent(),
                    ""
                ).toString().replace("{name}", name)
            ),
            AdditionalRow.BodyNormalWithHtml(
                "<b>${
                    ContentFallback.select(
                        ContentKey.KiteCollectCardContentTwo.getLocalizedContent(),
                        ContentKey.KiteSydneyCollectCardContentTwo.getLocalizedContent(),
                        ""
                    ).toString().replace("{code}", code)
                }</b>", true
            ),
            AdditionalRow.BodyNormalWithHtml(
                ContentFallback.select(
                    ContentKey.KiteCollectCardContentThree.getLocalizedContent(),
                    ContentKey.KiteSydneyCollectCardContentThree.getLocalizedContent(),
                    ""
                ).toString() + " $verificationMethod"
            ),
            AdditionalRow.BodyNormalWithHtml(
                ContentFallback.select(
                    ContentKey.KiteCollectCardCaption.getLocalizedContent(),
                    ContentKey.KiteSydneyCollectCardCaption.getLocalizedContent(),
                    ""
                ).toString()
            ),
        )
    }

}
