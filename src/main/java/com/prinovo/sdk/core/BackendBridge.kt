/*
 * Forwards feature session results and stop requests to a backend object that is loaded by
 * reflection, only when a named backend class is on the classpath. A lazily created singleton does
 * that lookup in its initializer. Every submit, stop and clear call then checks hasBackend and
 * does nothing when no backend was found. isMediaUploaded returns false in that case.
 */
package com.prinovo.sdk.core

import com.prinovo.sdk.country.ReflectiveFactory
import com.prinovo.sdk.protocol.FeatureSessionResult

/**
 * Thin wrapper that invokes the backend only if it exists in the classpath.
 */
class BackendBridge private constructor() {

    companion object {
        /**
         * Created by the first getInstance call and returned again on every later call.
         */
        private var instance: BackendBridge? = null

        @JvmStatic
        fun getInstance(): BackendBridge? {
            if (instance == null) instance = BackendBridge()
            return instance
        }
    }

    private var backend: Backend? = null

    init {
        // Only the presence of this class is checked; the object comes from a static getInstance
        // on another class and is cast to Backend, so a null result or a non-Backend object throws
        // from this constructor.
        if (ReflectiveFactory.isClassAvailable("com.prinovo.backend.Au10Backend")) {
            backend = ReflectiveFactory.invokeStatic("com.prinovo.backend.BackendCache", "getInstance", null, arrayOf<Any?>())!! as Backend
        }
    }

    private fun hasBackend() = backend != null

    fun submitIdFront(result: FeatureSessionResult?) {
        if (hasBackend()) backend!!.setIdFront(result)
    }
    fun submitIdBack(result: FeatureSessionResult?) {
        if (hasBackend()) backend!!.setIdBack(result)
    }
    fun submitPoa(result: FeatureSessionResult?) {
        if (hasBackend()) backend!!.setPoa(result)
    }
    fun submitPassport(result: FeatureSessionResult?) {
        if (hasBackend()) backend!!.setPassport(result)
    }
    fun submitAfl(result: FeatureSessionResult?) {
        if (hasBackend()) backend!!.setAfl(result)
    }
    /**
     * The flag is passed to the backend unchanged, as in stopPfl.
     */
    fun submitPfl(result: FeatureSessionResult?, flag: Boolean) {
        if (hasBackend()) backend!!.setPfl(result, flag)
    }
    fun submitVoiceConsent(result: FeatureSessionResult?) {
        if (hasBackend()) backend!!.setVoiceConsent(result)
    }
    fun submitVideoSession(result: FeatureSessionResult?) {
        if (hasBackend()) backend!!.setVideoSession(result)
    }

    fun stopIdFront()       { if (hasBackend()) backend!!.stopIdFront() }
    fun stopIdBack()        { if (hasBackend()) backend!!.stopIdBack() }
    fun stopPoa()           { if (hasBackend()) backend!!.stopPoa() }
    fun stopPassport()      { if (hasBackend()) backend!!.stopPassport() }
    fun stopAfl()           { if (hasBackend()) backend!!.stopAfl() }
    fun stopPfl(flag: Boolean) { if (hasBackend()) backend!!.stopPfl(flag) }
    fun stopVoiceConsent()  { if (hasBackend()) backend!!.stopVoiceConsent() }
    fun stopVideoSession()  { if (hasBackend()) backend!!.stopVideoSession() }

    /**
     * The && short-circuits, so with no backend any entityId, including null, reads as not
     * uploaded.
     */
    fun isMediaUploaded(entityId: String?): Boolean =
        hasBackend() && backend!!.isMediaUploaded(entityId)

    fun clear() { if (hasBackend()) backend!!.clear() }
}
