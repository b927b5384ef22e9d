package details

import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource

/**
 * The detail data source last opened and the time (epoch milliseconds) until which it may be
 * reused, so coming back to the same entry does not load it again.
 */
object EntertainmentCache {
    var dataSource: EntertainmentDetailDataSource? = null
    var expiry: Long = 0
}
