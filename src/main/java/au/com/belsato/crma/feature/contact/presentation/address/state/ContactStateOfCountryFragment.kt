/*
 * Lets the user pick a state for a contact's postal or residential address and hands the pick back
 * to the previous screen. On creation, the screen's own view model is restored from the fragment
 * arguments. Once the address type is known, the view model is seeded with the state already
 * stored on the activity-scoped shared contact. Each state-list emission rebuilds the adapter. A
 * tap writes the item's code into the matching address, tracks the item's name, then posts a
 * fragment result and navigates up.
 */
package au.com.belsato.crma.feature.contact.presentation.address.state

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.databinding.FragmentStateOfCountryBinding
import au.com.belsato.crma.feature.common.data.AddressType
import au.com.belsato.crma.feature.contact.base.SharedContactDetailViewModel
import au.com.belsato.crma.feature.contact.base.getRouterEditDetails
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import logging.Logger
import app.contact.ContactScreenTracker

class ContactStateOfCountryFragment : BaseViewBindingFragment<FragmentStateOfCountryBinding>(
    FragmentStateOfCountryBinding::inflate
) {
    private val sharedViewModel: SharedContactDetailViewModel by activityViewModels()
    private val viewModel: EditDetailsStateViewModel by viewModels()

    // Hands the chosen state back to the calling screen and closes this one.
    private fun returnStateResult(state: String) {
        setFragmentResult(
            "REQUEST_KEY_STATE",
            bundleOf("BUNDLE_KEY_STATE" to state)
        )
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.restoreFromBundle(arguments)
        // Observed with the fragment itself rather than the view lifecycle, since no view exists
        // yet in onCreate; a missing stored state becomes an empty string.
        viewModel.addressType.observe(this) { addressType ->
            viewModel.setState(sharedViewModel.getAddress(addressType).state.orEmpty())
        }
    }

    /**
     * Lazy, so the shared view model is first read when tracking starts in onViewCreated, after
     * the fragment is attached.
     */
    private val analyticsHelper by lazy {
        ContactScreenTracker(sharedViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper.trackScreen(ContactDetailScreen.AddressManuallyState)

        requireBinding().toolbar.builder
            .title("State")
            .onBackClick {
                analyticsHelper.trackEvent(AnalyticsInfo("back"))
                // Back navigation is decided by the edit-details router rather than popped here
                // directly.
                getRouterEditDetails().canNavigateBack()
            }
            .build()
        // Each new list replaces the whole adapter rather than updating the existing one.
        viewModel.stateList.observe(viewLifecycleOwner) { list ->
            requireBinding().recyclerView.adapter =
                ContactStateOfFragmentAdapter(list) { editStateItem ->
                    when (viewModel.addressType.value) {
                        // With no address type, nothing is written to the contact, but the event
                        // is still tracked and the result still returned.
                        null -> {
                            Logger.log(javaClass.simpleName + " ->> NULL when case")
                        }

                        AddressType.Postal -> {
                            sharedViewModel.contactDetailEntity.addressPostal.state =
                                editStateItem.code
                        }

                        AddressType.Residential -> {
                            sharedViewModel.contactDetailEntity.addressResidential.state =
                                editStateItem.code
                        }

                        else -> {}
                    }
                    val info = AnalyticsInfo(editStateItem.name)
                    analyticsHelper.trackEvent(info)
                    // The code, not the display name, goes back to the caller; the name is used
                    // only for analytics.
                    returnStateResult(editStateItem.code)
                }
        }
    }
}
