/*
 * Data holder wrapping a replaceable list of entertainment list items.
 */
package app.entertainment2

import app.entertainment.EntertainmentListItem

data class LiveEntertainmentsContainer(var viewModels: List<EntertainmentListItem>)
