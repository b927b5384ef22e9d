/*
 * Groups the five display strings a view needs into one value.
 */
package feature.pinchange.viewmodel

data class ViewValues(
    val infoText: String,
    val emailText: String,
    val phoneText: String,
    val buttonText: String,
    val detailsText: String
)
