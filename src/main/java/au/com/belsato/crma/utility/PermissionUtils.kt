package au.com.belsato.crma.utility

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.ActivityResultLauncher

// Creates new instance of permission launcher
fun newPermissionLauncher() = RequestPermission()

// Returns true if the camera permission rationale should be shown
fun Fragment.shouldShowCameraRationale() =
    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

// Returns true if call permission is granted
fun Fragment.hasCallPhonePermission() = ContextCompat.checkSelfPermission(
    requireContext(), Manifest.permission.CALL_PHONE
) == PackageManager.PERMISSION_GRANTED

// Returns true if camera permission is granted
fun Fragment.hasCameraPermission() = ContextCompat.checkSelfPermission(
    requireContext(), Manifest.permission.CAMERA
) == PackageManager.PERMISSION_GRANTED

// Request call phone permission using [ActivityResultLauncher]
fun ActivityResultLauncher<String>.requestCallPhonePermission() {
    // Requests only CALL_PHONE. Check hasCallPhonePermission first to avoid prompting when it is
    // already granted.
    launch(Manifest.permission.CALL_PHONE)
}

/**
 * The functions above for callers that name this file, plus a check of any one permission.
 */
object PermissionUtils {
    fun newPermissionLauncher() = au.com.belsato.crma.utility.newPermissionLauncher()

    fun shouldShowCameraRationale(fragment: Fragment) = fragment.shouldShowCameraRationale()

    fun hasCallPhonePermission(fragment: Fragment) = fragment.hasCallPhonePermission()

    fun hasCameraPermission(fragment: Fragment) = fragment.hasCameraPermission()

    fun requestCallPhonePermission(launcher: ActivityResultLauncher<String>) = launcher.requestCallPhonePermission()

    fun hasPermission(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
