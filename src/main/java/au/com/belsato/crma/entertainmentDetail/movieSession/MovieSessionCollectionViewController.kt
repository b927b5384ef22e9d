/*
 * A FrameLayout that lists movie sessions in a vertical RecyclerView, one cell per item, showing
 * the venue, name, session time and a localized booking button. configure() fixes the adapter's
 * list by creating a new adapter from the container's view models, stores the row type and
 * attaches the adapter with a LinearLayoutManager. Only the booking button reports a tap, through
 * onClickLiveEvent, passing the row type, the item and its adapter position.
 */
package au.com.belsato.crma.entertainmentDetail.movieSession

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.entertainment2.LiveEntertainmentsContainer
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.ViewLiveEventCollectionViewBinding
import au.com.belsato.crma.databinding.ViewMovieSessionCellBinding
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource
import au.com.belsato.crma.extensions.inflateView
import au.com.belsato.crma.extensions.setVisibleOrGone
import app.entertainment.EntertainmentListItem

class MovieSessionCollectionViewController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // The container is only known once configure() is called
    private var adapter: MovieEventsAdapter = MovieEventsAdapter(emptyList())
    /**
     * Assigned only in configure(). Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rowType: EntertainmentDetailDataSource.SectionRow
    lateinit var container: LiveEntertainmentsContainer

    /**
     * This reuses the live-event collection layout, so its liveEvents RecyclerView holds the movie
     * session cells.
     */
    val binding = ViewLiveEventCollectionViewBinding.bind(View.inflate(context, R.layout.view_live_event_collection_view, this))

    private fun setupRecyclerView() {
        binding.liveEvents.adapter = adapter
        binding.liveEvents.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The default is a no-op, so booking taps do nothing until a handler is set.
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
        // The list is passed to the constructor and can't be swapped later, so new data needs
        // another configure() call, which builds another adapter.
        adapter = MovieEventsAdapter(container.viewModels)
        this.container = container
        rowType = newRowType
        // Attaching here replaces any adapter set by an earlier configure() call.
        setupRecyclerView()
    }

    inner class MovieEventsAdapter(private val viewModels: List<EntertainmentListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class LiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val binding = ViewMovieSessionCellBinding.bind(view)

            fun bind(viewModel: EntertainmentListItem) {

                // `!!` throws a `NullPointerException` if `subtitle` is null, so every item
                // passed to `configure()` must carry a venue name.
                binding.venueTitle.text = viewModel.subtitle!!
                binding.title.text = viewModel.name
                binding.formattedTimeLabel.text = viewModel.title
                // The time label is hidden when the title is empty. Otherwise it shows the title
                // text.
                binding.formattedTimeLabel.setVisibleOrGone(!viewModel.title.isEmpty())
                // The button label is read again from localized content on every bind, not stored
                // once.
                binding.bookButton.text = ContentKey.CinemaCTAtext.localizedContent

                // Only the button responds to taps. A tap on the rest of the cell does not trigger
                // the callback.
                binding.bookButton.setDebouncedClickListener {
                    onClickLiveEvent(rowType, viewModel, adapterPosition)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            return LiveViewHolder(parent.inflateView(R.layout.view_movie_session_cell))
        }

        override fun getItemCount(): Int {
            return viewModels.size
        }

        /**
         * The cast holds because onCreateViewHolder creates nothing but LiveViewHolder instances.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LiveViewHolder).bind(viewModels[position])
        }
    }
}
