/*
 * Shows every country for a selection source with the search box hidden. When a selectable row is
 * tapped, it sends that country back as a fragment result keyed by the source name and pops back
 * to the country screen. The added names and the source are read from the fragment arguments on
 * each access. The view model turns them into the list that the adapter displays.
 */
package au.com.belsato.crma.feature.common.aml.presentation.birth.all

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.contact.analytics.getScreenName
import app.contact.analytics.getCountryHeaderKey
import app.ui.editamlcountry.EditAmlCountryFragmentArgs
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.databinding.FragmentRegistrationAmlCountryBinding
import au.com.belsato.crma.feature.common.aml.AmlCountrySelectionSource
import au.com.belsato.crma.feature.common.aml.ListStateType
import au.com.belsato.crma.feature.common.aml.presentation.birth.EditAmlCountryAdapter
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import aml.country.AmlCountryStore
import analytics3.AnalyticsTracker
import app.ui.editamlcountry.EditAmlCountryFragmentArgs as AmlCountryFragmentArgs
import countrylist.EditAmlCountryDirections
import navigation.util.navigateSafely

class EditAmlAllCountyFragment :
    BaseViewBindingFragment<FragmentRegistrationAmlCountryBinding>(FragmentRegistrationAmlCountryBinding::inflate) {
    private val viewModel: EditAmlAllCountriesViewModel by viewModels()

    private val analyticsHelper: AnalyticsTracker by lazy {
        AnalyticsHelperBase(getScreenName(this, source))
    }

    /**
     * With no arguments this yields an empty list, so nothing is marked as added.
     */
    private val addedCountries: List<String>
        get() {
            val args = if (arguments != null) EditAmlCountryFragmentArgs.fromBundle(
                requireArguments()
            ) else null
            return args?.countries?.toList() ?: emptyList()
        }

    private val source: AmlCountrySelectionSource
        get() = AmlCountrySelectionSource.fromValue(arguments?.let {
            AmlCountryFragmentArgs.fromBundle(
                it
            ).source
        })

    private val headerFragment: String by lazy { getCountryHeaderKey(source) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper.trackScreen()
        requireBinding().toolbar.builder
            .onBackClick { findNavController().navigateUp() }
            .build()

        requireBinding().searchBox.visibility = View.GONE
        requireBinding().header.text = headerFragment

        viewModel.initialize(source, addedCountries)
        // The observer is only called once the view lifecycle is started, after setupAdapter below
        // has set the adapter, so the cast finds it.
        viewModel.sorted.observe(viewLifecycleOwner) { items ->
            (requireBinding().recycler.adapter as EditAmlCountryAdapter).updateItems(items)
        }

        setupAdapter()
    }

    private fun setupAdapter() {
        // The tapped index is looked up in the current sorted value. Rows that are not selectable,
        // or an absent list, are ignored.
        val adapter = EditAmlCountryAdapter { index ->
            val item = viewModel.sorted.value?.get(index)
            if (item != null && item.second == ListStateType.SELECTABLE.type) {
                // Tracks the country code looked up from the display name, not the name itself.
                analyticsHelper.trackContentSelection(AmlCountryStore.findCountryCodeByName(item.first))
                returnCountry(item.first)
            }
        }
        requireBinding().recycler.adapter = adapter
    }

    private fun returnCountry(country: String) {
        // The result key is the source name, so only the listener registered for the same source
        // receives the country under AML_COUNTRY_BUNDLE_KEY.
        setFragmentResult(source.name, bundleOf("AML_COUNTRY_BUNDLE_KEY" to country))
        findNavController().navigateSafely(EditAmlCountryDirections.popToEditAmlCountryFragmentCob())
    }
}
