/*
 * Abstract telemetry event that carries session, feature, category, action and response strings;
 * each subclass builds its own JSONObject and may throw JSONException.
 */
package com.prinovo.sdk.telemetry

import org.json.JSONException
import org.json.JSONObject

abstract class BaseEvent(
    open val sessionId: String,
    open val feature: String,
    open val category: String,
    open val action: String,
    open val response: String,
) {
    @Throws(JSONException::class)
    abstract fun toJson(): JSONObject
}
