/*
 * Five nullable strings that fill a detail header.
 */
package app.topdetail

data class TopDetailData(
    val headerTitle: String?,
    val headerProperty: String?,
    val headerLocation: String?,
    val headerCategory: String?,
    val headerPrice: String?
)
