package app.ui.search

import app.callbacks.EntertainmentSections
import au.com.belsato.crma.whatsonnew.saved.DataState

/**
 * The state of one tag or category query and the sections it returned.
 */
class EntertainmentViewModel {
    var state: DataState = DataState.empty
    var sections: EntertainmentSections? = null
}
