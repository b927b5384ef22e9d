package au.com.belsato.crma.login

import app.model2.ECashItem
import app.model2.RefreshTokenModel

/**
 * The cashless account list the gateway returns for a patron (GET cashless/v1/account-list).
 */
typealias PatronAccountResponse = List<ECashItem>

/**
 * The new token pair of a session refresh (POST token/v2/refresh).
 */
typealias SessionResponse = RefreshTokenModel
