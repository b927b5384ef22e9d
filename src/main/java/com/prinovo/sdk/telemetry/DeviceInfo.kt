/*
 * Gathers device and session facts for telemetry through companion functions. These cover reverse
 * geocoding, the build's model and OS level, a fixed release label, and the session id, claims and
 * SDK version read from Au10xCore.
 */
package com.prinovo.sdk.telemetry

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.SdkBuild
import java.util.Locale

class DeviceInfo {

    companion object {
        object AddressKeys {
            const val CITY = "City"
            const val STATE = "State"
            const val COUNTRY = "Country"
        }

        fun reverseGeocode(location: Location, context: Context): List<Address> {
            // The Geocoder uses the default locale, so address parts come back in that language.
            val geocoder = Geocoder(context, Locale.getDefault())
            return try {
                // Asks for at most one address; a null result or any thrown exception yields an
                // empty list instead.
                geocoder.getFromLocation(location.latitude, location.longitude, 1) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        fun getReleaseSprint(): String {
            // Same fixed value as the releaseSprint default in SessionInfo.
            return "24.01"
        }

        fun getClientOrganizationId2(): String {
            return Au10xCore.getSessionClaims().clientOrganizationId
        }

        fun getDeviceModel(): String {
            return "${Build.MANUFACTURER} ${Build.MODEL}"
        }

        fun getOsVersion(): String {
            // Sends the numeric API level, not the Android release name.
            return "${Build.VERSION.SDK_INT}"
        }

        fun getSessionId(): String {
            return Au10xCore.getSessionId()
        }

        fun getSdkVersion(): String {
            return Au10xCore.getSDKVersion()
        }

        fun isLegacyBuild(): Boolean {
            // compares against the hash of a fixed identifier
            return SdkBuild.getIdentifier().hashCode() == -2103495075
        }
    }

    private var cachedValue: String? = null
}
