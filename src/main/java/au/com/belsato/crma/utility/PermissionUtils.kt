package au.com.belsato.crma.utility

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.contract.PermissionLauncher
import launcher.ActivityLauncher

// Creates new instance of permission launcher
fun newPermissionLauncher() = PermissionLauncher()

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

// Request call phone permission using [ActivityLauncher]
fun ActivityLauncher.requestCallPhonePermission() {
    // Requests only CALL_PHONE. Check hasCallPhonePermission first to avoid prompting when it is
    // already granted.
    launch(Manifest.permission.CALL_PHONE)
}
