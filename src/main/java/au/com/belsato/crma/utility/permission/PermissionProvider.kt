/*
 * Checks and requests a fixed set of runtime permissions for a fragment, acting as an observer of
 * its lifecycle. onCreate must run before launchRequest, since it registers the launcher;
 * onDestroy clears the callback and unregisters the launcher. A launched request delivers the
 * per-permission grant map through handleResult to whatever callback setRequestResult last stored.
 */
package au.com.belsato.crma.utility.permission

import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class PermissionProvider(
    private val fragment: Fragment,
    private val permissions: Array<String>
) : DefaultLifecycleObserver {

    /**
     * Null until setRequestResult is called and cleared on destroy, so results arriving then are
     * dropped.
     */
    private var requestResult: ((Map<String, Boolean>) -> Unit)? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Array<String>>

    private fun handleResult(result: Map<String, Boolean>) {
        requestResult?.invoke(result)
    }

    /**
     * Returns false at the first permission not granted; an empty array yields true.
     */
    fun hasAllPermissions(): Boolean {
        val context = fragment.requireContext()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Throws if called before onCreate, because the lateinit launcher is not yet assigned.
     */
    fun launchRequest() {
        activityResultLauncher.launch(permissions)
    }

    fun setRequestResult(dismissCallback: (Map<String, Boolean>) -> Unit) {
        requestResult = dismissCallback
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registered on the activity's registry under a key derived from the fragment and its
        // permissions, not bound to the owner, so it can register after the owner has started;
        // onDestroy unregisters it.
        activityResultLauncher = fragment.requireActivity().activityResultRegistry.register(
            "permission_${fragment.javaClass.name}_${fragment.id}_${fragment.tag}_" +
                permissions.joinToString(","),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { handleResult(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        requestResult = null
        activityResultLauncher.unregister()
    }
}
