/*
 * Keeps one shared protocol session and a clock offset from server time, which currentTimeMillis
 * adds to the device clock.
 */
package com.prinovo.sdk.core

import com.prinovo.sdk.protocol.BaseProtocol

object CoreExtras {

    private var protocolSession: BaseProtocol? = null
    private var timeOffset: Long = 0L

    fun hasSession(): Boolean = protocolSession != null

    fun getSession(): BaseProtocol? = protocolSession

    fun currentTimeMillis(): Long = System.currentTimeMillis() + timeOffset

    fun setSession(session: BaseProtocol?) {
        protocolSession = session
    }

    fun setServerTime(serverTimeSeconds: Long) {
        // Offsets within 10 seconds either way reset to 0: server 1000 s against device 995000 ms
        // gives 5000, then 0.
        timeOffset = serverTimeSeconds * 1000 - System.currentTimeMillis()
        // Clamp minor drift
        if ((timeOffset in 1L..9999L) || (timeOffset < 0L && timeOffset > -10000L)) {
            timeOffset = 0L
        }
    }

    var enabled: Boolean = true
}
