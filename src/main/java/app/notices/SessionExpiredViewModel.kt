/*
 * Supplies the rows for a session-expired notice: a header and an HTML body. Each text comes from
 * ContentFallback.getString, given a fixed English text, a RewardsCopy value and an empty string.
 * The rows are published only when observe is called, so liveData emits nothing before then.
 */
package app.notices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class SessionExpiredViewModel : BaseViewModel(), LiveDataHolder {

    private val _itemsLiveData: MutableLiveData<List<AdditionalRow>> = MutableLiveData()
    /**
     * This is a read-only view of the same holder, so callers can observe rows but cannot set
     * them.
     */
    private val itemsLiveData: LiveData<List<AdditionalRow>> = _itemsLiveData

    override fun liveData(): LiveData<List<AdditionalRow>> = itemsLiveData

    override fun observe(manager: AdditionalDetailsViewModel) {
        // Setting value directly must happen on the main thread. Each call publishes a fresh list
        // to current observers.
        _itemsLiveData.value =
            listOf(
                AdditionalRow.Header(
                    title = ContentFallback.getString(
                        "Uh-oh! Looks like your session has expired.",
                        RewardsCopy.INSTANCE.sessionExpiredText(),
                        ""
                    )
                ),
                AdditionalRow.BodyNormalWithHtml(
                    text = ContentFallback.getString(
                        "Please restart the process from the beginning. We apologise for the inconvenience. If you encounter any further issues, please visit Melbourne’s Example Loyalty desk.",
                        RewardsCopy.INSTANCE.restartSupportText(),
                        ""
                    )
                )
            )
    }
}
