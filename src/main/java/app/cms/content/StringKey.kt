package app.cms.content

import au.com.belsato.crma.app.AppCoordinator

/**
 * Construction needs the app component ready, and later content updates never change string.
 */
class StringKey(val name: String) {
    // Resolved once, when the key is created
    val string: String = AppCoordinator.instance.appComponent().contentManager().lookupString(this)
}
