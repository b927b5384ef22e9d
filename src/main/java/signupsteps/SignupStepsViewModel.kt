package signupsteps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rewards.copy.RewardsCopy
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

/**
 * Rows of the sign-up steps overview: a heading, then the three steps (validate the ID, give the
 * details, visit the desk), each with its hint.
 */
class SignupStepsViewModel : BaseViewModel(), LiveDataHolder {

    private val _itemsLiveData = MutableLiveData<List<AdditionalRow>>()

    override fun liveData(): LiveData<List<AdditionalRow>> = _itemsLiveData

    override fun observe(manager: AdditionalDetailsViewModel) {
        // Continue is always available here.
        manager.setEnabledState(true)

        val copy = RewardsCopy.INSTANCE
        _itemsLiveData.value = listOf(
            AdditionalRow.Header(copy.getAcquaintedHeading(), copy.becomeMemberText()),
            AdditionalRow.Headline(copy.step1Heading(), copy.captureIdPrompt()),
            AdditionalRow.Headline(copy.step2Heading(), copy.contactDetailsHint()),
            AdditionalRow.Headline(copy.step3Heading(), copy.bringIdPrompt()),
        )
    }
}
