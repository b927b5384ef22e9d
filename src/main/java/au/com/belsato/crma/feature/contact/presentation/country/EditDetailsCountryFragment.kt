package au.com.belsato.crma.feature.contact.presentation.country

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.config.CountryItem
import app.contact.ContactScreenTracker
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPhoneCodeBinding
import au.com.belsato.crma.feature.contact.base.SharedContactDetailViewModel
import au.com.belsato.crma.feature.contact.base.getRouterEditDetails
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.KeyboardUtils

/**
 * Country picker of the edit-details screens (editDetailsCountryFragment of nav_contact). The
 * "requestKey" argument names the result: "REQUEST_KEY_COUNTRIES" for the manual address lists
 * country names, any other key (the phone's "REQUEST_KEY_PHONE") lists names with dial codes. The
 * chosen country's ISO3 code goes back under "BUNDLE_KEY_ISO3"; "preSelected" codes are ticked.
 */
class EditDetailsCountryFragment :
    BaseViewBindingFragment<FragmentPhoneCodeBinding>(FragmentPhoneCodeBinding::inflate) {

    private val sharedViewModel: SharedContactDetailViewModel by activityViewModels()
    private val viewModel: EditDetailsCountryViewModel by viewModels()
    private val analyticsHelper by lazy { ContactScreenTracker(sharedViewModel) }

    private val requestKey: String?
        get() = viewModel.setDataTypeFor.value

    private val isCountry: Boolean
        get() = requestKey == "REQUEST_KEY_COUNTRIES"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadFromBundle(arguments)
        // loadFromBundle does not reload, so the list is asked for again with the pre-selection.
        viewModel.setSearch(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen(
            if (isCountry) ContactDetailScreen.CountrySelector(null)
            else ContactDetailScreen.CountryCodeSelector(null)
        )

        viewModel.headerName.observe(viewLifecycleOwner) { title ->
            binding.toolbar.builder
                .title(title)
                .onBackClick {
                    analyticsHelper.trackEvent(AnalyticsInfo(it))
                    KeyboardUtils.hideKeyboard(view)
                    getRouterEditDetails().canNavigateBack()
                }
                .build()
        }

        binding.searchView.apply {
            setHint(ContentKey.AddressEditAddressHintCountry.localizedContent)
            setShowKeyboardCallback { KeyboardUtils.showKeyboard(it) }
            setChangeTextCallback { viewModel.setSearch(it) }
        }

        val countryAdapter = EditDetailsCountryAdapter(isCountry) { item -> returnCountry(item) }
        binding.recyclerView.adapter = countryAdapter
        viewModel.countries.observe(viewLifecycleOwner) { countryAdapter.updateItems(it) }
    }

    // Hands the chosen country back to the screen that opened the picker and closes this one.
    private fun returnCountry(item: CountryItem) {
        analyticsHelper.trackEvent(AnalyticsInfo(item.code))
        KeyboardUtils.hideKeyboard(view)
        requestKey?.let { setFragmentResult(it, bundleOf("BUNDLE_KEY_ISO3" to item.code)) }
        findNavController().navigateUp()
    }
}
