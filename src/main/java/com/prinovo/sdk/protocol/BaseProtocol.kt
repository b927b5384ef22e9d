package com.prinovo.sdk.protocol

import android.content.Context
import android.graphics.Rect
import com.prinovo.sdk.flags.tasks.TaskQueue
import org.json.JSONException
import org.json.JSONObject

abstract class BaseProtocol(protected var initialCallback: ScopeCoroutine?) {

    var started: Boolean = false
    /**
     * Starts as the constructor callback; reassigning it later leaves initialCallback unchanged.
     */
    var currentCallback: ScopeCoroutine? = initialCallback

    /**
     * clearQueue empties this queue but keeps the same instance.
     */
    protected var queue = TaskQueue(1)

    var finished = false

    protected var busy = false

    /**
     * Clears the task queue.
     */
    fun clearQueue() {
        queue.clear()
    }

    // Marks the session as started, then startSession performs the actual start.
    fun start(activity: Context?): Boolean? {
        // Set before startSession runs, so started is already true inside it and stays true even
        // if startSession returns false or null.
        started = true
        return startSession(activity)
    }

    fun setBusyFlag(startOperation: Boolean) {
        // Only records the flag; nothing in this class checks busy before doing work.
        busy = startOperation
    }

    /**
     * This function is called when a session is started.
     */
    abstract fun startSession(activity: Context?): Boolean?

    /**
     * Called when the visible rect changes.
     */
    abstract fun onRectChanged(newRect: Rect?)

    /**
     * Called with a new update.
     */
    abstract fun onUpdate(newUpdate: Au10Update)

    /**
     * Called with a new message.
     */
    abstract fun onMessage(newMessage: String?)

    /**
     * Called when the config is received.
     */
    @Throws(JSONException::class)
    abstract fun onConfigReceived(newConfig: JSONObject?)

    /**
     * @return true if all the required conditions for this protocol are fulfilled.
     */
    abstract fun isSupported(activity: Context): Boolean

    abstract fun pause()
    abstract fun resume()
}
