/*
 * Five main tabs, each paired with the resource id of its screen.
 */
package au.com.belsato.crma

import java.io.Serializable

enum class Tabs(val id: Int) : Serializable {
    CALLARO(R.id.callaro_screen),
    REWARDS(R.id.rewards_screen),
    WALLET(R.id.wallet_screen),
    NOTIFICATION(R.id.inbox_screen),
    INFO(R.id.info_screen)
}
