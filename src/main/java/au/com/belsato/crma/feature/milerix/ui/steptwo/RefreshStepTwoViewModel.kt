/*
 * Builds the completion step's rows from localized content and puts the user's name into the body
 * text. getScreenState emits the list once per collection. Because the list comes from a getter,
 * it is rebuilt on each collection and reads the repository at that moment.
 */
package au.com.belsato.crma.feature.milerix.ui.steptwo

import au.com.belsato.crma.data.api.ContentKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.signup.model.AdditionalRow
import app.timer2.UserRepository
import app.util.capitalizeFirst
import viewmodel2.ScreenViewModel

class RefreshStepTwoViewModel(
    private val userRepository: UserRepository
) : ScreenViewModel() {

    override fun getScreenState(): Flow<List<AdditionalRow>> = flow {
        emit(contentItems)
    }

    /**
     * Computed on every read rather than stored, so it never holds an outdated name.
     */
    private val contentItems: List<AdditionalRow>
        get() {
            // If getModels().first is null, orEmpty supplies empty text in its place, so the name
            // is dropped instead of failing. replace substitutes every occurrence of {name}.
            val items = listOf(
                AdditionalRow.StepH4(
                    ContentKey.IDVReVCompleteStep.localizedContent,
                    ContentKey.IDVReVCompleteHeader.localizedContent
                ),
                // Fills the user's name into the completion message.
                AdditionalRow.BodyNormalWithHtml(
                    ContentKey.IDVReVCompleteContent.localizedContent.replace(
                        "{name}",
                        userRepository.getModels().first.orEmpty().capitalizeFirst()
                    )
                )
            )
            return items
        }
}
