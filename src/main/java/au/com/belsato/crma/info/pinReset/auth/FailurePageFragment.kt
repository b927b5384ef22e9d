/*
 * Shows the PIN reset failure page. It binds its own ChangePinFailureViewModel to the layout,
 * builds a toolbar whose CLOSE button goes through the activity's back handling, and records a
 * screen view.
 */
package au.com.belsato.crma.info.pinReset.auth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPinFailurePageBinding
import au.com.belsato.crma.view.ToolbarStyle
import feature.pinchange.viewmodel.ChangePinFailureViewModel
import app.pinreset.ui.BaseBindingFragment
import app.pinreset.ui.PinResetAnalytics

class FailurePageFragment : BaseBindingFragment(R.layout.fragment_pin_failure_page) {
    private lateinit var viewModel: ChangePinFailureViewModel
    /**
     * True makes PinResetActivity close straight away on back, without the confirmation dialog.
     */
    override fun showsBackButton(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ChangePinFailureViewModel::class.java]

        val bnd = (binding as FragmentPinFailurePageBinding).apply {
            viewModel = this@FailurePageFragment.viewModel
            lifecycleOwner = this@FailurePageFragment
        }
        // The right CLOSE action calls onBackPressed, so it takes the same direct exit as the
        // system back button.
        bnd.toolbar.builder
            .setTitle(ContentKey.InfoChangeYourPinFailurePageTitle.localizedContent)
            .setRightText("CLOSE")
            .setRightClick { activity?.onBackPressed() }
            .setRightVisible(true)
            .setStyle(ToolbarStyle.WithCrossCancel)
            .build()

        PinResetAnalytics.trackScreenInfo(this)
    }
    
}
