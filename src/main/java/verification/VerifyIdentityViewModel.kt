package verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

/**
 * Rows of the identity-verification intro (step one of the sign-up): the step heading and what
 * the step asks for. Sydney reads its copy from the content keys.
 */
class VerifyIdentityViewModel : BaseViewModel(), LiveDataHolder {

    private val _itemsLiveData = MutableLiveData<List<AdditionalRow>>()

    override fun liveData(): LiveData<List<AdditionalRow>> = _itemsLiveData

    override fun observe(manager: AdditionalDetailsViewModel) {
        // Continue is always available here.
        manager.setEnabledState(true)

        val copy = RewardsCopy.INSTANCE
        _itemsLiveData.value = listOf(
            AdditionalRow.StepH4(
                ContentFallback.resolve("Step 1", ContentKey.KiteSydneyValidateIdentityStep.getLocalizedContent(), ""),
                ContentFallback.resolve(copy.step1Heading(), ContentKey.KiteSydneyValidateIdentityHeader.getLocalizedContent(), "")
            ),
            AdditionalRow.BodyNormalWithHtml(
                ContentFallback.resolve(copy.captureIdPrompt(), ContentKey.KiteSydneyValidateIdentityContent.getLocalizedContent(), ""),
                true
            ),
        )
    }
}
