/*
 * Shows a processing screen while identity data is confirmed, then routes on the outcome. In
 * onViewCreated the fragment sets the texts, subscribes to the view model's state and only then
 * starts confirmation. A ProcessingScreen state keeps waiting, Success goes to submit and any
 * other state goes to the error screen.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.checks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.idverification.IdVerificationStrings
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.databinding.GarmeDexFragmentBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment

class GarmeDexFragment : GarmeDexFragmentHiltBase<GarmeDexFragmentBinding>(
    GarmeDexFragmentBinding::inflate
) {

    private val viewModel: GarmeDexViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsHelper.setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper.trackNamedScreen(ReverificationScreen.IdvProcessing())

        requireBinding().apply {

            confirmTitle.text = IdVerificationStrings.getProcessingMessage()
            confirmSubTitle.text = IdVerificationStrings.getCrossCheckMessage()
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and restart with
        // a new view.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {

            when (it) {

                is RefreshCheckState.ProcessingScreen -> {
                    // still processing, wait for the next state
                }

                is RefreshCheckState.Success -> {
                    router.navigateToSubmit()
                }

                else -> {
                    router.navigateToError()
                }

            }
        }

        // Called after the observer is attached, so every state this call produces reaches the
        // routing above.
        viewModel.confirmData()

        requireBinding().crownLoaderLogo.scheduleNextFrame()
    }




}
