/*
 * Supplies the fixed rows of the selfie instructions screen: a header, three tips with icons, and
 * a styled closing note. The rows reach observers through a read-only LiveData, which also answers
 * the LiveDataHolder liveData() call. Nothing is emitted until observe runs, and each call
 * publishes a fresh list.
 */
package rewards.selfie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.R
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder

class SelfieInstructionsViewModel : BaseViewModel(), LiveDataHolder {
    private val _itemsLiveData = MutableLiveData<List<AdditionalRow>>()
    /**
     * Exposes the mutable backing field as LiveData, so only this class can publish rows.
     */
    val liveData: LiveData<List<AdditionalRow>> = _itemsLiveData
    override fun liveData() = liveData

    /**
     * setValue delivers the list at once and must run on the main thread; a repeat call replaces
     * the list.
     */
    override fun observe(manager: AdditionalDetailsViewModel) {
        // The header subtitle comes from ContentFallback.withFallback, given the built-in sentence
        // as value and the RewardsCopy selfie text as preferred.
        _itemsLiveData.setValue(listOf(
            AdditionalRow.Header(
                title = "Now let's take a selfie.",
                subtitle = ContentFallback.withFallback(
                    value = "Please take a clear, well-lit photo of your face to be used on your Crown Rewards profile.",
                    preferred = RewardsCopy.INSTANCE.selfieInstructions(),
                    ""
                )
            ),
            AdditionalRow.ListItemText(
                text = "How to take a good selfie",
                subText = "Follow the prompts on the screen. Our facial recognition software will guide you along the process.",
                iconResId = R.drawable.ic_selfie_prompt
            ),
            AdditionalRow.ListItemText(
                text = "Remove any facial coverings",
                subText = "This includes face masks and anything else that may obscure your full face and facial features.",
                iconResId = R.drawable.ic_selfie_obstacle
            ),
            AdditionalRow.ListItemText(
                text = "Use a clear background",
                subText = "Any background obstructions could prevent a clear picture being taken.",
                iconResId = R.drawable.ic_selfie_background
            ),
            AdditionalRow.TextStyleItem(
                "Note: Your photo can be changed at the Crown Rewards Desk if required.",
                R.style.Caption_high
            )
        ))
    }
}
