/*
 * Lets the user pick a property during PIN reset. When the screen's own view model emits a
 * selected property, its full name is written into the credentials of a PinResetViewModel shared
 * by the whole activity, and the router then moves on. That shared model is how the choice reaches
 * later screens. The toolbar's close action only triggers a back press, and any non-null analytics
 * action from the view model is sent to PinResetAnalytics.
 */
package au.com.belsato.crma.info.pinReset.unauth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.auth.PinResetViewModel
import app.pinreset.ui.BaseBindingFragment
import app.pinreset.ui.PinResetAnalytics
import au.com.belsato.crma.R
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPinUnauthChoosePropertyBinding
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.ChoosePropertyViewModel
import au.com.belsato.crma.view.ToolbarStyle

class ChoosePropertyFragment :
    BaseBindingFragment(R.layout.fragment_pin_unauth_choose_property) {
    /**
     * This view model is scoped to the fragment, while dataModel is scoped to the activity and so
     * outlives this screen and is visible to the other PIN reset screens.
     */
    private val viewModel by viewModels<ChoosePropertyViewModel>()
    private val dataModel by activityViewModels<PinResetViewModel>()

    override fun showsBackButton(): Boolean {
        return false
    }

    private fun closeSheet() {
        router?.navigateToMemberUnSelectContact()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as FragmentPinUnauthChoosePropertyBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.toolbar.builder
            .style(ToolbarStyle.WithCrossCancel)
            .title(ContentKey.InfoChangeYourPinPropertyPageTitle.localizedContent)
            .onClose {
                activity?.onBackPressed()
            }.build()

        // The Sydney option is only shown when the app configuration enables it
        binding.sydneyButton.visibility = if (AppCoordinator.instance.venueApi.isShowPinResetSydney()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Null emissions are ignored. A non-null property is stored in the shared credentials
        // before navigating, so the next screen can read memberProperty.
        viewModel.selectedProperty.observe(viewLifecycleOwner) {
            if (it != null) {
                dataModel.userPinCredentials.memberProperty = it.getFullName()
                closeSheet()
            }
        }

        // Only non-null actions are tracked, and they are attributed to this fragment.
        viewModel.analyticsActionLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                PinResetAnalytics.trackFragmentSelect(this@ChoosePropertyFragment, it)
            }
        }

        // Screen info is sent on each view creation, after the observers are registered.
        PinResetAnalytics.trackScreenInfo(this)
    }
}
