/*
 * Derives a per-device identifier from the platform's ANDROID_ID, or from the build serial when
 * that is null, and hashes it with SHA-1 into lowercase hex. The result is computed on the first
 * getDeviceId call and kept in id for later calls.
 */
package au.com.belsato.crma.utility

import android.content.Context
import android.os.Build
import android.provider.Settings
import au.com.belsato.crma.app.CrownApplication
import java.security.MessageDigest

object DeviceId {

    private var id: String? = null

    private fun ByteArray.toHex(): String {
        val result = StringBuilder()
        var index = 0
        while (index < size) {
            // %02x on a byte prints two digits, so -1 becomes ff and a 20-byte SHA-1 digest
            // becomes 40 characters.
            result.append(String.format("%02x", get(index)))
            index++
        }
        return result.toString()
    }

    private fun hashDeviceId(context: Context): String {
        var deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: Build.SERIAL

        deviceId = try {
            MessageDigest.getInstance("SHA-1").apply {
                update(deviceId.toByteArray(), 0, deviceId.toByteArray().size)
            }.digest().toHex()
        } catch (e: Exception) {
            // Fall back to the hex of the raw id, keeping at most its last 20 characters
            deviceId.toByteArray().toHex().let {
                if (it.length >= 20) it.substring(it.length - 20, it.length) else it
            }
        }
        return deviceId
    }

    fun getDeviceId(): String {
        if (id == null) id = hashDeviceId(CrownApplication.getInstance())
        return id!!
    }
}
