/*
 * Loads an entertainment detail model by guid and publishes its state as Resource values on one
 * LiveData. observeDetails resolves the detail URL, either passed in or built from the base URL,
 * content-type path and guid, then calls fetchData. fetchData emits loading, then reuses or
 * replaces the model held in the shared EntertainmentCache. It emits success at once when that
 * model is already loaded; otherwise it starts fetchDetails and emits success or error from the
 * callback. A cached model is reused only for the same guid and within five seconds of being
 * stored.
 */
package au.com.belsato.crma.entertainmentDetail.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.entertainmentDetail.dataSource.AlgoliaEntertainmentModelType
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource
import au.com.belsato.crma.entertainmentDetail.dataSource.ReachabilityState
import app.livedata.Resource
import logging.Logger
import environment.AppEnvironment
import details.DetailsRepository
import details.EntertainmentCache
import java.util.Date

class DetailsRepositoryImpl : DetailsRepository {

    companion object{
        /**
         * Milliseconds added to the current time when a model is stored; stored at 1,000,000 it
         * expires at 1,005,000.
         */
        private const val THRESHOLD_TIME: Int = 5_000
    }

    private var dataSource: EntertainmentDetailDataSource? = null

    private var dataSourceLiveData: MutableLiveData<Resource<Any>>? = null

    init {
        Logger.log("Create new instance of ${this.javaClass.simpleName}")
        // Created here so observeDetails has a LiveData to return unless setDataSourceLiveData
        // swaps it out.
        dataSourceLiveData = MutableLiveData<Resource<Any>>()
    }

    /**
     * Joins base URL, the type's content path and guid with no separator added, so any slashes
     * must already be in base or path.
     */
    private fun buildDetailUrl(guid: String, entertainmentModelType: String?): String {
        val type = entertainmentModelType?.let { AlgoliaEntertainmentModelType.findByRawValue(it) }
        val base = AppEnvironment.current.config.baseUrl
        val remainder = type?.toContentType()?.path
        return "$base$remainder$guid"
    }

    private fun getCachedDataSource(): EntertainmentDetailDataSource? {
        return EntertainmentCache.dataSource
    }

    private fun cacheDataSource(dataSource: EntertainmentDetailDataSource) {
        EntertainmentCache.dataSource = dataSource
        // Expiry restarts only when a model is stored, so a reused model keeps its first expiry.
        val newExpiryTime: Long = Date().time + THRESHOLD_TIME
        EntertainmentCache.expiry = newExpiryTime
        this.dataSource = dataSource
    }

    fun fetchData(guid: String, detailUrl: String) {
        // set ui as loading
        this.dataSourceLiveData?.value = Resource.loading(this.getCachedDataSource())
        // reuse the cached model only while it has the same guid and has not expired
        val eds: EntertainmentDetailDataSource? = this.getCachedDataSource()
        // Stored at t with guid "a": a call with "a" at t+3000 reuses it, while a call at t+6000
        // or with guid "b" replaces it; expiry equal to now still counts as valid.
        if (eds == null || eds.entertainmentDetailGUID != guid ||
            EntertainmentCache.expiry < Date().time) {
            // otherwise cache a new data model
            val model = EntertainmentDetailDataSource(guid, detailUrl)
            this.cacheDataSource(model)
        }
        // check it is loaded
        if (this.getCachedDataSource()?.detailedEntertainmentModel != null) {
            // The cache holds a model here, either the reused one or the one just stored.
            this.dataSourceLiveData?.value =
                Resource.success(this.getCachedDataSource()!!)
        } else {
            // if not fetch the data
            val source = this.getCachedDataSource()
            source?.fetchDetails { result: Any ->
                if (this.getCachedDataSource() !== source) return@fetchDetails
                when(result) {
                    is ReachabilityState.Success -> {
                        // Emits the source that ran this fetch; a callback from a source replaced
                        // by a later fetchData is ignored.
                        this.dataSourceLiveData?.value =
                            Resource.success(source)
                    }
                    is ReachabilityState.Failure -> {
                        // The message is fixed; the source is still passed so observers keep the
                        // model.
                        this.dataSourceLiveData?.value = Resource.error("Error", source)
                    }
                }
            }
        }
    }

    override fun getDataSourceLiveData(): MutableLiveData<Resource<Any>>? {
        return dataSourceLiveData
    }

    override fun setDataSourceLiveData(dataSourceLiveData: MutableLiveData<Resource<Any>>?) {
        this.dataSourceLiveData = dataSourceLiveData
    }

    override fun observeDetails(
        guid: String,
        detailUrl: String?,
        entertainmentModelType: String?
    ): LiveData<Resource<Any>> {
        var dUrl: String? = detailUrl
        if (entertainmentModelType != null && (detailUrl == null || detailUrl.isEmpty())) {
            dUrl = this.buildDetailUrl(guid, entertainmentModelType)
        }
        this.fetchData(guid, dUrl!!)
        // Each call returns the same LiveData, so one observer sees every later fetch.
        return this.getDataSourceLiveData()!!
    }

}
