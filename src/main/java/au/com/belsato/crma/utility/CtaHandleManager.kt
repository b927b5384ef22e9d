/*
 * Wraps each call-to-action target string in a subclass that launches it from a fragment: a phone
 * call with runtime permission, a deep link, a mail compose or a web page. The web page opens
 * either in an outside app or in WebViewActivity. Every action calls requireActivity on the
 * fragment, so it must be attached or the call throws. Only PhoneCall keeps state, a permission
 * launcher that lives between dial and the permission result.
 */
package au.com.belsato.crma.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import au.com.belsato.crma.launchDeepLink
import au.com.belsato.crma.webScreen.WebViewActivity
import app.util.hasQuery

sealed class CtaHandleManager {

    /**
     * telFormat goes as-is into the ACTION_CALL URI, so it must already be in tel: form.
     */
    data class PhoneCall(private val telFormat: String) : CtaHandleManager() {

        /**
         * Launcher from the latest permission request, held so it can be unregistered after the
         * call or after a denial.
         */
        private var launch : ActivityResultLauncher<String>? = null

        /**
         * ACTION_CALL needs CALL_PHONE to be granted already; any pending launcher is released
         * first.
         */
        private fun makeCall(activity: Activity, number: String){
            launch?.unregister()
            val intent = Intent(Intent.ACTION_CALL, Uri.parse(number))
            activity.startActivity(intent)
        }

        /**
         * Permission result: a grant places the call, and a denial only releases the launcher.
         */
        private fun callAfterPermission(fragment: Fragment, callNumber: String, granted: Boolean){
            if (granted) {
                makeCall(fragment.requireActivity(),callNumber)
            } else {
                launch?.unregister()
            }
        }


        /**
         * Calls at once when permission is held; otherwise it requests permission and places the
         * call in the result callback.
         */
        fun dial(fragment: Fragment){
            val callNumber = telFormat
            if (PermissionUtils.hasCallPhonePermission(fragment)) {
                makeCall(fragment.requireActivity(),callNumber)
            }
            else {
                // Ask for the permission first and place the call once it is granted
                val register = fragment.requireActivity().activityResultRegistry.register("PhoneCall_key", PermissionUtils.newPermissionLauncher()) { granted: Boolean ->
                    callAfterPermission(fragment,callNumber,granted)
                }
                // A launcher registered straight on the activity registry is not tied to a
                // lifecycle, so it is stored here to be unregistered by hand later.
                launch = register
                launch?.let(PermissionUtils::requestCallPhonePermission)
            }
        }

    }

    data class DeepLink(private val deepLink: String) : CtaHandleManager() {

        /**
         * Uses the wrapped link unless another is passed; a null link does nothing.
         */
        fun openDeepLink(fragment: Fragment, link: String? = deepLink){
            link?.let {
                val activity = fragment.requireActivity()
                launchDeepLink(it, activity)
            }
        }

    }

    data class Mail(private val email: String) : CtaHandleManager() {

        /**
         * email becomes the SENDTO data URI; if no app can handle it, nothing happens.
         */
        fun sendMail(fragment: Fragment){
            val context = fragment.requireActivity()
            val intent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse(email) }
            val packageManager: PackageManager? = context.packageManager
            if(packageManager != null && intent.resolveActivity(packageManager) != null){
                context.startActivity(intent)
            }
        }
    }

    data class Http(private val url : String) : CtaHandleManager() {

        /**
         * Appends app_user_id with & when the url has a query, else with ?, so "p=1" becomes
         * "p=1&app_user_id=<id>". Returns true once started, false after an error dialog when no
         * app resolves, and false with no dialog for a null fragment.
         */
        fun openExternalLink(fragment: Fragment?) : Boolean {
            fragment?.requireActivity()?.let { context: Context ->
                val website = if (url.hasQuery()) "$url&app_user_id=${AnalyticsTracker.getAppInstanceId()}" else "$url?app_user_id=${AnalyticsTracker.getAppInstanceId()}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(website))
                val packageManager: PackageManager? = context.packageManager
                if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent)
                    return true
                }
                else{
                    context.showPageErrorDialogWithDefaults {}
                    return false
                }
            }
            return false
        }

        /**
         * Opens the url unchanged in WebViewActivity, adding the name extra only when it is
         * non-null; returns false with no feedback for a null fragment or when nothing resolves.
         */
        fun openWebPage(fragment:  Fragment?, name : String?) : Boolean{
            fragment?.requireActivity()?.let { context: Context ->
                val intent = Intent(context,WebViewActivity::class.java)
                intent.putExtra("arg_web_page",url)
                if(name != null){
                    intent.putExtra("arg_web_name",name)
                }
                val packageManager: PackageManager? = context.packageManager
                if(packageManager != null && intent.resolveActivity(packageManager) != null){
                    context.startActivity(intent)
                    return true
                }
            }
            return false
        }
    }

}
