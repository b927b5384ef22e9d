package au.com.belsato.crma.wallet.domain.entity

import java.io.Serializable

/**
 * The wallet data kept on the device between the wallet screens: the member (upn and name parts,
 * stamped by the wallet main screen), the chip request (table scanned, amount, time the back end
 * took it) and the wallet web app session tokens. Every field has a default, so the no-argument
 * form is an empty wallet.
 */
data class WalletDataEntity(
    val upn: String = "",
    val firstName: String = "",
    val preferredFirstName: String = "",
    val lastName: String = "",
    val title: String = "",
    val siteId: Int = 0,
    val locationId: Int = 0,
    val pitNumber: Int = 0,
    val tableNo: String = "",
    val requestAmount: Double = 0.0,
    val timestamp: String = "",
    val walletAccessToken: String = "",
    val walletRefreshToken: String = ""
) : Serializable
