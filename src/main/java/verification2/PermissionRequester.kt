package verification2

import androidx.lifecycle.LiveData

/**
 * Asks for runtime permissions and reports through LiveData whether all were granted; made by
 * [createPermissionHelper]. The camera forms ask for [getCameraPermission].
 */
interface PermissionRequester {

    /**
     * A null array asks for the camera permission.
     */
    fun requestPermissions(permissions: Array<String>?): LiveData<Boolean>

    fun request(permissions: Array<String>?): LiveData<Boolean> = requestPermissions(permissions)

    fun requestPermission(): LiveData<Boolean> = requestPermissions(getCameraPermission())

    fun cameraPermission(): LiveData<Boolean> = requestPermissions(getCameraPermission())

    fun observeCameraPermission(): LiveData<Boolean> = requestPermissions(getCameraPermission())

    fun cameraPermissionState(): LiveData<Boolean> = requestPermissions(getCameraPermission())
}
