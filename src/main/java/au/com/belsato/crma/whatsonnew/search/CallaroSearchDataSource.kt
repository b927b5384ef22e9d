/*
 * Runs keyword searches through the app-wide search repository and keeps the last result sections.
 * A later call without refresh answers from that cache instead of querying again. Callers read
 * resultEventList once their callback fires.
 */
package au.com.belsato.crma.whatsonnew.search

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.whatsonnew.repository.Status
import app.events.EventItem

class CallaroSearchDataSource {

    private var searchRepository: SearchRepository
    var resultEventList: List<List<EventItem>>? = emptyList()

    init {
        searchRepository = AppCoordinator.instance.searchRepository()
    }

    fun clearSearch() {
        searchRepository.reset()
    }

    fun searchEventsByKeyword(keyword: String, refresh: Boolean, callback: () -> Unit) {

        // Only a non-empty cached list is reused. An empty list, or the null left by an error,
        // forces a new query even without refresh.
        if (!refresh && !resultEventList.isNullOrEmpty()) {
            callback()
        } else {
            searchRepository.findEventsByKeyword(keyword) {
                // Loading updates fall to the else branch, so the callback runs only for success
                // or error.
                when (it.status) {
                    Status.SUCCESS -> {
                        resultEventList = it.data?.entertainmentSections
                        callback()
                    }
                    Status.ERROR -> {
                        resultEventList = null
                        callback()
                    }
                    else -> Unit
                }
            }
        }
    }

    fun getCategoryNameByGuid(s: String?): String? =
        s?.let { searchRepository.getCategoryNameByGuid(it) }

}
