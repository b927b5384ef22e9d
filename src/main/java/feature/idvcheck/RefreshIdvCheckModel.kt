/*
 * Carries a title, an optional subtitle, optional primary and secondary button types and an
 * optional list of error texts.
 */
package feature.idvcheck

import app.registration.errors.ErrorText
import au.com.belsato.crma.feature.milerix.ui.upload.checks.RefreshButtonType

data class RefreshIdvCheckModel(
    val title: String,
    val subTitle: String?,
    val secondary : RefreshButtonType?,
    val primary : RefreshButtonType?,
    val errorTextList: List<ErrorText>?
)
