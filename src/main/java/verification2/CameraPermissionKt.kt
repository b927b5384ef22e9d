/*
 * Fragment helpers for the camera permission flow: a nullable-boolean branch helper, the requested
 * permission array, a lifecycle-bound PermissionHelper and a route to this app's system settings
 * page. Top-level aliases carry @JvmName so that they do not clash with the extensions that share
 * their names.
 */
package verification2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import au.com.belsato.crma.feature.signup.domain.PermissionHelper
import java.lang.ref.SoftReference

fun runIfTrue(b: Boolean?, isTrue: () -> Unit, isFalse: () -> Unit) {
    // Null counts as false, so isFalse runs for both false and null.
    if (b == true) isTrue() else isFalse()
}

/**
 * Receiver form of [runIfTrue].
 */
@JvmName("runIfTrueOf")
fun Boolean?.runIfTrue(trueAction: () -> Unit, falseAction: () -> Unit) = runIfTrue(this, trueAction, falseAction)

private val cameraPermission = arrayOf(
    Manifest.permission.CAMERA
)

fun getCameraPermission(): Array<String> {
    // Every call returns the same array instance, so a write into it is seen by later callers.
    return cameraPermission
}

fun Fragment.createPermissionHelper(): PermissionHelper {
    // The fragment is held through a SoftReference and the helper observes the fragment's
    // lifecycle. requireActivity throws if the fragment is not attached.
    val permissionHelper = PermissionHelper(requireActivity().activityResultRegistry,
        SoftReference(this))
    lifecycle.addObserver(permissionHelper)
    return permissionHelper
}

fun Fragment.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The flag lets the settings screen start in its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // A "package:" URI naming this app selects its own details page.
    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
    startActivity(intent)
}

/**
 * Call form of [createPermissionHelper] for callers that pass the fragment.
 */
@JvmName("createPermissionHelperFor") fun createPermissionHelper(fragment: Fragment): PermissionHelper = fragment.createPermissionHelper()

/**
 * Opens this app's details screen in the system settings, where the camera can be allowed.
 */
fun Fragment.goToSettingsPermission() = openAppSettings()

/**
 * Without this name, the function would compile to the same static JVM signature as the Fragment
 * extension above.
 */
@JvmName("goToSettingsPermissionOf")
fun goToSettingsPermission(fragment: Fragment) = fragment.openAppSettings()
