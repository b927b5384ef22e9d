package au.com.belsato.crma.feature.milerix.ui.upload.checks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.idverification.IdVerificationStrings
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.databinding.GarmeDexFragmentBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment

class GarmeDexFragment : BaseViewBindingFragment<GarmeDexFragmentBinding>(
    GarmeDexFragmentBinding::inflate
) {

    private val viewModel: GarmeDexViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getAnalyticsHelper().setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)

        getAnalyticsHelper().trackNamedScreen(ReverificationScreen.IdvProcessing())

        requireBinding().apply {

            confirmTitle.text = IdVerificationStrings.processingMessage
            confirmSubTitle.text = IdVerificationStrings.crossCheckMessage
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {

            // Any state other than processing or success, including ones added later, is treated
            // as a failed check.
            when (it) {

                is RefreshCheckState.ProcessingState -> {
                    // still processing, wait for the next state
                }

                is RefreshCheckState.SuccessState -> {
                    getChecksDelegate().onChecksPassed()
                }

                else -> {
                    getChecksDelegate().onChecksFailed()
                }

            }
        }

        // Starts the checks; results reach the screen only through the observer registered above.
        viewModel.confirmData()

        requireBinding().crownLoaderLogo.startLoading()
    }




}
