package signup.sections

import app.signup.model.AdditionalRow

/**
 * One step of the personal-details wizard (title, gender, citizenship, occupation, contact,
 * address): its rows, what a tap on a row does, whether Continue is enabled and what Continue
 * saves. SecondaryViewModel picks one per screen type.
 */
interface HandlerHelper {
    fun getItems(): List<AdditionalRow>

    /** Handles a tap or an edit in a row; [makeSection] rebuilds the rows. */
    fun onItemClick(item: AdditionalRow, makeSection: () -> Unit)

    fun isComplete(): Boolean

    /** Saves the step; false keeps the user on it. */
    suspend fun saveSelection(): Boolean
}
