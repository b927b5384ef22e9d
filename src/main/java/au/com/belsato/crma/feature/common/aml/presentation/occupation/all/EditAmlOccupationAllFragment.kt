/*
 * Shows the full list of occupations and returns the chosen one to an earlier screen. Rows flow
 * from the view model's LiveData into an AmlCommonAdapter, and its click callback runs
 * selectSection. That method sends the key and value as a fragment result and pops back to the
 * occupation destination. The toolbar pops back on its back button, and its close button is
 * tracked and passed to the activity callback. Screen views and clicks are logged through a helper
 * built lazily from this fragment's screen name.
 */
package au.com.belsato.crma.feature.common.aml.presentation.occupation.all

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentRegistrationAmlOccupationAllBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.feature.common.aml.AmlCommonAdapter
import au.com.belsato.crma.feature.common.aml.ListItem
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import aml.provideActivityCallback
import app.contact.analytics.getScreenName
import directions.OccupationDirections
import navigation.util.navigateSafely

class EditAmlOccupationAllFragment :
    BaseViewBindingFragment<FragmentRegistrationAmlOccupationAllBinding>(FragmentRegistrationAmlOccupationAllBinding::inflate) {

    private val viewModel: EditAmlOccupationAllViewModel by viewModels()

    private val analyticsAmlHelper by lazy {
        AnalyticsHelperBase(getScreenName(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsAmlHelper.trackScreen()
        val adapter = AmlCommonAdapter { selectSection(it) }
        // A null list makes the observer return early, so the adapter keeps its last rows.
        viewModel.getItemsLiveData().observe(viewLifecycleOwner) { adapter.submitList(it ?: return@observe) }
        binding {
            toolbar
                .builder
                .onBackClick { findNavController().popBackStack() }
                .rightButtonText(getString(R.string.button_close))
                .onRightButtonClick {
                    val buttonTextDescription = it.getTextOrEmpty()
                    analyticsAmlHelper.trackClick(buttonTextDescription)
                    this@EditAmlOccupationAllFragment.provideActivityCallback.closePressed(null, null, false)
                }
                .showRightButton(true)
                .build()
            recyclerView.adapter = adapter
            headerText.text = ContentKey.AmlOccupationHeader.localizedContent
        }
    }

    private fun selectSection(section: ListItem) {
        // A row that isn't a SimpleModel passes null to checkOccupation.
        val amlOccupationData = viewModel.checkOccupation((section as? ListItem.SimpleModel)?.name)
        amlOccupationData?.let {
            // Every comma-space is replaced by one space, so "Teacher, school" is logged as
            // "Teacher school".
            analyticsAmlHelper.trackClick(amlOccupationData.value?.replace(", ", " "))
            // These key strings must match the listener on the receiving screen, or the result is
            // never delivered.
            setFragmentResult(
                "AML_OCCUPATION_BUNDLE_KEY",
                bundleOf(
                    "AML_OCCUPATION_KEY" to it.key,
                    "AML_OCCUPATION_VALUE" to it.value
                )
            )
        }
        // This runs even when no occupation was found, so the screen closes without a result.
        findNavController().navigateSafely(OccupationDirections.popToOccupation())
    }
}
