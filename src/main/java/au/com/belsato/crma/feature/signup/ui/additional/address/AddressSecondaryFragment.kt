/*
 * Shows the secondary address screen and turns taps on its rows into view-model calls or
 * navigation. speakManager is attached in onCreate and must exist before adapterCallback runs,
 * because the microphone branch reads that lateinit field.
 */
package au.com.belsato.crma.feature.signup.ui.additional.address

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.CallbackRegistrar
import app.signup.validation.attachRecognizeSpeakManager
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment

class AddressSecondaryFragment : DetailsBaseFragment() {

    private lateinit var speakManager: CallbackRegistrar
    private val vm by viewModels<AddressSecondaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        speakManager = attachRecognizeSpeakManager()
    }

    override val viewModel get() = vm

    override val screenType
        get() = viewModel.screenType

    override val filledButtonModel: ButtonAction? = null

    override val outlinedButtonModel: ButtonAction? = null

    /**
     * A microphone search row registers a callback that passes each result to the row's delegate,
     * if one is set, and any other search row goes to onSearchSelected. A secondary row is saved
     * before the screen navigates back, and other row types are ignored.
     */
    override val adapterCallback: (AdditionalRow) -> Unit = { item ->
        if (item is AdditionalRow.SearchItem) {
            if (item.isMicrophone) {
                speakManager.setCallback {
                    item.delegate?.onSecondary?.invoke(it)
                }
            } else {
                viewModel.onSearchSelected(item)
            }
        } else if (item is AdditionalRow.SecondaryRow) {
            viewModel.onAddressItemChanged(item)
            router.navigateBack()
        }
    }
}
