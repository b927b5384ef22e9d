/*
 * A FrameLayout that inflates a layout holding a RecyclerView and shows live entertainment items
 * as a vertical list. Nothing is listed until configure() runs: it builds a fresh adapter, gives
 * it the container's view models, stores the row type and then attaches the adapter and a
 * LinearLayoutManager. A tap on a cell calls onClickLiveEvent with the stored row type, the tapped
 * item and its adapter position. rowType and container are lateinit, and only configure() assigns
 * them.
 */
package au.com.belsato.crma.entertainmentDetail.liveeventcollection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.entertainment2.LiveEntertainmentsContainer
import app.util.loadImage
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewLiveEventCollectionCellBinding
import au.com.belsato.crma.databinding.ViewLiveEventCollectionViewBinding
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource
import au.com.belsato.crma.extensions.inflateView
import au.com.belsato.crma.extensions.setVisibleOrGone
import app.entertainment.EntertainmentListItem

class LiveEventsCollectionViewController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This starting adapter is never attached, because setupRecyclerView() runs only from
     * configure(), which replaces it first.
     */
    private var adapter: LiveEventsAdapter = LiveEventsAdapter()
    lateinit var rowType: EntertainmentDetailDataSource.SectionRow
    lateinit var container : LiveEntertainmentsContainer

    /**
     * The inflated layout is added as a child of this view, and the binding is built from it
     * during construction.
     */
    val binding = ViewLiveEventCollectionViewBinding.bind(View.inflate(context, R.layout.view_live_event_collection_view, this))

    private fun setupRecyclerView() {
        binding.liveEvents.adapter = adapter
        binding.liveEvents.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The default does nothing, so taps are ignored until a handler is assigned.
     */
    var onClickLiveEvent: (
        EntertainmentDetailDataSource.SectionRow,
        item: EntertainmentListItem,
        position: Int
    ) -> Unit = { _, _, _ -> }

    fun configure(
        container: LiveEntertainmentsContainer,
        newRowType: EntertainmentDetailDataSource.SectionRow
    ) {
        // A new adapter is made on each call, so a reconfigured view never keeps the previous
        // list.
        adapter = LiveEventsAdapter()
        this.container = container
        adapter.setViewModels(container.viewModels)
        rowType = newRowType
        // Attaching last means the adapter already holds its items when the RecyclerView first
        // asks for a count.
        setupRecyclerView()
    }

    inner class LiveEventsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The list stays empty, with a count of zero, until setViewModels() is called.
         */
        private var viewModels: List<EntertainmentListItem> = emptyList()

        inner class LiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val binding = ViewLiveEventCollectionCellBinding.bind(view)

            fun bind(viewModel: EntertainmentListItem) {

                binding.eventImageView.loadImage(viewModel.imageURL)
                binding.bookmarkImageView.setVisibleOrGone(viewModel.isBookmarked)
                binding.title.text = viewModel.name
                binding.formattedDateLabel.text = viewModel.title
                // The date line is hidden whenever the item's title is an empty string.
                binding.formattedDateLabel.setVisibleOrGone(!viewModel.title.isEmpty())

                itemView.setDebouncedClickListener {
                    // rowType is read when the tap happens, so it reflects the latest configure()
                    // call. adapterPosition can be -1 if the holder is no longer bound.
                    onClickLiveEvent(rowType, viewModel, adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            return LiveViewHolder(parent.inflateView(R.layout.view_live_event_collection_cell))
        }

        override fun getItemCount(): Int {
            return viewModels.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever returns LiveViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LiveViewHolder).bind(viewModels[position])
        }

        /**
         * This swaps the list without notifying the RecyclerView, so it is only called before the
         * adapter is attached in configure().
         */
        internal fun setViewModels(viewModels: List<EntertainmentListItem>) {
            this.viewModels = viewModels
        }
    }
}
