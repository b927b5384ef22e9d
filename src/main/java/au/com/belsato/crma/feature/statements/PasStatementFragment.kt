/*
 * Shows a list of statements from PasStatementViewModel in a pull-to-refresh recycler and rebuilds
 * the adapter each time the view model's state emits a successful list. Adapter events come back
 * here: tooltip taps show the shared balloon, statement taps open PdfViewActivity, and chip taps
 * ask the view model to filter, which emits a new list. Data is fetched on every resume and on
 * each pull-to-refresh. A failed load shows an error dialog whose retry fetches again and whose
 * other action leaves the screen.
 */
package au.com.belsato.crma.feature.statements

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.links.setHostEnabled
import au.com.belsato.crma.analytics.AnalyticsHelper
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.PasStatementScreen
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.PasStatementFragmentBinding
import au.com.belsato.crma.extensions.showDebugFragmentToast
import au.com.belsato.crma.pdfScreen.PdfViewActivity
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.popBackStackOnBackPress
import au.com.belsato.crma.utility.showPasListErrorDialog
import au.com.belsato.crma.view.tooltip.balloon.createTooltipBalloon
import com.skydoves.balloon.Balloon

class PasStatementFragment : BaseViewBindingFragment<PasStatementFragmentBinding>(
    PasStatementFragmentBinding::inflate
) {
    private val tooltipMessage = ContentKey.DetailsPasListTooltip.getValue
    private val viewModel: PasStatementViewModel by viewModels()
    private val analyticsHelper: AnalyticsHelper = AnalyticsHelper()
    /**
     * Null until onViewCreated creates it; a tooltip event while null still tracks the content
     * name but shows nothing.
     */
    private var balloon: Balloon? = null
    private var adapter: PasDetailAdapter? = null

    private fun createAdapter(states: List<StatementListItem>) {
        // A new adapter replaces the old one on every successful emission, built on a fresh
        // mutable copy of the emitted list.
        adapter = PasDetailAdapter(states.toMutableList()) { statementEvent ->
            when (statementEvent) {
                is StatementEvent.Tooltip -> {
                    // An event name of "balance" gives "tooltip_balance", used both as the content
                    // name and as the screen sub-section.
                    val fullName = "tooltip_${statementEvent.name}"
                    analyticsHelper.trackContentName(fullName)
                    // Only tracked when the tooltip balloon could actually be shown
                    balloon?.let {
                        it.showAlignBottom(statementEvent.view)
                        analyticsHelper.trackScreen(
                            AnalyticsInfo(
                                subSection = fullName
                            )
                        )
                    }
                }

                is StatementEvent.OpenPdf -> {
                    analyticsHelper.trackContentName(statementEvent.item.name)
                    openPdf(statementEvent.item)
                }

                is StatementEvent.Chips -> {
                    analyticsHelper.trackContentName(statementEvent.chipName)
                    showDebugFragmentToast(statementEvent.chipName)
                    // The filtered list comes back through viewModel.state, whose observer
                    // rebuilds the adapter.
                    viewModel.applyFilter(statementEvent)
                }
            }
        }
        binding.detailRecycler.adapter = adapter
    }

    private fun openPdf(item: StatementListItem.ClickableItem) {
        // These string keys are what PdfViewActivity receives; the statement id travels under the
        // url key.
        val intent = Intent(requireActivity(), PdfViewActivity::class.java).apply {
            putExtra("main_screen", viewModel.mainScreen)
            putExtra("arg_pdf_url", item.statementId)
            putExtra("args_highlight", item.isHighlighted)
            putExtra("arg_pdf_file_name", item.name)
            putExtra("arg_pdf_file_navigate", true)
        }
        startActivity(intent)
    }

    private fun onRefresh() {
        analyticsHelper.trackPullToRefresh("pas_list")
        // The spinner started by the swipe is cleared in the state observer once any result
        // arrives.
        viewModel.fetchData(isRefresh = true)
    }

    override fun onResume() {
        super.onResume()
        setHostEnabled(true)
        // Runs on every resume, so returning from the PDF screen reloads the list.
        viewModel.fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper.setScreen(
            screen = PasStatementScreen.Main(viewModel.mainScreen),
            sourceToken = AnalyticsInfo(hasQueries = viewModel.hasQueries())
        )

        binding.pasDetailToolbar.Builder()
            .setTitle(ContentKey.DetailsPasHeader.getValue)
            .setBackListener {
                popBackStackOnBackPress()
            }
            .build()

        // Created once per view with a width ratio of 0.7, then reused for every tooltip tap.
        balloon = createTooltipBalloon(message = tooltipMessage, widthRatio = 0.7f)

        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Every emission, success or failure, first disables the host and stops the refresh
            // spinner.
            setHostEnabled(false)
            binding.swipeRefreshLayout.isRefreshing = false
            it.onSuccess { item ->
                createAdapter(item)
            }
            it.onFailure {
                val errorScreen =
                    AnalyticsInfo(subSection = "pas_error_popup")
                analyticsHelper.trackScreen(errorScreen)

                // Retry enables the host again and fetches as a refresh; the other choice pops
                // back.
                showPasListErrorDialog { isRetried, dialogActionName ->
                    if (isRetried) {
                        setHostEnabled(true)
                        viewModel.fetchData(isRefresh = true)
                    } else {
                        popBackStackOnBackPress()
                    }

                    // Fills in the same errorScreen object already sent to trackScreen, so both
                    // events share its sub-section.
                    errorScreen.itemName = dialogActionName
                    analyticsHelper.trackContent(errorScreen)
                }
            }
        }
    }
}
