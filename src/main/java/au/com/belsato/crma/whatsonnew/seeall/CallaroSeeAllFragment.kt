/*
 * Hosts a see-all event list: on view creation it reads its navigation arguments, then clears
 * them, hands them to the view model and asks it to fetch data. The view model's screen events get
 * its screen name before they are tracked. A reload request returns to the previous screen instead
 * of fetching again.
 */
package au.com.belsato.crma.whatsonnew.seeall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import au.com.belsato.crma.whatsonnew.CallaroGroupResultFragment
import app.ui.BaseNavigator
import app.ui.trackScreenEvent
import callaro.CallaroNavigator
import callaro.CallaroSeeAllFragmentArgs

class CallaroSeeAllFragment : CallaroGroupResultFragment() {

    private val router by lazy { CallaroNavigator(this) }

    override val eventHandler: BaseNavigator
        get() = router

    override val viewModel: CallaroSeeAllViewModel by lazy {
        ViewModelProvider(this).get(CallaroSeeAllViewModel::class.java)
    }

    override fun reloadData() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments?.let { CallaroSeeAllFragmentArgs.fromBundle(it) }
        arguments?.clear()

        viewModel.resetAnalyticsTrack().observe(viewLifecycleOwner, { event ->
            event.screenName = viewModel.screen
            trackScreenEvent(event)
        })

        viewModel.initFromArguments(args)

        viewModel.fetchData()
    }
}
