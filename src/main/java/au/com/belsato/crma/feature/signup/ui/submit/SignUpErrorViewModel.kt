/*
 * Reads an "error_code" string from saved state, matches it to a SubmitErrorCodePriority by enum
 * name, and publishes that entry's messages as rows. The base fragment reads those rows through
 * liveData().
 */
package au.com.belsato.crma.feature.signup.ui.submit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import app.signup.validation.LiveDataHolder
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class SignUpErrorViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel(), LiveDataHolder {

    private val itemsLiveData: MutableLiveData<List<AdditionalRow>> = MutableLiveData()
    /**
     * Both liveData and liveData() return the single backing MutableLiveData.
     */
    val liveData: MutableLiveData<List<AdditionalRow>>
        get() = itemsLiveData
    override fun liveData() = liveData

    /**
     * Lazy, so the argument is read from SavedStateHandle only once.
     */
    private val errorCodeArg: String? by lazy {
        savedStateHandle.get<String>("error_code")
    }

    // Falls back to OTHER when the error code is missing or unknown.
    val errorCodePriority: SubmitErrorCodePriority
        get() = SubmitErrorCodePriority.values().find { it.name == errorCodeArg } ?: SubmitErrorCodePriority.OTHER

    /**
     * The manager argument is not used. Each call replaces the rows with the current error's
     * messages.
     */
    override fun observe(manager: AdditionalDetailsViewModel) {
        liveData.value = errorCodePriority.errorUi.messages as List<AdditionalRow>
    }
}
