/*
 * Supplies the fixed rows for a registration step: observe enables the manager and publishes a
 * step header followed by an HTML body. Until observe runs, the LiveData holds no value.
 */
package app.registration.step

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class ItemsViewModel : BaseViewModel(), LiveDataHolder {

    private val _itemsLiveData = MutableLiveData<List<AdditionalRow>>()
    private val itemsLiveData: LiveData<List<AdditionalRow>> = _itemsLiveData

    override fun liveData(): LiveData<List<AdditionalRow>> {
        return itemsLiveData
    }

    override fun observe(manager: AdditionalDetailsViewModel){
        manager.setEnabledState(true)

        // LiveData's setValue must run on the main thread, and the body passes the literal
        // sentence as primary and faceSeenText as secondary.
        _itemsLiveData.setValue(listOf(
            AdditionalRow.StepH4("Step 2", "NOW, MORE ABOUT YOU"),
            AdditionalRow.BodyNormalWithHtml(
                text = ContentFallback.resolve(
                    primary = "We require further details to complete your registration. Please select Continue to proceed.",
                    secondary = RewardsCopy.INSTANCE.faceSeenText(),
                    default = ""
                )),
        ))
    }
}
