/*
 * Shows Callaro search results on the group-result screen using its own view model and router.
 * When the view is created it reads its arguments once, forwards view-model analytics to screen
 * tracking, passes the arguments on as a deep link, and then loads.
 */
package au.com.belsato.crma.whatsonnew.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import au.com.belsato.crma.whatsonnew.CallaroGroupResultFragment
import app.ui.trackScreenEvent
import app.ui.loadData
import app.ui.search.SearchResultFragmentArgs
import app.ui.search.CallaroRouter

class CallaroSearchResultFragment : CallaroGroupResultFragment() {

    override val viewModel: CallaroSearchResultViewModel by lazy {
        ViewModelProvider(this)[CallaroSearchResultViewModel::class.java]
    }

    override val eventHandler: CallaroRouter by lazy {
        CallaroRouter(this)
    }

    /**
     * Reloading leaves the screen through back handling, and does nothing while detached.
     */
    override fun reloadData() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.let { SearchResultFragmentArgs.fromBundle(it) }
        // The arguments are cleared after reading so the same ones are not handled again.
        arguments?.clear()
        viewModel.resetAnalyticsTrack().observe(viewLifecycleOwner) {
            trackScreenEvent(it)
        }
        viewModel.handleDeepLink(args)
        viewModel.loadData()
    }
}
