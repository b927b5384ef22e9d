/*
 * Sends analytics events to Firebase Analytics as string bundles with every value sanitized first,
 * and, when BuildTypes.PROD.value is not "production", also passes the raw events to an
 * EmailLogger. The app instance id is requested asynchronously when the object is first used and
 * stays unset until that request succeeds.
 */
package app.analytics

import android.os.Bundle
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.extensions.BuildTypes
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger

object AnalyticsTracker{

    /**
     * Built on first access of the object, so CrownApplication.holder.context must be usable by
     * then.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics=FirebaseAnalytics.getInstance(CrownApplication.holder.context)
    private var id:String?=null
    private var emailDebugLogger: EmailLogger? = null

    init {

        if(BuildTypes.PROD.value!="production")
        {
            emailDebugLogger = EmailLogger()
        }

        // Only a successful result sets id, so getAppInstanceId returns an empty string until
        // then, and keeps returning it if the request fails.
        mFirebaseAnalytics.appInstanceId.addOnCompleteListener { task -> onAppInstanceIdComplete(task) }
    }

    private fun onAppInstanceIdComplete(task : Task<String?>) {
        if(task.isSuccessful){
            id=task.result
            Logger.log("Got appInstanceId -> " + id)
        }
    }

    /**
     * blank values and values containing "null" become "NA"; others are cut to 99 characters
     */
    private fun sanitizeParam(value:String?):String{
        // The "null" check ignores case, so a value such as "Nullable" also becomes "NA".
        var result = if(value==null|| value.isBlank()||value.contains("null", true))"NA" else value
        return if(result.length>99)result.take(99) else result
    }

    /** This tracker, under the name the event reporter reaches it by. */
    val instance: AnalyticsTracker get() = this

    fun getAppInstanceId():String {
        return id?:""
    }

    fun getEmailDebugLogger(): EmailLogger? {
        return emailDebugLogger
    }

    fun logEvent(firebaseEventName: String, parameters: Map<String, String?>){
        val bundle = Bundle()
        for((key, value) in parameters) {
            bundle.putString(key, sanitizeParam(value))
        }
        // Firebase gets the sanitized values, while the email logger below gets the original ones.
        mFirebaseAnalytics.logEvent(firebaseEventName, bundle)

        emailDebugLogger?.logEvent(firebaseEventName, parameters)
    }

}
