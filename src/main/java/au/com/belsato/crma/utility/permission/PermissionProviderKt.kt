/*
 * Requests one permission; the callback gets a fresh grant check, not the result map, and the
 * provider observes this fragment's lifecycle.
 */
package au.com.belsato.crma.utility.permission

import androidx.fragment.app.Fragment

internal fun Fragment.createPermissionProvider(
    permission: String,
    callback: ((Boolean) -> Unit)?
): PermissionProvider = PermissionProvider(
    this,
    arrayOf(permission),
).apply {
    this.setRequestResult {
        callback?.invoke(this.hasAllPermissions())
    }
    this@createPermissionProvider.lifecycle.addObserver(this)
}
