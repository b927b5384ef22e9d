/*
 * Lets the user pick a country for an AML selection. On creation, the selection source and any
 * preselected countries are taken from the navigation arguments and passed to the view model. The
 * view model's sorted list of (name, type) pairs is then observed and shown in the recycler
 * adapter. Typing updates the view model's search. Tapping a search-type row opens the full
 * country list, and tapping a selectable row returns that country as a fragment result and pops
 * back. Screen views, search resets and selections are sent to analytics.
 */
package au.com.belsato.crma.feature.common.aml.presentation.birth

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.contact.analytics.getScreenName
import app.contact.analytics.getCountryHeaderKey
import aml.country.AmlCountryStore
import app.ui.editamlcountry.EditAmlCountryFragmentArgs
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentRegistrationAmlCountryBinding
import au.com.belsato.crma.feature.common.aml.AmlCountrySelectionSource
import au.com.belsato.crma.feature.common.aml.ListStateType
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import input.InputSanitizer
import navigation.util.navigateSafely

class EditAmlCountryFragment : BaseViewBindingFragment<FragmentRegistrationAmlCountryBinding>(
    FragmentRegistrationAmlCountryBinding::inflate,
) {
    private val viewModel: EditAmlCountryViewModel by viewModels()
    override val binding
        get() = requireBinding()
    /**
     * Re-read from the arguments on every access; fromValue receives null when the fragment has no
     * arguments.
     */
    private val selectionSource: AmlCountrySelectionSource
        get() =
            AmlCountrySelectionSource.fromValue(
                arguments?.let { EditAmlCountryFragmentArgs.fromBundle(it).source },
            )
    /**
     * Computed once, on first use, from the selection source.
     */
    private val headerFragment: String by lazy {
        getCountryHeaderKey(selectionSource)
    }
    /**
     * Falls back to an empty list when there are no arguments or the countries array is null.
     */
    private val initialCountries: List<String>
        get() =
            arguments?.let { EditAmlCountryFragmentArgs.fromBundle(it).countries?.toList() }
                ?: emptyList()
    private val analyticsHelperBase: AnalyticsHelperBase by lazy {
        AnalyticsHelperBase(getScreenName(this, selectionSource))
    }
    private val inputSanitizer: InputSanitizer by lazy {
        InputSanitizer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation, with the same arguments.
        viewModel.initialize(selectionSource, initialCountries)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelperBase.trackScreen()

        binding.toolbar.builder.onClick { findNavController().popBackStack() }.build()
        binding.header.setText(headerFragment)
        binding.countryEditField.setHint(ContentKey.AmlCountryHint.getLocalizedContent())
        // Only non-null text updates the search. A null value counts as a reset and is only
        // tracked, leaving the view model's search unchanged.
        binding.countryEditField.setChangeTextCallback { searchText ->
            if (searchText != null) {
                viewModel.updateSearch(searchText)
            } else {
                analyticsHelperBase.trackContentSelection("reset_search")
            }
        }
        binding.countryEditField.setCleanTextCallback { submittedText ->
            analyticsHelperBase.trackContent(
                AnalyticsInfo(returnArea = "reset_search", pageName = "text/$submittedText"),
            )
        }

        // The cast depends on setupAdapter, called just below, having installed the adapter.
        // LiveData delivers values only once the view lifecycle has started, which happens after
        // onViewCreated returns.
        viewModel.sorted.observe(viewLifecycleOwner) { list ->
            val adapter = binding.recycler.adapter as EditAmlCountryAdapter
            adapter.updateItems(list)
        }
        setupAdapter()
    }

    private fun setupAdapter() {
        binding.recycler.adapter =
            EditAmlCountryAdapter { index ->
                if (index < 0) return@EditAmlCountryAdapter
                val pair = viewModel.sorted.value?.get(index)
                // The pair holds the country name first and a list-state type string second. Rows
                // of any other type do nothing.
                when (pair?.second) {
                    ListStateType.SEARCH.type -> {
                        analyticsHelperBase.trackContent(
                            AnalyticsInfo(
                                returnArea = "show_all_selected",
                                pageName = readSearchQuery(),
                            ),
                        )
                        navigateToAllCountries()
                    }

                    ListStateType.SELECTABLE.type -> {
                        analyticsHelperBase.trackContent(
                            AnalyticsInfo(
                                returnArea = AmlCountryStore.findCountryCodeByName(pair?.first),
                                pageName = readSearchQuery(),
                            ),
                        )
                        pair?.first?.let { country ->
                            returnCountryResult(country)
                        }
                    }
                }
            }
    }

    /**
     * A null search text becomes an empty string, and the text is sanitised before it goes into
     * analytics.
     */
    private fun readSearchQuery() = inputSanitizer.sanitize(binding.countryEditField.getSearchText().orEmpty())

    private fun navigateToAllCountries() {
        // Passes the source name and the countries the view model has added, so the full-list
        // screen works in the same context.
        val action =
            BirthAmlAllCountryDirections.editAmlAllCountry(
                selectionSource.name,
                viewModel.addedCountries.toTypedArray(),
            )
        findNavController().navigateSafely(action)
    }

    private fun returnCountryResult(country: String) {
        val result = bundleOf("AML_COUNTRY_BUNDLE_KEY" to country)

        // The result is keyed by the source name, so the requesting screen must listen on that key
        // and read the country from "AML_COUNTRY_BUNDLE_KEY".
        setFragmentResult(selectionSource.name, result)
        findNavController().popBackStack()
    }
}
