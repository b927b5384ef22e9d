/*
 * Keeps the last seen Au10xCore session id and calls onSessionChanged only when refreshSession
 * finds a different one; since it starts empty, the first refresh with a non-empty id triggers it.
 */
package com.prinovo.sdk.telemetry

import com.prinovo.sdk.core.Au10xCore

abstract class SessionBoundEvent {
    var sessionId: String = ""

    abstract fun onSessionChanged()

    protected fun refreshSession() {
        if (sessionId != Au10xCore.getSessionId()) {
            sessionId = Au10xCore.getSessionId()
            onSessionChanged()
        }
    }
}
