/*
 * Base fragment that shows CallaroAdapter items in a four-column grid inside an
 * OrientationRecyclerView. Subclasses supply the recycler view, view model and navigator. The
 * adapter sends each item event to the view model's handleResult. Subclasses must call
 * setupRecyclerView once the view exists, because it reads recyclerView and resources. The
 * keyboard is hidden on pause.
 */
package au.com.belsato.crma.whatsonnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.announcement.state.SpacingItemDecoration
import app.ui.BaseNavigator
import app.ui.BaseViewModel
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.base.view.OrientationRecyclerView
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.utility.getScreenWidth
import au.com.belsato.crma.whatsonnew.adapter.CallaroAdapter

abstract class AbsCallaroFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseViewBindingFragment<VB>(inflate) {

    /**
     * Lazy, so requireContext runs on first use, when the fragment is attached, not at
     * construction.
     */
    private val adapter: CallaroAdapter by lazy {
        CallaroAdapter(getScreenWidth(requireContext())) { event ->
            viewModel.handleResult(event)
        }
    }

    /**
     * Public read-only access to the lazy adapter, so reading it first also creates it.
     */
    val callaroAdapter get() = adapter

    private var actionBar: ActionBar? = null

    abstract val recyclerView: OrientationRecyclerView

    abstract val viewModel: BaseViewModel

    protected fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Spans are counted out of 4, so types 4 and 5 give four tiles per row and 0 and 7
            // give two. A null type, when no adapter is set, falls to the full row.
            override fun getSpanSize(position: Int): Int {
                val type = recyclerView.adapter?.getItemViewType(position)
                // View types 4 and 5 take one column, 0 and 7 take two, all others the full row.
                return when (type) {
                    4, 5 -> 1
                    0, 7 -> 2
                    else -> 4
                }
            }
        })
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(gridLayoutManager)
        val edgeSpacing = resources.getDimension(R.dimen.callaro_adapter_edge).toInt()
        recyclerView.addItemDecoration(SpacingItemDecoration(edgeSpacing))
        // The adapter is attached after the layout manager and decoration, so the first layout
        // already uses the span rules and spacing.
        recyclerView.setAdapter(callaroAdapter)
    }

    abstract val eventHandler: BaseNavigator

    open fun reloadData() {}

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(view)
    }
}
