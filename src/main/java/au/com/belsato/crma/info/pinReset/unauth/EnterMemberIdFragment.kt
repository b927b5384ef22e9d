/*
 * Collects a member ID for PIN reset, or replaces the form with a remote reset notice when
 * VenueLocator reports the reset option as not shown. onViewCreated sets up the screen's view
 * model and the activity-shared PinResetViewModel. It then runs one of the two setup paths, which
 * also returns the toolbar title, before building the toolbar and tracking the screen. On the
 * enabled path, a SuccessMember state stores the member ID in the shared credentials and moves to
 * property choice. The Empty state leads to the failure screen.
 */
package au.com.belsato.crma.info.pinReset.unauth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.auth.PinResetViewModel
import app.pinreset.ui.BaseBindingFragment
import app.pinreset.ui.PinResetAnalytics
import app.welreno.VenueLocator
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPinUnauthMemberIdBinding
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.EnterMemberIdViewModel
import au.com.belsato.crma.info.pinReset.unauth.viewmodel.MemberState
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.view.ToolbarStyle
import navargs.EnterMemberIdArgs
import logging.Logger

class EnterMemberIdFragment : BaseBindingFragment(R.layout.fragment_pin_unauth_member_id)  {
    private lateinit var viewModel: EnterMemberIdViewModel
    /**
     * This stays null when the fragment has no activity. In that case member IDs from successful
     * lookups are not stored, but navigation still happens.
     */
    private var dataModel: PinResetViewModel? = null

    override fun showsBackButton(): Boolean {
        // The back button appears only on the disabled path, where no form is shown.
        return !VenueLocator.instance.isPinResetOptionShown()
    }

    // Hides the member ID form and shows the remote reset notice instead
    private fun showPinResetDisabled(): String? {
        Logger.log("pinResetDisabled")
        (binding as FragmentPinUnauthMemberIdBinding).titleText.visibility = View.GONE
        (binding as FragmentPinUnauthMemberIdBinding).nextButton.visibility = View.GONE
        (binding as FragmentPinUnauthMemberIdBinding).memberIdLayout.visibility = View.GONE
        (binding as FragmentPinUnauthMemberIdBinding).descriptionText.text = ContentKey.ResetPinRemoteText.localizedContent
        // The returned heading becomes the toolbar title in onViewCreated.
        return ContentKey.ResetPinRemoteHeading.localizedContent
    }

    private fun showPinResetEnabled(): String? {
        (binding as FragmentPinUnauthMemberIdBinding).descriptionText.text = ContentKey.ChangePinUnAuthSubHeader.localizedContent
        // The keyboard is hidden on every state emission. States other than SuccessMember and
        // Empty only hide the keyboard.
        viewModel.memberStates.observe(viewLifecycleOwner) {
            KeyboardUtils.hideKeyboard((binding as FragmentPinUnauthMemberIdBinding).memberIdInput)
            if (it is MemberState.SuccessMember) {
                dataModel?.userPinCredentials?.memberId = it.memberId
                router?.navigateToChooseProperty()
            } else if (it == MemberState.Empty) {
                router?.navigateToFailure()
            }
        }

        viewModel.analyticsActionLiveData.observe(viewLifecycleOwner) {
            PinResetAnalytics.trackFragmentSelect(this, it!!)
        }
        // Puts focus on the member ID field so it is ready for input.
        BaseBindingFragment.focusInput((binding as FragmentPinUnauthMemberIdBinding).memberIdInput)
        return ContentKey.MemberUnAuthTitleChangeYourPIN.localizedContent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(EnterMemberIdViewModel::class.java)
        (binding as FragmentPinUnauthMemberIdBinding).setViewModel(viewModel)
        (binding as FragmentPinUnauthMemberIdBinding).lifecycleOwner = this
        activity?.let {
            dataModel = ViewModelProvider(it).get(PinResetViewModel::class.java)
        }

        // isDeepLink is a string parsed with toBoolean. Only "true", in any letter case, yields
        // true, so a value such as "yes" gives false.
        val args: EnterMemberIdArgs? = arguments?.let { bundle -> EnterMemberIdArgs.fromBundle(bundle) }
        // Defaults to false when the argument is missing
        val fromPinReset: Boolean = args?.isDeepLink?.toBoolean() ?: false

        // This must run after viewModel and dataModel are assigned, because the enabled path
        // observes viewModel and writes to dataModel.
        val pageTitle: String? = if (!VenueLocator.instance.isPinResetOptionShown()) showPinResetDisabled() else showPinResetEnabled()

        (binding as FragmentPinUnauthMemberIdBinding).toolbar.builder
            .style(ToolbarStyle.WithCrossCancel)
            .title(pageTitle)
            .onClose {
                // The keyboard is hidden through the root view before leaving, whichever path was
                // shown.
                KeyboardUtils.hideKeyboard((binding as FragmentPinUnauthMemberIdBinding).root)
                activity?.onBackPressed()
            }.build()

        // The deep-link flag goes with the screen event, so entries from PIN reset can be told
        // apart.
        PinResetAnalytics.trackScreenInfo(this, fromPinReset)
    }
}
