/*
 * Shows the confirmation page at the end of a PIN change. The toolbar's back and close actions
 * both trigger the activity's back press, so either one leaves the page the same way, and the
 * screen is recorded for analytics once the view is set up.
 */
package au.com.belsato.crma.info.pinReset.auth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.pinreset.ui.BaseBindingFragment
import app.pinreset.ui.PinResetAnalytics
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPinSuccessPageBinding
import au.com.belsato.crma.view.ToolbarStyle
import feature.pinchange.viewmodel.ChangePinSuccessViewModel

class SuccessPageFragment : BaseBindingFragment(R.layout.fragment_pin_success_page) {

    private lateinit var viewModel: ChangePinSuccessViewModel

    override fun showsBackButton(): Boolean
        = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ChangePinSuccessViewModel::class.java]

        val binding = binding as FragmentPinSuccessPageBinding
        // The lifecycle owner set next lets the bound ChangePinSuccessViewModel's LiveData values
        // refresh the layout.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.builder
            .title(ContentKey.InfoChangeYourPinSuccessPageTitle.localizedContent)
            .onBackClick { activity?.onBackPressed() }
            .setCloseText("CLOSE")
            .onCloseClick { activity?.onBackPressed() }
            .setShowClose(true)
            .style(ToolbarStyle.WithCrossCancel)
            .build()
        PinResetAnalytics.trackScreenInfo(this)
    }
}
