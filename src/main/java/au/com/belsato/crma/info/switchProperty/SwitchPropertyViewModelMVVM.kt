/*
 * Switches the app to another property and reports when the new property's content has finished
 * loading. selectProperty records analytics, sets the property environment, raises a flag and
 * starts a CMS fetch. An app-wide dataLoaded observer turns the next true value after that into
 * one CmsDataLoadedEvent. The observer stays registered until onCleared removes it.
 */
package au.com.belsato.crma.info.switchProperty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.InfoScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import environment.AppEnvironment
import events.CmsDataLoadedEvent
import switchproperty.SwitchPropertyHelper
import app.livedata.AppSession

class SwitchPropertyViewModelMVVM() : ViewModel() {
    private val propertyList: List<PropertyEnvironment> = AppEnvironment.getInstance().settings.properties
    private val cmsManager: CMSManager = AppCoordinator.getInstance().cmsManager

    val switchHelper = SwitchPropertyHelper()
    private val cmsDataLoadedStateLiveData = MutableLiveData<CmsDataLoadedEvent>()

    /**
     * True from a selection until its load is reported, so loads not started by selectProperty
     * produce no event.
     */
    private var dataFetched = false

    /**
     * Example: after selectProperty, a false from dataLoaded is ignored and the next true sends
     * one event and clears the flag. Any later true sends nothing until the next selection.
     */
    private val dataLoadedObserver = Observer<Boolean> {
        if (dataFetched) {
            if (it) {
                cmsDataLoadedStateLiveData.value = CmsDataLoadedEvent()
                dataFetched = false
            }
        }
    }

    init {
        // Notify once data has loaded after a property was selected
        with(AppSession.getInstance().dataLoaded) {
            this.observeForever(dataLoadedObserver)
        }
    }

    val cmsDataLoaded: LiveData<CmsDataLoadedEvent>
        get() = cmsDataLoadedStateLiveData

    fun selectProperty(position: Int) {
        // Raised before the fetch starts, so the observer catches even a load that finishes
        // quickly. position must be a valid index into the settings' property list, or the lookup
        // throws.
        dataFetched = true
        val propertyEnv = propertyList[position]
        val location = propertyEnv.location.displayName
        AppCoordinator.getInstance().analyticsManager.trackEvent(
           InfoScreen.DetailsSwitchProperty(),
            EventName.switchProperty,
            AnalyticsInfo(propertyName = location)
        )
        AppEnvironment.getInstance().setPropertyEnvironment(propertyEnv)
        // Reloads the new property's content; its end is the load that dataLoaded reports.
        cmsManager.fetchCmsData()
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not tied to a lifecycle, so the observer must be removed here.
        // Otherwise the app-wide LiveData keeps this view model reachable and keeps calling its
        // observer.
        AppSession.getInstance().dataLoaded.removeObserver(dataLoadedObserver)
        cmsManager.initialize()
    }
}
