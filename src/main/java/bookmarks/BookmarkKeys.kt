package bookmarks

import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import detail.guid

/**
 * The key a saved entry is kept under: its GUID, so a detail screen finds it by the GUID it opened.
 */
fun keyFor(data: DetailedEntertainmentModel.EntertainmentData): String = data.guid()
