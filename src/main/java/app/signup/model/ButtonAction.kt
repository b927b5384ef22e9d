/*
 * Pairs a DetailsButtonName with a callback that receives that name.
 */
package app.signup.model

import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName

data class ButtonAction(
    val type: DetailsButtonName,
    val action: (action: DetailsButtonName) -> Unit
) {
    val typeLabel get() = type.buttonName
}
