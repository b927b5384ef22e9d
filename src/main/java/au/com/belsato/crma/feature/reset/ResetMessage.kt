/*
 * Holds the two localized loader texts, validating and updating, each resolved once when its
 * object is first accessed.
 */
package au.com.belsato.crma.feature.reset

import au.com.belsato.crma.data.api.ContentKey

sealed class ResetMessage(val value: String) {
    object ValidatingMessage : ResetMessage(ContentKey.ResetPasswordCommonLoaderValidating.localizedContent)
    object UpdatingMessage : ResetMessage(ContentKey.ResetPasswordCommonLoaderUpdating.localizedContent)
}
