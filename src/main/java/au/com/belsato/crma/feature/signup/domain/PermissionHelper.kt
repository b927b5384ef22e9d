/*
 * Requests runtime permissions and reports the combined result through one LiveData.
 * requestPermissions checks each permission for this process and launches only the missing ones;
 * if none are missing it posts true at once. The system's answer reaches handlePermissionResult,
 * then setAllGranted. onCreate must run first, because the launcher stays null until then.
 */
package au.com.belsato.crma.feature.signup.domain

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.ref.SoftReference
import verification2.PermissionRequester
import verification2.getCameraPermission

class PermissionHelper(
    private val registry: ActivityResultRegistry,
    private val softReference: SoftReference<Fragment>
) : DefaultLifecycleObserver, PermissionRequester {

    /**
     * Last combined result; true only when every requested permission was granted.
     */
    private var isAllGranted = false
    /**
     * One instance is returned by every request, so a new observer receives the previous result
     * straight away.
     */
    private val permissionLiveDada: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // An empty result map, as from a cancelled request, posts nothing.
        if (permissions.isNotEmpty()) permissions.values.all { it }.run(::setAllGranted)
    }

    private fun requestMissingPermissions(missingPermissions: List<String>) {
        when {
            missingPermissions.isNotEmpty() -> {
                // If onCreate has not run, launcher is null and nothing is posted.
                launcher?.launch(missingPermissions.toTypedArray())
            }

            else -> {
                setAllGranted(true)
            }
        }
    }

    private fun setAllGranted(value: Boolean) {
        isAllGranted = value
        this.run {
            // Assigning value must happen on the main thread.
            permissionLiveDada.value = isAllGranted
        }
    }

    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        val permissionCheck: Int
        val pid = android.os.Process.myPid()
        val uid = android.os.Process.myUid()
        // Checks against this app's own pid and uid.
        permissionCheck = context.checkPermission(permission, pid, uid)
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermissions(permissions: Array<String>?): LiveData<Boolean> {
        val context = softReference.get()?.context
        if (context != null) {
            // A null argument falls back to getCameraPermission().
            val requestPermissions = permissions ?: getCameraPermission()
            val missingPermissions =
                requestPermissions.filter { !isPermissionGranted(context, it) }
            requestMissingPermissions(missingPermissions)
            return permissionLiveDada
        } else {
            // With no fragment or context left, the request reports false.
            permissionLiveDada.value = false
            return permissionLiveDada
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registering in onCreate meets the rule that a lifecycle-bound registration happen before
        // the owner is STARTED.
        launcher =
            registry.register(
                "signup_permissions",
                owner,
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions: Map<String, Boolean> ->
                handlePermissionResult(permissions)
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Later requests then take the false branch.
        softReference.clear()
        super.onDestroy(owner)
    }
}
