/*
 * Extension helpers on IScreenName that branch on the concrete screen type; types that don't match
 * give null or pass through unchanged.
 */
package analytics3

import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.analytics.WalletScreen

/**
 * Only ReverificationScreen gives an attempt code; every other type gives null.
 */
fun IScreenName.getReverificationName(): String? {
    return if (this is ReverificationScreen) {
        this.getAttemptCode()
    } else null
}

fun IScreenName.getScreenName() = when (this) {
    is RegistrationScreen, is ReverificationScreen, is WalletScreen -> {
        this.screenName
    }
    else -> null
}

/**
 * Changes and returns the same receiver; for example, name "x" sets modalName to "_x", and other
 * types come back untouched.
 */
fun IScreenName.appendSuffix(name: String): IScreenName {
    if (this is ReverificationScreen) {
        this.modalName = "_$name"
    } else if (this is RegistrationScreen) {
        this.modalName = "_$name"
    }
    return this
}
