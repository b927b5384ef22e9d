/*
 * Supplies the privacy screen's rows as a flow that emits one list: a localized header, then a
 * bold caption in the text colour.
 */
package au.com.belsato.crma.feature.milerix.ui.intro.privacy

import au.com.belsato.crma.data.api.ContentKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.signup.model.AdditionalRow
import viewmodel2.ScreenViewModel

class RefreshPrivacyViewModel() : ScreenViewModel() {

    /**
     * The flow is cold, so each collector rebuilds the list and looks up the localized content
     * again.
     */
    override fun getScreenState(): Flow<List<AdditionalRow>> = flow {
        emit(
            listOf(
                AdditionalRow.Header(
                    ContentKey.IDVReVPrivacyHeader.getLocalizedContent()
                ),
                AdditionalRow.CaptionBold(
                    ContentKey.IDVReVPrivacyContent.getLocalizedContent(), true,
                    au.com.belsato.crma.R.color.text_color
                )
            )
        )
    }
}
