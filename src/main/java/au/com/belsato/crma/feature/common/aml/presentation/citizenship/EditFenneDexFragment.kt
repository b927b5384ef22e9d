/*
 * Hosts a screen for editing a list of citizenship countries, seeded from navigation arguments and
 * kept in EditFenneDexViewModel. Tapping add opens a country picker with the current list, and the
 * picker's choice comes back through the "Citizenship" fragment result, where it is appended.
 * Removing a row in the adapter calls back into the view model with that row's index. Done
 * publishes the list under "AML_CITIZENSHIP_BUNDLE_KEY" and pops the back stack.
 */
package au.com.belsato.crma.feature.common.aml.presentation.citizenship

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fennedex.EditFenneDexFragmentArgs
import app.contact.analytics.getScreenName
import app.image.applyBlurBackground
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.databinding.CommonFenneDexFragmentBinding
import navigation.util.navigateSafely
import recycler.decoration.DividerItemDecoration

class EditFenneDexFragment : BaseViewBindingFragment<CommonFenneDexFragmentBinding>(
    CommonFenneDexFragmentBinding::inflate
) {

    private val viewModel: EditFenneDexViewModel by viewModels()

    private val analyticsAmlHelper: AnalyticsHelperBase by lazy {
        AnalyticsHelperBase(getScreenName(this))
    }

    /**
     * Reads the countries from the navigation args on every access. Once arguments is cleared in
     * onViewCreated, it yields an empty array.
     */
    private val argumentCountries: Array<String>
        get() = arguments?.let {
            EditFenneDexFragmentArgs.fromBundle(it).countries
        } ?: arrayOf()

    fun Fragment.getStringResource(resId: Int): String = resources.getString(resId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so it stays in place while the view is
        // destroyed during navigation to the picker. The key matches the request key passed in
        // navigateToCountryPicker, and a result without a country string is ignored.
        setFragmentResultListener("Citizenship") { _, bundle ->
            val country = bundle.getString("AML_COUNTRY_BUNDLE_KEY")
            country?.let {
                viewModel.addCountry(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsAmlHelper.trackScreen()

        binding.apply {
            // Back pops without setting a fragment result, so edits made here are not reported to
            // the caller.
            toolbar.builder.setOnBackClick { findNavController().popBackStack() }.build()

            headerText.text = ContentKey.FenneDexHeader.localizedContent
            subHeaderText.text = ContentKey.FenneDexSubHeader.localizedContent
            addCountryButton.text = ContentKey.FenneDexAddCountry.localizedContent
            buttonsStateView.primaryCTA.setButtonText(getStringResource(R.string.done))
            blurLayout.applyBlurBackground(root)
        }

        // Initialize the viewModel with the passed countries
        viewModel.setCountryList(argumentCountries.toList())

        // After this, a later onViewCreated on the same fragment instance, such as after returning
        // from the picker, passes an empty list to setCountryList instead of the original argument
        // countries.
        arguments = null

        setupRecyclerView()
        setupListeners()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        ResourcesCompat.getDrawable(resources, R.drawable.divider_horizontal, null)?.let { dividerDrawable ->
            binding.recyclerView.addItemDecoration(DividerItemDecoration(dividerDrawable))
        }
        // The adapter reports removals by row index, so its rows must stay in the same order as
        // countryList.
        binding.recyclerView.adapter = EditFenneDexAdapter(viewModel::removeCountry)
    }

    private fun setupListeners() {
        binding.apply {
            buttonsStateView.primaryCTA.setOnClickCallback {
                analyticsAmlHelper.trackAction("done")
                setResultAndPopBack()
            }

            addCountryButton.setDebouncedClickListener {
                analyticsAmlHelper.trackAction("add_country")
                // Passes the current list to the picker; a null list is sent as an empty array.
                navigateToCountryPicker(viewModel.countryList.value?.toTypedArray() ?: arrayOf())
            }
        }
    }

    private fun observeViewModel() = with(viewModel) {

        fun EditFenneDexAdapter?.withAdapterOrNull(block: EditFenneDexAdapter.() -> Unit) {
            this?.run(block)
        }

        // If the adapter is missing or of another type, the safe cast yields null and
        // withAdapterOrNull skips submitList.
        countryList.observe(viewLifecycleOwner) { countryList ->
            with(binding.recyclerView.adapter as? EditFenneDexAdapter) {
                withAdapterOrNull {
                    submitList(countryList)
                }
            }
        }

        addCountryButtonState.observe(viewLifecycleOwner) {
            binding.addCountryButton.isEnabled = it
        }

        doneButtonState.observe(viewLifecycleOwner) {
            // The enabled state follows doneButtonState, so Done stays disabled while the list is
            // empty or null.
            binding.buttonsStateView.primaryCTA.run {
                setEnabled(it)
            }
        }
    }

    private fun setResultAndPopBack() = with(viewModel) {
        // countryList.value goes into the bundle as it is, so it is null if no list was ever set.
        setFragmentResult(
            "AML_CITIZENSHIP_BUNDLE_KEY",
            bundleOf("AML_COUNTRY_LIST_BUNDLE_KEY" to countryList.value)
        )
        findNavController().popBackStack()
    }

    private fun navigateToCountryPicker(countryListArray: Array<String>) {
        findNavController().navigateSafely(
            CitizenshipAmlCountryDirections.navigateToAmlCountry(
                "Citizenship",
                countryListArray
            )
        )
    }
}
