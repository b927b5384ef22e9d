/*
 * Shows a searchable list of occupations and hands the chosen one back to the previous screen.
 * Search text typed into the search view goes to the view model through setSearchText, and the
 * view model's itemsLiveData sends the built rows to the adapter's submitList. Tapping a plain row
 * looks up that occupation, sets a fragment result and navigates up. Tapping the show-all button
 * opens the full occupation screen instead. Analytics events record the screen, each selection,
 * the show-all tap and search resets, using this fragment's screen name.
 */
package au.com.belsato.crma.feature.common.aml.presentation.occupation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.contact.analytics.getScreenName
import app.navigation.aml.EditAmlAllOccupationDirections
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentRegistrationAmlOccupationBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.KeyboardUtils
import input.InputSanitizer
import navigation.util.navigateSafely
import logging.Logger

class EditAmlOccupationFragment :
    BaseViewBindingFragment<FragmentRegistrationAmlOccupationBinding>(FragmentRegistrationAmlOccupationBinding::inflate) {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so its search text and
     * list outlive view recreation.
     */
    private val viewModel: EditAmlOccupationViewModel by viewModels()

    private val inputSanitizer by lazy {
        InputSanitizer()
    }

    /**
     * The helper is built once, on first use, with the screen name derived from this fragment, and
     * it is shared by screen and event tracking.
     */
    private val analyticsAmlHelper by lazy {
        AnalyticsHelperBase(getScreenName(this))
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsAmlHelper.trackScreen()

        requireBinding().toolbar.builder.setOnBackClick { findNavController().navigateUp() }
            .build()

        // The observer is registered before initViews sets the adapter. LiveData delivers only
        // once the view lifecycle is started, so the adapter is normally in place by the first
        // update.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            findAmlAdapter()?.submitList(it)
        }

        initViews()
    }

    /**
     * This returns null when the recycler view has no adapter or a different adapter type, and the
     * list update is then skipped.
     */
    private fun findAmlAdapter(): AmlCommonAdapter? {
        return requireBinding().recyclerView.adapter as? AmlCommonAdapter
    }

    private fun findSearchText(): String {
        val binding = requireBinding()
        // The raw search text is run through InputSanitizer.sanitize before it is sent as an
        // analytics term.
        return inputSanitizer.sanitize(binding.searchView.getSearchText().orEmpty())
    }

    private fun initAdapter() {
        val binding = requireBinding()

        binding.recyclerView.adapter = AmlCommonAdapter { item ->
            KeyboardUtils.hideKeyboard(view)

            when (item) {
                is OccupationItem.SimpleItem -> {
                    // The lookup uses the displayed name. If nothing matches, no result is set,
                    // but analytics and navigating up still run, so the caller receives nothing.
                    val occupationOption = viewModel.findOccupation(item.name)
                    if (occupationOption != null) {
                        // The listener on the receiving side must use these same request and
                        // bundle keys to read the key and value.
                        setFragmentResult(
                            "AML_OCCUPATION_BUNDLE_KEY", bundleOf(
                                "AML_OCCUPATION_KEY" to occupationOption.key,
                                "AML_OCCUPATION_VALUE" to occupationOption.value
                            )
                        )
                    }

                    // The screen name is the item name with ", " turned into a space, so "Chef,
                    // Cook" is reported as "Chef Cook".
                    analyticsAmlHelper.trackEvent(
                        AnalyticsInfo(
                            screenName = item.name.replace(", ", " "),
                            term = findSearchText()
                        )
                    )

                    findNavController().navigateUp()
                }

                is OccupationItem.AllOccupationButtonItem -> {
                    analyticsAmlHelper.trackEvent(
                        AnalyticsInfo(
                            screenName = "show_all_selected",
                            term = findSearchText()
                        )
                    )

                    findNavController().navigateSafely(
                        EditAmlAllOccupationDirections.toEditAmlAllOccupation()
                    )
                }

                else -> Logger.instance.log("Unused call made")
            }
        }
    }

    private fun initViews() {
        val binding = requireBinding()

        binding.headerText.text = ContentKey.AmlOccupationHeader.getLocalizedContent()
        binding.searchView.setHint(ContentKey.AmlOccupationHint.getLocalizedContent())

        // The adapter is set before the search view callbacks, so rows already have a click
        // handler when text starts changing.
        initAdapter()
        initSearchView()
    }

    private fun initSearchView() {
        val binding = requireBinding()

        binding.searchView.apply {
            setCleanTextCallback {
                // A reset is reported with the callback value prefixed by "text/", so "nurse"
                // becomes "text/nurse".
                analyticsAmlHelper.trackEvent(
                    AnalyticsInfo(
                        screenName = "reset_search",
                        term = "text/${it}"
                    )
                )
            }

            setChangeTextCallback {
                Logger.instance.debug(it)

                // A null value is ignored, and the view model keeps its previous search text.
                it?.let { viewModel.setSearchText(it) }
            }
        }
    }
}
