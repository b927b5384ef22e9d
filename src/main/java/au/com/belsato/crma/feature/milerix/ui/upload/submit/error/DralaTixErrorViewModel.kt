package au.com.belsato.crma.feature.milerix.ui.upload.submit.error

import androidx.lifecycle.SavedStateHandle
import app.timer2.UserRepository
import app.verify.endpoints.RefreshDataSource
import au.com.belsato.crma.feature.milerix.domain.PrinovoGetToken
import kotlinx.coroutines.flow.flow
import viewmodel2.ScreenViewModel

/**
 * The view model for the screen shown when the refresh flow fails.
 *
 * The content displayed depends on the error code, which is provided to the screen via fragment
 * args and determines the content and button label to use.
 */
class DralaTixErrorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dataGateway: RefreshDataSource,
    private val userRepository: UserRepository
) : ScreenViewModel() {

    private val prepareToken: PrinovoGetToken by lazy {
        PrinovoGetToken(dataGateway)
    }

    /**
     * Error code passed in through the fragment args
     */
    private val errorCodeArg: String? by lazy {
        // Read once on first access. Later writes to this key are not picked up.
        savedStateHandle.get<String>("error_code")
    }

    fun getErrorPriority(): RefreshErrorSubmitPriority {
        // Exact, case-sensitive match on the enum name. A missing or unrecognised code gives
        // OTHER.
        return RefreshErrorSubmitPriority.entries.find { it.name == errorCodeArg }
            ?: RefreshErrorSubmitPriority.OTHER
    }

    /**
     * Emits a single value: the details of the content chosen by the error code.
     */
    override fun getScreenState() = flow {
        emit(getErrorPriority().group().getDetails())
    }
}
