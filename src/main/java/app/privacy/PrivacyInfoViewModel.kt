/*
 * Builds the privacy screen's rows when observe is called and exposes them through liveData(). The
 * list always holds two rows: a header and an HTML bold caption. Each text is resolved from a Kite
 * content key, a KiteSydney content key and an empty string. The LiveData has no value until
 * observe runs.
 */
package app.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rewards.copy.ContentFallback.resolve as resolveContent
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class PrivacyInfoViewModel : BaseViewModel(), LiveDataHolder
{
    private val _itemsLiveData: MutableLiveData<List<AdditionalRow>> = MutableLiveData()
    private val itemsLiveData: LiveData<List<AdditionalRow>> = _itemsLiveData

    override fun observe(manager: AdditionalDetailsViewModel)
    {
        val list = listOf(AdditionalRow.Header(title = resolveContent(ContentKey.KitePrivacyHeader.getLocalizedContent(), ContentKey.KiteSydneyPrivacyHeader.getLocalizedContent(), "")),
                          AdditionalRow.CaptionBold(text = resolveContent(ContentKey.KitePrivacyContent.getLocalizedContent(), ContentKey.KiteSydneyPrivacyContent.getLocalizedContent(), ""),
                                                    isHtml = true))
        // setValue must run on the main thread, and current observers get the new list straight
        // away.
        _itemsLiveData.setValue(list)
    }

    override fun liveData(): LiveData<List<AdditionalRow>>
    {
        return itemsLiveData
    }
}
