/*
 * Drives one secondary signup screen: the screen kind is read from the saved "screen_type"
 * argument, and observe picks a section helper for that kind, which then supplies both the rows
 * and the completeness check. Rows are published through liveData and the button's enabled state
 * through enabledLiveData. attachAnalytics has to run before observe, because the tracker is
 * passed into the helper when it is built. observe has to run before updateTemp or
 * onClickBottomButton, since those calls need the helper it creates.
 */
package au.com.belsato.crma.feature.signup.ui.additional.main

import analytics3.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.signup.title.ItemHolder
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import au.com.belsato.crma.feature.signup.ui.additional.domain.helpers.AddressScreenHelper
import au.com.belsato.crma.feature.signup.ui.additional.domain.helpers.ContactScreenHelper
import au.com.belsato.crma.feature.signup.ui.additional.domain.helpers.OccupationScreenHelper
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import app.signup.title.AdditionalDetailsViewModel
import app.signup.model.AdditionalRow
import app.signup.validation.LiveDataHolder
import signup.sections.ClearSection
import signup.sections.HandlerHelper
import signup.sections.SelectionSection
import signup.sections.ToggleSection
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 *    Secondary Params ViewModel
 */
class SecondaryViewModel(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel(),
    LiveDataHolder {

    private var analyticsHelper: AnalyticsTracker? = null
    val liveData = MutableLiveData<List<AdditionalRow>>()
    override fun liveData() = liveData
    val enabledLiveData = MutableLiveData(false)
    /**
     * Assigned only in observe; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handlerHelper: HandlerHelper

    /**
     * Raw argument, which may be null when the screen was opened without it.
     */
    private val screenArg = savedStateHandle.get<String?>("screen_type")
    /**
     * A missing or unmatched name falls back to Title; for example "Gender" resolves to Gender,
     * while null or "Foo" resolves to Title.
     */
    val screenType: SecondaryScreenType
        get() = SecondaryScreenType.entries.firstOrNull { it.name == screenArg } ?: SecondaryScreenType
            .Title
    /**
     * Copied from the manager's home address in observe, so it stays false until observe has run.
     */
    var isAddressFromId = false
        private set

    fun attachAnalytics(helper: AnalyticsTracker?) {
        analyticsHelper = helper
    }


    /**
     * Sets the LiveData value directly, so callers must be on the main thread; this is why the
     * failure path below switches to Main first.
     */
    private fun refreshEnabled() {
        enabledLiveData.value = handlerHelper.isComplete()
    }

    private fun makeSection() {
        setItems(handlerHelper.getItems())
    }

    private fun setItems(list: List<AdditionalRow>) {
        liveData.value = list
    }


    // Saves the selection; refreshes the enabled state when saving fails.
    suspend fun onClickBottomButton() =
        withContext(Dispatchers.IO) {
            // The save runs on the IO dispatcher; a true result leaves the enabled state as it
            // was.
            val result = handlerHelper.saveSelection()
            if (!result) {
                withContext(Dispatchers.Main) { refreshEnabled() }
            }
            result
        }

    fun updateTemp(item: AdditionalRow) {
        // The helper calls back to rebuild the rows, and the enabled state is recomputed after the
        // click is applied.
        handlerHelper.onItemClick(item) { makeSection() }
        refreshEnabled()
    }

    override fun observe(manager: AdditionalDetailsViewModel) {
        isAddressFromId = manager.homeAddress.isBaseValid

        // The when covers every screen type, and each helper receives the same manager, tracker
        // and type.
        handlerHelper = when (screenType) {
            SecondaryScreenType.Title -> ToggleSection(manager, analyticsHelper, screenType)
            SecondaryScreenType.Gender -> SelectionSection(manager, analyticsHelper, screenType)
            SecondaryScreenType.Occupation -> OccupationScreenHelper(
                manager,
                analyticsHelper,
                screenType
            )

            SecondaryScreenType.CitizenshipMultiple -> ClearSection(
                manager,
                analyticsHelper,
                screenType
            )

            SecondaryScreenType.MobilePhoneAndEmail -> ContactScreenHelper(
                manager,
                analyticsHelper,
                screenType
            )


            SecondaryScreenType.HomeAddress, SecondaryScreenType.PostalAddress ->
                AddressScreenHelper(manager, analyticsHelper, screenType)
        }
        // The enabled state is set before the first rows are published.
        refreshEnabled()
        makeSection()
    }
}
