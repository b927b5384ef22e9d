/*
 * Sends two INIT telemetry records through the TelemetryDispatcher singleton. The first marks a
 * create with the caller's timestamp, and the second carries its response code, stamped at send
 * time. Both records share the feature, type and mutable attempt values.
 */
package com.prinovo.sdk.telemetry

import org.json.JSONException
import org.json.JSONObject

object InitEventReporter {
    const val FEATURE = "BE"
    val type = "backEnd"

    /**
     * Read at each send and sent as a string, so a change applies to every later record of both
     * kinds.
     */
    var attempt: Int = 1

    @Throws(JSONException::class)
    fun sendCreate(sessionId: String, timeStamp: Long) {
        val dispatcher = TelemetryDispatcher.get()
        dispatcher.send(
            JSONObject().apply {
                put("sessionId", sessionId)
                put("feature", FEATURE)
                put("category", "INIT")
                put("action", "Create")
                put("response", "")
                put("timeStamp", timeStamp)
                put("isMediaService", true)
                put("attempt", attempt.toString())
                put("type", type)
            }
        )
    }

    @Throws(JSONException::class)
    fun sendCreateResponse(sessionId: String, response: Int) {
        val dispatcher = TelemetryDispatcher.get()
        dispatcher.send(
            JSONObject().apply {
                put("sessionId", sessionId)
                put("feature", FEATURE)
                put("category", "INIT")
                put("action", "CreateResponse")
                // An Int here, while sendCreate sends an empty string, so the response key's JSON
                // type differs between the two records.
                put("response", response)
                put("timeStamp", System.currentTimeMillis())
                put("isMediaService", true)
                put("attempt", attempt.toString())
                put("type", type)
            }
        )
    }
}
