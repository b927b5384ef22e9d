package detail

import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel

/**
 * The entry's GUID, empty when the content has none.
 */
fun DetailedEntertainmentModel.EntertainmentData.guid(): String = guid ?: ""
