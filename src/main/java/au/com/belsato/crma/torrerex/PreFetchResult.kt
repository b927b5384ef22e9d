/*
 * Pre-fetch outcomes: a forced update, or onboarding or the root screen with an optional link.
 */
package au.com.belsato.crma.torrerex

import android.net.Uri

sealed class PreFetchResult {
    object UpdateRequired : PreFetchResult()
    data class OnBoarding(val uri: Uri?) : PreFetchResult()
    data class RootActivity(val uri: Uri?) : PreFetchResult()
}
