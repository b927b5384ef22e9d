/*
 * Exposes a list of section items and a refreshing flag as LiveData, both fed from the shared
 * rewards data source. Each status from the source's provider listener runs refreshValues. That
 * call may start a fetch, then builds the items through Rx. Patron update success also triggers a
 * fetch, and onCleared drops the patron registration made in init.
 */
package au.com.belsato.crma.rewards.redesign.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.cms.CMSManager
import au.com.belsato.crma.data.api.PatronUpdater
import au.com.belsato.crma.rewards.RewardsDataSource
import au.com.belsato.crma.rewards.RewardsDataSourceProvider
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem
import au.com.belsato.crma.torrerex.base.QueryHelper
import app.callbacks.DualCallback
import logging.Logger
import app.rx.RxSchedulers
import io.reactivex.rxjava3.core.Single

class RewardsMainViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel(), DualCallback {
    private val sectionsLiveData = MutableLiveData<List<MainListItem>>()
    private val refreshingLiveData = MutableLiveData<Boolean>()
    /**
     * Built on first access from the nullable "queries" string in the saved state; a missing key
     * passes null to QueryHelper.
     */
    val queryHelper: QueryHelper by lazy {
        QueryHelper(savedStateHandle.get("queries") as String?)
    }
    private val rewardsDataSource: RewardsDataSource = AppCoordinator.restApi.rewards
    private val manager: CMSManager = AppCoordinator.restApi.cMSManager

    init {
        rewardsDataSource.setProviderListener { status ->
            refreshValues(status)
        }
        PatronUpdater.getInstance().addObserver(this)
    }

    fun setRefreshing(visible: Boolean) {
        rewardsDataSource.setAnnouncementVisible(visible)
    }

    fun fetchData() {
        Logger.log("fetchData from ${RewardsMainViewModel::class.java.simpleName}")
        rewardsDataSource.fetchData(screenViewName = RewardsScreen.Dashboard)
    }

    fun getDataSourceName(): String? {
        // Resolves the IDV state for the current location on the use case before reading
        // stateAnalytics, so each call reflects the location at that moment.
        return rewardsDataSource.rewardsUseCase.apply { resolveIdvState(rewardsDataSource.currentLocation) }.stateAnalytics
    }

    fun refreshValues(status: RewardsDataSourceProvider.MainPageStatus = rewardsDataSource.mainPageStatus) {
        // Mirrors authentication rather than load progress: true whenever the data source reports
        // an authenticated user.
        refreshingLiveData.setValue(rewardsDataSource.isAuthenticated)

        if (status == RewardsDataSourceProvider.MainPageStatus.FIRST_INIT) {
            fetchData()
        }

        // getMainPageItems runs inside fromCallable, so it executes on the composed schedulers and
        // any exception it throws reaches the error branch.
        disposables.add(Single.fromCallable { rewardsDataSource.getMainPageItems(status) }
            .compose(RxSchedulers.singleIoSchedulers())
            .subscribe({
                sectionsLiveData.setValue(it)
            }, { throwable ->
                Logger.log("getSectionDataAsync -> ${throwable.message}")
                // Falls back to the ERROR status items, built directly inside the error callback.
                sectionsLiveData.setValue(rewardsDataSource.getMainPageItems(RewardsDataSourceProvider.MainPageStatus.ERROR))
            }))
    }

    fun getRefreshingLiveData(): LiveData<Boolean> {
        return refreshingLiveData
    }


    fun getSectionsLiveData(): LiveData<List<MainListItem>> {
        return sectionsLiveData
    }

    fun reload() {
        fetchData()
    }

    override fun onSuccess() {
        fetchData()
    }

    override fun onFailure() {
    }

    override fun onCleared() {
        PatronUpdater.getInstance().removeObserver(this)
        super.onCleared()
    }

}
