/*
 * Fragment extensions for the contact screens. Delegated properties expose the navigator and the
 * hosting activity listener. showDialogWithAction shows a ProfileError dialog and, on confirmation
 * only, tracks the button name, runs an optional callback and then performs the error's action.
 */
package au.com.belsato.crma.feature.contact.base

import androidx.fragment.app.Fragment
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.utility.showSimpleDialogWithDefaults
import app.contact.ContactNavigator
import app.contact.ContactScreenTracker
import app.contact.ProfileError
import logging.Logger

/**
 * The JvmName is needed because the property's default getter name would clash on the JVM with the
 * getRouterEditDetails() function below.
 */
@get:JvmName("routerEditDetailsOf")
private val Fragment.routerEditDetails by NavArgsDelegate
val Fragment.baseActivityListener by ActivityListenerDelegate

/** The edit-details navigation of the contact screens. */
fun Fragment.getRouterEditDetails(): ContactNavigator = routerEditDetails

/** The hosting contact activity, as its progress and close handler. */
fun Fragment.getBaseActivityListener2() = baseActivityListener

/**
 * requireActivity throws if the fragment is not attached, so this check needs an attached
 * fragment.
 */
fun Fragment.isContactScreen() = requireActivity() is ContactActivity

/**
 * A null uiData passes null cta, title and text to the dialog, and its confirmation reaches the
 * null branch, which only logs.
 */
fun Fragment.showDialogWithAction(
    uiData: ProfileError?,
    analyticsHelper: ContactScreenTracker,
    callback: (() -> Unit)? = null,
) {
    showSimpleDialogWithDefaults(
        positive = uiData?.cta,
        title = uiData?.title,
        message = uiData?.text
    ) { isOK, name ->

        if (isOK) {
            analyticsHelper.trackEvent(AnalyticsInfo(name))
            callback?.invoke()

            when (uiData?.action) {
                EditDetailsGetProfileErrorAction.Finish -> requireActivity().finish()
                EditDetailsGetProfileErrorAction.Logout -> AppCoordinator.instance.loginManager.logout()
                EditDetailsGetProfileErrorAction.Back -> getRouterEditDetails().canNavigateBack()
                // The log uses the runtime class name of the fragment.
                null -> Logger.log("${javaClass.simpleName} ->> NULL when case")
            }
        }
    }
}
