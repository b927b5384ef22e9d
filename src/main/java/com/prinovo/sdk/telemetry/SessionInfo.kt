/*
 * Holds one session's location, customer and device facts and builds its JSON record of type
 * "sessions". Defaults read the build, the SDK version and DeviceInfo at construction, and
 * timeStamp is set then but can be reassigned before toJson.
 */
package com.prinovo.sdk.telemetry

import android.os.Build
import com.prinovo.sdk.core.Au10xCore
import org.json.JSONObject

data class SessionInfo(
    val sessionId: String,
    val city: String?,
    val state: String?,
    val country: String?,
    val customerId: String?,
    val releaseSprint: String = "24.01",
    val version: String = Au10xCore.getSDKVersion(),
    val deviceModel: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    val os: String = "${Build.VERSION.SDK_INT}",
    val lat: Double?,
    val lon: Double?,
    val prinovoApp: Boolean = DeviceInfo.isLegacyBuild(),
) {

    val type: String = "sessions"
    var timeStamp: Long = System.currentTimeMillis()

    fun toJson() = JSONObject().apply {
        put("sessionId", sessionId)
        // JSONObject.put with a null value removes the key, so missing location or customer fields
        // are left out of the record.
        put("city", city)
        put("state", state)
        put("country", country)
        put("lat", lat)
        put("lon", lon)
        put("customerId", customerId)
        put("releaseSprint", releaseSprint)
        put("version", version)
        put("platform", "Android")
        put("deviceModel", deviceModel)
        put("os", os)
        // Read at serialization, so a timeStamp reassigned after construction is the one sent.
        put("timeStamp", timeStamp)
        put("type", type)
        put("isAu10tixApp", prinovoApp)
    }
}
