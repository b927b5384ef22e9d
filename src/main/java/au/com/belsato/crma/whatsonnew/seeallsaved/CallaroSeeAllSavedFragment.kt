/*
 * Shows the list of saved events by reusing the shared group-result screen, plugging in its own
 * view model and a router that handles navigation events. When the view is created it records a
 * screen view and then asks the view model to fetch the data. A reload request does not refetch;
 * it leaves the screen instead.
 */
package au.com.belsato.crma.whatsonnew.seeallsaved

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseNavigator
import app.ui.trackScreenView
import au.com.belsato.crma.analytics.SavedScreen
import au.com.belsato.crma.whatsonnew.CallaroGroupResultFragment
import navigation.SeeAllSavedRouter

class CallaroSeeAllSavedFragment : CallaroGroupResultFragment() {

    /**************************************************************************************************
     * Injectables
     **************************************************************************************************/

    override val viewModel: CallaroSeeAllSavedViewModel by lazy {
        // Scoped to this fragment, so the view model is created on first access and kept across
        // configuration changes.
        ViewModelProvider(this)[CallaroSeeAllSavedViewModel::class.java]
    }

    private val router by lazy { SeeAllSavedRouter(this) }
    /**
     * A getter over the lazily built router, so every read returns the same instance.
     */
    override val eventHandler: BaseNavigator get() = router

    /**************************************************************************************************
     * Lifecycle
     **************************************************************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(SavedScreen.Saved, null)
        viewModel.fetchData()
    }

    override fun reloadData() {
        // Reloading is done by popping the screen; nothing happens when the fragment is not
        // attached to an activity.
        activity?.onBackPressed()
    }
}
