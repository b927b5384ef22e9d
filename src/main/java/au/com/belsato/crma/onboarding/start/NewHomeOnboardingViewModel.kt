/*
 * Exposes deep-link values for the onboarding start screen, read from a DeepLinkArgs that is built
 * lazily from the "queries" entry of the saved state, plus a loading flag.
 */
package au.com.belsato.crma.onboarding.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.deeplink.DeepLinkArgs
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class NewHomeOnboardingViewModel(private val saveState: SavedStateHandle): BaseViewModel(){

    val helper: DeepLinkArgs by lazy {
        DeepLinkArgs(saveState["queries"])
    }

    val loadingState = MutableLiveData<Boolean>()

    fun getQuery(): String {
        return helper.getDialogMessage()
    }

    fun getQueryParam(): String? {
        return helper.getInfoDialogMessage().getContentIfNotHandled() as String?
    }

    /**
     * getQueryParam and isQueryEnabled read through getContentIfNotHandled, while
     * isAltQueryEnabled reads through peekContent; a null Boolean counts as false.
     */
    fun isQueryEnabled(): Boolean {
        return helper.getIsErrorArg().getContentIfNotHandled() as Boolean? ?: false
    }
    fun isAltQueryEnabled(): Boolean{
        return helper.getIsDeepLinkArg().peekContent() as Boolean? ?: false
    }
}
