/*
 * Lets the user pick one of three locations during password reset and then moves to the member
 * detail step. onViewCreated fills the labels and the toolbar from ContentKey content, attaches a
 * blocking click listener to each button, and then makes all three clickable. A tap disables the
 * buttons, maps the view id to a location's full name, stores it on the activity-scoped view model
 * and navigates. The toolbar cross closes the reset flow.
 */
package au.com.belsato.crma.feature.reset.property

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.ResetPassword
import au.com.belsato.crma.core.ui.setBlockingClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.databinding.FragmentResetPassChoosePropertyBinding
import au.com.belsato.crma.feature.reset.base.BaseResetFragment
import au.com.belsato.crma.feature.reset.details.ResetMemberDetailsViewModel
import au.com.belsato.crma.view.ToolbarStyle
import logging.Logger

class ResetPassPropertyFragment : BaseResetFragment<FragmentResetPassChoosePropertyBinding>(FragmentResetPassChoosePropertyBinding::inflate) {
    override var analyticsScreen: ResetPassword = ResetPassword.ChooseProperty

    /**
     * Scoped to the host activity rather than this fragment, so the memberProperty set here
     * outlives this screen and is shared with other fragments of that activity that request this
     * type.
     */
    val viewModel: ResetMemberDetailsViewModel by activityViewModels()

    private fun setButtonsClickable(state: Boolean) {
        with(requireBinding()) {
            melbourneButton.isClickable = state
            perthButton.isClickable = state
            sydneyButton.isClickable = state
        }
    }

    /**
     * on Location button click
     */
    private fun onLocationButtonClicked(v: View) {
        // Blocks all three buttons before navigating, so a second tap on another location can't
        // overwrite memberProperty or start a second navigation.
        setButtonsClickable(false)
        // Keyed by view id: a view with id R.id.resetPassButtonPerth yields
        // PropertyEnvironment.Location.perth.getFullName(), and any other id throws
        // IllegalAccessException.
        val propertyEnvironment = when (v.id) {
            R.id.resetPassButtonMelbourne -> PropertyEnvironment.Location.melbourne.getFullName()
            R.id.resetPassButtonPerth -> PropertyEnvironment.Location.perth.getFullName()
            R.id.resetPassButtonSydney -> PropertyEnvironment.Location.sydney.getFullName()
            else -> throw (IllegalAccessException("No such button exist"))
        }
        viewModel.memberProperty = propertyEnvironment
        navigateToMemberDetail()
    }

    /**
     * navigate to member detail page
     */
    fun navigateToMemberDetail() {
        findNavController().navigate(R.id.go_to_member_detail_fragment)
    }

    /**
     * Only logs and makes no super call, so the base class's back handling is not run.
     */
    override fun handleBack() {
        Logger.log("system on back")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            melbourneButton.text = ContentKey.ResetPinPropertyMelbourne.localizedContent
            perthButton.text = ContentKey.ResetPinPropertyPerth.localizedContent
            sydneyButton.text = ContentKey.ResetPinPropertySydney.localizedContent
            propertyText.text = ContentKey.InfoChangeYourPinPropertyText.localizedContent
            melbourneButton.setBlockingClickListener {
                onLocationButtonClicked(it)
            }
            perthButton.setBlockingClickListener {
                onLocationButtonClicked(it)
            }
            sydneyButton.setBlockingClickListener {
                onLocationButtonClicked(it)
            }
        }

        /** setup toolbar */
        requireBinding().propertyToolbar.builder
            .style(ToolbarStyle.WithCrossCancel)
            .title(ContentKey.InfoChangeYourPinPropertyPageTitle.localizedContent)
            .onClose {
                closeResetFlow()
            }
            .build()
        // Ends setup with all three buttons clickable, which is the state onLocationButtonClicked
        // turns off.
        setButtonsClickable(true)
    }
}
