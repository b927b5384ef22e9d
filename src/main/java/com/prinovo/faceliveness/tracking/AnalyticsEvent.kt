/*
 * Describes one analytics event for this feature and turns it into JSON for telemetry, with PFL as
 * the default feature and sdk as the default response.
 */
package com.prinovo.faceliveness.tracking

import com.prinovo.sdk.telemetry.BaseEvent
import org.json.JSONObject

data class AnalyticsEvent(
    override val sessionId: String,
    override val feature: String = "PFL",
    override val category: String,
    override val action: String,
    override val response: String = "sdk",
    var subsessionId: String,
    val currentTimestamp: Long,
    val liveStatus: Boolean,
    val attemptNumber: Int?,
) : BaseEvent(sessionId, feature, category, action, response) {

    /**
     * JSON keys differ from property names: currentTimestamp becomes timeStamp, liveStatus becomes
     * isUi, response becomes type and attemptNumber becomes attempt.
     */
    override fun toJson(): JSONObject {
        val result = JSONObject()
        result.put("sessionId", sessionId)
        result.put("timeStamp", currentTimestamp)
        result.put("subsessionId", subsessionId)
        result.put("feature", feature)
        result.put("category", category)
        result.put("action", action)
        // A null attemptNumber makes JSONObject.put remove the key, so attempt is left out.
        result.put("attempt", attemptNumber)
        result.put("isUi", liveStatus)
        result.put("type", response)
        return result
    }

    override fun toString(): String {
        // Uses short letter labels in place of the property names.
        return "a(e=$sessionId, d=$feature, c=$category, a=$action, h=$response, f=$subsessionId, g=$currentTimestamp, i=$liveStatus, b=$attemptNumber)"
    }

}
