/*
 * Publishes a fixed list of rows for the ID scanning instructions: a header whose title is a
 * literal and whose subtitle comes from BrandValues.pick, followed by three accepted ID types,
 * each with an icon. Screens read the list through the read-only liveData, which also satisfies
 * LiveDataHolder. Each observe call rebuilds the list and replaces the current value.
 */
package app.navigation2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.R
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import app.rewards.copy.RewardsCopy
import app.rewards.copy.ContentFallback as BrandValues
import app.signup.title.AdditionalDetailsViewModel
import app.signup.model.AdditionalRow
import app.signup.validation.LiveDataHolder

class ScanIdInstructionsViewModel : BaseViewModel(), LiveDataHolder {

    /**
     * Only this class writes the list; outside code sees it through liveData.
     */
    private val _itemsLiveData = MutableLiveData<List<AdditionalRow>>()
    val liveData: LiveData<List<AdditionalRow>> = _itemsLiveData
    override fun liveData() = liveData

    override fun observe(manager: AdditionalDetailsViewModel) {
        val items = buildList {
            add(
                AdditionalRow.Header(
                    title = "Get your ID ready.",
                    subtitle = BrandValues.pick(
                        "Use your phone\u2019s camera to take a picture of your current and not expired ID. Previously taken photos of your ID will not be accepted.\n\nEnsure your choice of ID document is clearly centred with no obstructions.\n\nAccepted ID types are displayed below.",
                        RewardsCopy.INSTANCE.idCaptureInstructions(),
                        ""
                    )
                )
            )
            add(
                AdditionalRow.ListItemText(
                    text = "Australian Driver\u2019s Licence",
                    iconResId = R.drawable.ic_scan_licence
                )
            )
            // Both passport rows reuse the same drawable, so only their text tells them apart.
            add(
                AdditionalRow.ListItemText(
                    text = "Australian Passport",
                    iconResId = R.drawable.ic_scan_passport
                )
            )
            add(
                AdditionalRow.ListItemText(
                    text = "International Passport",
                    iconResId = R.drawable.ic_scan_passport
                )
            )
        }
        // setValue delivers synchronously and must run on the main thread; calling observe again
        // publishes a freshly built list.
        _itemsLiveData.setValue(items)

    }
}
