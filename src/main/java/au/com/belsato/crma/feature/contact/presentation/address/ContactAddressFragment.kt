/*
 * Lets the user search for an address, pick one of the results, or switch to manual entry. Search
 * text goes from the search view to viewModel.searchAddress, and results come back through
 * resultAddressLiveData into onSearchResult. onSearchResult either fills the adapter or shows the
 * error layout. Picking a result writes it into the activity-scoped shared view model, then posts
 * a delayed pop of the back stack. The only shared mutable state is searchText, used to skip
 * repeated text, and the handler/runnable pair, which onDestroyView cancels.
 */
package au.com.belsato.crma.feature.contact.presentation.address

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.contact.ContactScreenTracker
import app.contact.LoadState
import app.contact2.ContactAddressBase
import app.contact2.ContactAddressFragmentArgs
import app.registration.validation.RegistrationAddress
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentContactAddressBinding
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.feature.common.data.AddressType
import au.com.belsato.crma.feature.common.views.SearchAddressView
import au.com.belsato.crma.feature.contact.base.SharedContactDetailViewModel
import au.com.belsato.crma.feature.contact.base.getRouterEditDetails
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.KeyboardUtils

class ContactAddressFragment : BaseViewBindingFragment<FragmentContactAddressBinding>(FragmentContactAddressBinding::inflate) {

    /**
     * Stays null until initSearchView runs, so callers use safe calls.
     */
    private var searchView: SearchAddressView? = null
    private lateinit var addressAdapter: ContactAddressSearchAdapter
    /**
     * Last text seen by the change callback; it starts as null, so the first non-null text always
     * triggers a search.
     */
    private var searchText: String? = null
    private val navigateBackHandler = Handler(Looper.getMainLooper())
    /**
     * One runnable instance is kept so removeCallbacks can find and cancel the exact pending post.
     */
    private val navigateBackRunnable = Runnable { navigateBack() }

    private val viewModel: ContactAddressViewModel by viewModels()
    /**
     * Activity-scoped, so the chosen address stays readable by other screens of the same activity
     * after this fragment is popped.
     */
    private val sharedViewModel: SharedContactDetailViewModel by activityViewModels()
    private val analyticsTracker: ContactScreenTracker by lazy { ContactScreenTracker(sharedViewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen reported depends on the address type in the arguments, either the home or the
        // postal screen.
        analyticsTracker.trackScreen(resolveScreen())

        binding.contactDetailToolbar.apply {
            builder
                .setTitle(resolveAddressType().label)
                .setOnBackClick {
                    KeyboardUtils.hideKeyboard(view)
                    scheduleNavigateBack()
                }
                .build()
        }

        initErrorView()
        initSearchView()
        // Registering the observer after initAdapter still receives any value refresh already set,
        // because LiveData delivers its latest value when observed.
        initAdapter()

        binding.contactAddressRecyclerView.requestFocus()

        viewModel.resultAddressLiveData.observe(viewLifecycleOwner) { loadState: LoadState<List<ContactAddressBase>> ->
            onSearchResult(loadState)
        }
    }

    override fun onDestroyView() {
        // Drops a pending navigate-back so popBackStack is not run after the view is gone.
        navigateBackHandler.removeCallbacks(navigateBackRunnable)
        super.onDestroyView()
    }

    private fun initAdapter() {
        // Choosing a result stores it for the resolved address type and shows its summary in the
        // search field. It then refreshes the search state and closes the screen after the delay.
        addressAdapter = ContactAddressSearchAdapter(
            itemClick = { addressDetail ->
                KeyboardUtils.hideKeyboard(view)
                sharedViewModel.updateAddress(
                    model = addressDetail,
                    typeAddress = resolveAddressType(),
                )
                searchView?.setQuery(query = addressDetail.formatSummary())
                viewModel.refresh()

                analyticsTracker.trackEvent(AnalyticsInfo(label = "Search_address_choose"))

                scheduleNavigateBack()
            },
            manualClick = {
                analyticsTracker.trackEvent(AnalyticsInfo(label = it))
                getRouterEditDetails().navigateToContactAddressManually(resolveAddressType())
            },
        )
        binding.contactAddressRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ContactAddressFragment.context)
            adapter = addressAdapter
        }

