package collectiondata

import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel

/**
 * One section of an entry's detail opened as its own list (see all): the section's title and its
 * entries. It travels to the collection group screen as JSON in the navigation arguments.
 */
data class CollectionGroupData(
    val query: String?,
    val list: List<DetailedEntertainmentModel.DataDetailsModel>?
)
