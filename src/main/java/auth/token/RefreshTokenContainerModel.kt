/*
 * Pairs a refresh-token model with an expiry date; persist copies both tokens and that date into
 * an AuthCredentials and saves it.
 */
package auth.token

import app.model2.AuthCredentials
import app.model2.RefreshTokenModel
import java.util.Date

data class RefreshTokenContainerModel(
    val model: RefreshTokenModel,
    private val expiryDate: Date
) {
    fun persist() {
        AuthCredentials(
            refreshToken = model.refreshToken,
            accessToken = model.accessToken,
            expiryDate = this.expiryDate
        ).save()
    }
}