        // Loads the initial state into resultAddressLiveData.
        viewModel.refresh()
    }

    private fun initErrorView() {
        binding.contactDetailsEnterManuallyButton.text =
            ContentKey.AddressConfirmationEditAddressManually.getLocalizedContent()
        // Tapping the error area only dismisses the keyboard.
        binding.contactAddressErrorItemLayout.setDebouncedClickListener {
            KeyboardUtils.hideKeyboard(it)
        }
        binding.contactDetailsEnterManuallyButton.setDebouncedClickListener {
            val button = it as Button
            // The analytics label is the button's visible localized text.
            analyticsTracker.trackEvent(AnalyticsInfo(label = button.text.toString()))

            getRouterEditDetails().navigateToContactAddressManually(resolveAddressType())
        }
    }

    private fun initSearchView() {
        searchView = binding.contactAddressSearchView.apply {
            setHint("Enter your postal address")
            setShowKeyboardCallback { view -> KeyboardUtils.showKeyboard(view) }
            // The view model is only called when the text actually differs from the previous
            // callback.
            setChangeTextCallback { newSearchText ->
                val previousSearchText = searchText
                searchText = newSearchText
                // Don't process event if the text hasn't changed
                if (previousSearchText != newSearchText) {
                    viewModel.searchAddress(
                        query = newSearchText,
                        screeName = analyticsTracker.getScreenName(),
                    )
                }
            }
        }
    }

    private fun onSearchResult(loadState: LoadState<List<ContactAddressBase>>) {
        when (loadState) {
            is LoadState.Success -> {
                val items = loadState.value
                addressAdapter.setItems(items)

                // Only track screen once
                if (analyticsTracker.getScreenName() == ContactDetailScreen.AddressSearchKleberNoResults) {
                    analyticsTracker.trackScreen(resolveScreen())
                }
            }
            is LoadState.Failure -> {
                binding.contactAddressErrorItemText.text =
                    ContentKey.AddressConfirmationEditNoResult.getLocalizedContent() + " \n${loadState.message}"

                // Only track screen once
                if (analyticsTracker.getScreenName() != ContactDetailScreen.AddressSearchKleberNoResults) {
                    analyticsTracker.trackScreen(ContactDetailScreen.AddressSearchKleberNoResults)
                }
            }
            else -> Unit
        }
        // Runs for every state, including those the when ignores, so the spinner and the error
        // layout always follow the latest state.
        searchView?.setLoading(loadState.isLoading())
        setErrorVisible(loadState.isFailure())
    }

    private fun setErrorVisible(isVisible: Boolean) {
        // The results list and the error layout are shown one at a time, never together.
        binding.contactAddressRecyclerView.setVisibleOrGone(!isVisible)
        binding.contactAddressErrorItemLayout.setVisibleOrGone(isVisible)
    }

    private fun scheduleNavigateBack() {
        // Delay the navigation back
        navigateBackHandler.removeCallbacks(navigateBackRunnable)
        navigateBackHandler.postDelayed(
            navigateBackRunnable,
            DELAY_TIME_MILLIS,
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Return the address type given the navigation arguments string, defaulting to Residential
     * when there are no arguments or no type matches.
     */
    private fun resolveAddressType(): AddressType {
        return arguments?.let { bundle ->
            val stringType = ContactAddressFragmentArgs.fromBundle(bundle).typeAddress
            // Matches the enum constant name exactly. A missing bundle, a null type or an unknown
            // string gives null, which falls back to Residential.
            AddressType.values().find { it.name == stringType }
        } ?: AddressType.Residential
    }

    private fun resolveScreen(): ContactDetailScreen {
        return when (resolveAddressType()) {
            AddressType.Residential -> ContactDetailScreen.AddressHome
            else -> ContactDetailScreen.AddressPostal
        }
    }

    companion object {
        // Time in milliseconds to wait before navigating back
        private const val DELAY_TIME_MILLIS = 300L
    }
}
