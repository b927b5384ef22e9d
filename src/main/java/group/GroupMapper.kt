package group

import app.events.EventItem
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import collectiondata.CollectionGroupData

/**
 * Builds the collection group of a detail section from its title and entries. Only the linked
 * entries of the detail (offers, events, venues, services) make up a group.
 */
object GroupMapper {
    fun map(title: String, events: List<EventItem>): CollectionGroupData =
        CollectionGroupData(title, events.filterIsInstance<DetailedEntertainmentModel.DataDetailsModel>())
}
