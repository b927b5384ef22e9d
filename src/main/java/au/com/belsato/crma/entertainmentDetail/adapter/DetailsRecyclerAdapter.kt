/*
 * Turns the detail screen's row list, taken from an EntertainmentDetailDataSource, into a
 * RecyclerView of mixed sections such as headers, action chips, HTML text, event carousels,
 * galleries and terms. reloadItems copies the rows. getItemViewType maps each SectionRow subtype
 * to a view type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills that holder from the row, the data source and the adapter's callback properties. The data
 * source is shared state that several holders read at bind time, so it must be set before
 * reloadItems. Clicks are passed down either as lambdas or as the adapter itself, handed to helper
 * listener classes.
 */
package au.com.belsato.crma.entertainmentDetail.adapter

import android.graphics.PorterDuff
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.entertainment.AmenitiesAdapter
import app.entertainment.ClickInfo
import app.entertainment.EventCollectionCallbackModel
import app.entertainment.RewardsConstants
import app.entertainment2.LiveEntertainmentsContainer
import app.events.EventItem
import app.entertainment.EntertainmentListItem
import tier.TierColor
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.DetailScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewDetailsAmenitiesItemBinding
import au.com.belsato.crma.databinding.ViewDetailsButtonRecyclerItemBinding
import au.com.belsato.crma.databinding.ViewDetailsDescriptionRecyclerItemBinding
import au.com.belsato.crma.databinding.ViewDetailsEventsRecyclerItem2Binding
import au.com.belsato.crma.databinding.ViewDetailsEventsRecyclerItemBinding
import au.com.belsato.crma.databinding.ViewDetailsGalleryRecyclerItemBinding
import au.com.belsato.crma.databinding.ViewDetailsMemberRecyclerItemBinding
import au.com.belsato.crma.databinding.ViewDetailsTermsAndConditionItemBinding
import au.com.belsato.crma.databinding.ViewDetailsTitleActionsRecyclerItemBinding
import au.com.belsato.crma.databinding.ViewDetailsVerticalDetailRecyclerItemBinding
import au.com.belsato.crma.entertainmentDetail.cells.DetailsActionChip
import au.com.belsato.crma.entertainmentDetail.cells.DetailsActions
import au.com.belsato.crma.entertainmentDetail.cells.HeaderTitleTableViewCell
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource.SectionRow
import au.com.belsato.crma.entertainmentDetail.dataSource.offers.EventsContainerViewModel
import au.com.belsato.crma.entertainmentDetail.liveeventcollection.LiveEventsCollectionViewController
import au.com.belsato.crma.entertainmentDetail.movieSession.MovieSessionCollectionViewController
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateView
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.details.InnerDetailGalleryAdapter
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.WebViewLoader
import gallery.GalleryCountItem as CountItem
import java.util.Locale

/**
 * Has one holder class per view type; the inner holders read dataSource or pass the adapter to
 * their click helpers.
 */
class DetailsRecyclerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; each must stay distinct because onCreateViewHolder chooses the layout from
     * the id alone.
     */
    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_TITLE_ACTION = 2
        private const val ITEM_TYPE_HTML = 3
        private const val ITEM_TYPE_DETAILS = 4
        private const val ITEM_TYPE_LISTS = 5
        private const val ITEM_TYPE_AMENITIES = 13
        private const val ITEM_TYPE_EMPTY = 19

        private const val ITEM_LIVE_EVENTS = 6
        private const val ITEM_MOVIE_SESSION = 7
        private const val ITEM_BUTTON = 8
        private const val ITEM_TERMS_CONDITIONS = 9
        private const val ITEM_TYPE_GALLERY = 10
        private const val ITEM_TYPE_MEMBERS = 11
        private const val ITEM_TYPE_IGNORE = 99
    }

    /**
     * Snapshot of the rows that only reloadItems replaces, so changes in the data source show up
     * only after that call.
     */
    private var items = listOf<EntertainmentDetailDataSource.SectionRow>()

    /**
     * Read on every bind, not just at reload: title chips, live events, movie sessions, list
     * sections and CTA buttons all pull their data from it.
     */
    var dataSource: EntertainmentDetailDataSource? = null

    /**
     * Null by default, like clickListener and onSeeAllClickListener below; none of the three is
     * called directly in this class, which instead hands the adapter itself to
     * EventsButtonClickListener, EventsCellCallback and GalleryItemClickListener.
     */
    var onClickNew: ((EntertainmentDetailDataSource.SectionRow, Int) -> Unit)? = null

    var clickListener: ((EventCollectionCallbackModel) -> Unit)? = null

    var onSeeAllClickListener: ((String, List<EventItem>) -> Unit)? = null

    /**
     * Read at bind time and given to each title-action holder; the default does nothing.
     */
    var onClickButtonBar: (Int, String) -> Unit = { _, _ -> }
    /**
     * Read at bind time for each CTA button row.
     */
    var onClickButton: (ClickInfo) -> Unit = { _ -> }
    /**
     * Shared by live-event and movie-session rows; the collection controllers call it with the
     * row, the tapped item and an Int.
     */
    var onClickLiveEvent: (EntertainmentDetailDataSource.SectionRow, EntertainmentListItem, Int) -> Unit =
        { _, _, _ -> }

    /**
     * Captured when the HTML and terms holders are created, so a later reassignment does not reach
     * holders that already exist; set it before the list is first laid out.
     */
    var onURLClickListener: (String) -> Unit = { _ -> }

    override fun getItemCount(): Int = items.size

    /**
     * Eight row kinds share ITEM_TYPE_LISTS, and EntertainmentsViewHolder.bindEvents tells them
     * apart later. LoadingRow is drawn with the title-action chips.
     */
    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while every SectionRow subtype is
        // listed; a new row type must get a view type here. Entries without "is" are matched by
        // equality as single objects.
        return when (items[position]) {
            is SectionRow.HeaderRow -> ITEM_TYPE_HEADER
            is SectionRow.LoadingRow -> ITEM_TYPE_TITLE_ACTION
            is SectionRow.HtmlRow -> ITEM_TYPE_HTML
            is SectionRow.DetailsRow -> ITEM_TYPE_DETAILS
            is SectionRow.LiveScheduleRow -> ITEM_LIVE_EVENTS
            is SectionRow.MovieSessionsRow -> ITEM_MOVIE_SESSION
            is SectionRow.SpecialOffersRow,
            SectionRow.ParticipatingVenuesRow,
            SectionRow.EventRow,
            SectionRow.MoviesRow,
            SectionRow.MoreInfoRow,
            SectionRow.MasterOfferRow,
            SectionRow.MasterEventsRow,
            is SectionRow.ServicesRow,
            -> ITEM_TYPE_LISTS
            is SectionRow.CtaListRow -> ITEM_BUTTON
            is SectionRow.TermsRow -> ITEM_TERMS_CONDITIONS
            is SectionRow.GalleryRow -> ITEM_TYPE_GALLERY
            is SectionRow.MemberRow -> ITEM_TYPE_MEMBERS
            is SectionRow.AmenitiesRow -> ITEM_TYPE_AMENITIES
            is SectionRow.ContentRow -> ITEM_TYPE_EMPTY
        }
    }

    /**
     * Call after setting or changing dataSource; with no data source the list becomes empty.
     * notifyDataSetChanged rebinds every visible row, so each holder rebuilds its content.
     */
    fun reloadItems() {
        items = dataSource?.getRowTypes() ?: listOf()
        notifyDataSetChanged()
    }

    /**
     * Dispatches on the holder class, which onCreateViewHolder chose from the same row's view
     * type, so the casts below hold only while getItemViewType and onCreateViewHolder stay in
     * step. PlaceholderViewHolder has no branch and is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowType = items[position]

        when (holder) {
            is HeaderViewHolder -> if (rowType is SectionRow.HeaderRow) {
                holder.bindTitle(rowType.title)
            }

            is TitleActionViewHolder -> {
                // Uses the data source model rather than the row, so a LoadingRow shows chips
                // built from whatever model is loaded.
                holder.bindActions(dataSource?.model, onClickButtonBar)
            }

            is VerticalDetailViewHolder -> if (rowType is SectionRow.DetailsRow) {
                holder.bindDetail(rowType.title, rowType.subtitle)
            }

            is EntertainmentsViewHolder -> {
                holder.bindEvents(rowType)
            }

            is LiveEventsViewHolder -> {
                rowType as SectionRow.LiveScheduleRow
                // Falls back to the fixed "What`s On" title when there is no data source, no
                // content type or no section title.
                val title = dataSource?.getEventContentType()?.sectionTitle ?: "What`s On"
                holder.bindLiveEvents(title, dataSource?.liveEventRows, rowType, onClickLiveEvent)
            }

            is MovieSessionViewHolder -> {
                rowType as SectionRow.MovieSessionsRow
                // The title is fixed here, unlike the live-event title above.
                holder.bindMovieSessions("Movie Sessions", dataSource?.movieSessionRows, rowType, onClickLiveEvent)
            }

            is ButtonViewHolder -> {
                // Hands over the whole data source too; ButtonClickListener receives it on each
                // tap.
                holder.bindButton((rowType as SectionRow.CtaListRow).cta, dataSource, onClickButton)
            }

            is DescriptionViewHolder -> {
                (rowType as SectionRow.HtmlRow).apply {
                    holder.loadHtml(html, htmlType)
                }
            }

            is TermsViewHolder -> {
                holder.bindTerms(rowType)
            }

            is GalleryViewHolder -> {
                holder.bindGallery(rowType)
            }

            is MemberViewHolder -> {
                holder.bindMember(rowType)
            }

            is AmenitiesViewHolder -> {
                holder.bindRow(rowType)
            }
        }
    }

    /**
     * Layouts inflated through LayoutInflater use attachToRoot false, because the RecyclerView
     * attaches the view itself. Live events and movie sessions share one layout but get different
     * holders, and empty and ignored rows share a holder with different layouts. An unknown id
     * throws, so every id that getItemViewType returns needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.view_details_header_title_recycler_item, parent, false)
                HeaderViewHolder(item)
            }

            ITEM_TYPE_TITLE_ACTION -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.view_details_title_actions_recycler_item, parent, false)
                TitleActionViewHolder(item)
            }

            ITEM_TYPE_HTML -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.view_details_description_recycler_item, parent, false)
                DescriptionViewHolder(item, onURLClickListener)
            }

            ITEM_TYPE_DETAILS -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.view_details_vertical_detail_recycler_item, parent, false)
                VerticalDetailViewHolder(item)
            }

            ITEM_TYPE_LISTS -> {
                val item = parent.inflateView(R.layout.view_details_events_recycler_item_2)
                EntertainmentsViewHolder(item)
            }

            ITEM_LIVE_EVENTS -> {
                val item = parent.inflateView(R.layout.view_details_events_recycler_item)
                LiveEventsViewHolder(item)
            }

            ITEM_MOVIE_SESSION -> {
                val item = parent.inflateView(R.layout.view_details_events_recycler_item)
                MovieSessionViewHolder(item)
            }

            ITEM_BUTTON -> {
                val item = parent.inflateView(R.layout.view_details_button_recycler_item)
                ButtonViewHolder(item)
            }

            ITEM_TERMS_CONDITIONS -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.view_details_terms_and_condition_item, parent, false)
                TermsViewHolder(item, onURLClickListener)
            }

            ITEM_TYPE_GALLERY -> {
                val item = parent.inflateView(R.layout.view_details_gallery_recycler_item)
                GalleryViewHolder(item)
            }

            ITEM_TYPE_MEMBERS -> {
                val item = parent.inflateView(R.layout.view_details_member_recycler_item)
                MemberViewHolder(item)
            }

            ITEM_TYPE_AMENITIES -> {
                val item = parent.inflateView(R.layout.view_details_amenities_item)
                AmenitiesViewHolder(item)
            }

            ITEM_TYPE_EMPTY -> {
                val item = parent.inflateView(R.layout.view_details_empty_recycler_item)
                PlaceholderViewHolder(item)
            }

            ITEM_TYPE_IGNORE -> {
                val item = parent.inflateView(R.layout.view_details_blank_recycler_item)
                PlaceholderViewHolder(item)
            }

            else -> throw IllegalArgumentException("Item type not found in items")
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout root must be a HeaderTitleTableViewCell, since itemView is cast to it
         * directly.
         */
        fun bindTitle(title: String) {
            (itemView as HeaderTitleTableViewCell).setTitle(title)
        }
    }

    /**
     * Builds a row of action chips from the loaded model; the chips depend only on the model, not
     * on the row.
     */
    class TitleActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDetailsTitleActionsRecyclerItemBinding = ViewDetailsTitleActionsRecyclerItemBinding.bind(itemView)

        /**
         * Rebuilt on each bind and shared by all chips of that bind; it gets the bar callback, the
         * model, the save chip and this holder.
         */
        var chipCallBack: ((position: Int) -> Unit)? = null

        /**
         * Adds chips in the order call, map, menu, share, save, each only when its data is
         * present, except save, which is always added. Example: a model with a phone number, no
         * map URL, empty menus, sharing off and no bookmark yields two chips, call and then save
         * in its unsaved state. With a null model only the unsaved save chip appears.
         */
        fun bindActions(
            model: DetailedEntertainmentModel?,
            onClickButtonBar: (Int, String) -> Unit,
        ) {
            // Holders are recycled, so chips from an earlier bind must be removed or they would
            // pile up.
            binding.chipContainer.removeAllViews()

            // All five chips are created on every bind, even those left out below.
            val chipCall = DetailsActionChip(itemView.context)
            val chipMap = DetailsActionChip(itemView.context)
            val chipMenu = DetailsActionChip(itemView.context)
            val chipShare = DetailsActionChip(itemView.context)
            val chipSave = DetailsActionChip(itemView.context)

            chipCallBack = TitleChipCallback(onClickButtonBar, model, chipSave, this)

            if (!model?.phoneNumber.isNullOrEmpty()) {
                chipCall.setData(DetailsActions.CALL.model, chipCallBack)
                binding.chipContainer.addView(chipCall)
            }
            if (!model?.mapURL.isNullOrEmpty()) {
                chipMap.setData(DetailsActions.MAP.model, chipCallBack)
                binding.chipContainer.addView(chipMap)
            }
            if (!model?.menus.isNullOrEmpty()) {
                chipMenu.setData(DetailsActions.MENU.model, chipCallBack)
                binding.chipContainer.addView(chipMenu)
            }
            if (model?.data?.socialSharing == true) {
                chipShare.setData(DetailsActions.SHARE.model, chipCallBack)
                binding.chipContainer.addView(chipShare)
            }
            // The bookmarked state picks the SAVED model; otherwise SAVE is used.
            if (model?.isBookmarked == true) {
                chipSave.setData(DetailsActions.SAVED.model, chipCallBack)
            } else {
                chipSave.setData(DetailsActions.SAVE.model, chipCallBack)
            }
            binding.chipContainer.addView(chipSave)
        }
    }

    /**
     * Shows an HTML description in a WebView inside a frame that stays hidden until non-empty HTML
     * arrives.
     */
    class DescriptionViewHolder(
        itemView: View,
        onURLClickListener: ((url: String) -> Unit),
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDetailsDescriptionRecyclerItemBinding = ViewDetailsDescriptionRecyclerItemBinding.bind(itemView)
        init {
            // Hidden from creation, so a new holder shows nothing until loadHtml gets non-empty
            // HTML.
            binding.fragmentDetailsDescriptionRecyclerItemFrameLayout.gone()
            // Set once per holder; link handling goes through DescriptionWebViewClient with the
            // listener captured at creation.
            binding.fragmentDetailsDescriptionRecyclerIWebViewView.webViewClient = DescriptionWebViewClient(onURLClickListener)
        }

        fun loadHtml(html: String, htmlType: String) {
            // Empty html loads nothing and hides the frame, so the row then shows
            // nothing.
            if (html.isEmpty()) {
                binding.fragmentDetailsDescriptionRecyclerItemFrameLayout.gone()
            }
            if (html.isNotEmpty()) {
                binding.fragmentDetailsDescriptionRecyclerItemFrameLayout.show()
                // strip inline rgb colour and background colour declarations from the html
                // Removes inline "color: rgb(r, g, b);" and "background-color: rgb(r, g, b);"
                // declarations; the trailing semicolon is required. For example, "color: rgb(0, 0,
                // 0); font-weight:bold" becomes " font-weight:bold". The background alternative
                // matches from the "b", so no "background-" fragment is left behind. Hex, named
                // and rgba colours are kept.
                val pattern = "background-color:\\s*rgb\\(\\d{1,3},\\s*\\d{1,3},\\s*\\d{1,3}\\);|color:\\s*rgb\\(\\d{1,3},\\s*\\d{1,3},\\s*\\d{1,3}\\);"
                val regex = Regex(pattern)
                // Every match is removed, not just the first.
                val result = regex.replace(html, "")

                // load step
                WebViewLoader(binding.fragmentDetailsDescriptionRecyclerIWebViewView, htmlType).loadContent(result)
                // The font size is set after the load call, on the same WebView's settings.
                binding.fragmentDetailsDescriptionRecyclerIWebViewView.settings.defaultFontSize = 12
            }
        }
    }

    /**
     * Shows movie sessions by placing a fresh MovieSessionCollectionViewController inside the
     * row's frame on each bind.
     */
    class MovieSessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the container from the latest bind.
         */
        private var container: LiveEntertainmentsContainer? = null
        private val binding = ViewDetailsEventsRecyclerItemBinding.bind(itemView)

        /**
         * With a null container the controller is still added, but it is neither configured nor
         * given the click callback.
         */
        fun bindMovieSessions(
            title: String,
            container: LiveEntertainmentsContainer?,
            rowType: EntertainmentDetailDataSource.SectionRow,
            onLiveEventClick: (EntertainmentDetailDataSource.SectionRow, EntertainmentListItem, Int) -> Unit,
        ) {
            this.container = container

            binding.eventsTitle.text = title
            // Clears the controller from an earlier bind, so the frame holds only one at a time.
            binding.frameLayout.removeAllViews()
            val controller = MovieSessionCollectionViewController(itemView.context)
            container?.let {
                controller.configure(it, rowType)
                controller.onClickLiveEvent = onLiveEventClick
            }
            binding.frameLayout.addView(controller)
        }
    }

    /**
     * Follows the same steps as MovieSessionViewHolder but uses
     * LiveEventsCollectionViewController, and its title comes from the caller.
     */
    class LiveEventsViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDetailsEventsRecyclerItemBinding = ViewDetailsEventsRecyclerItemBinding.bind(itemView)

        fun bindLiveEvents(
            title: String,
            container: LiveEntertainmentsContainer?,
            rowType: EntertainmentDetailDataSource.SectionRow,
            onLiveEventClick: (EntertainmentDetailDataSource.SectionRow, EntertainmentListItem, Int) -> Unit,
        ) {
            binding.eventsTitle.text = title
            binding.frameLayout.removeAllViews()
            val controller = LiveEventsCollectionViewController(itemView.context)
            container?.let {
                controller.configure(it, rowType)
                controller.onClickLiveEvent = onLiveEventClick
            }
            binding.frameLayout.addView(controller)
        }
    }

    /**
     * Inner so it can read the adapter's dataSource and hand the adapter to its click helpers; it
     * serves every row kind mapped to ITEM_TYPE_LISTS.
     */
    inner class EntertainmentsViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = ViewDetailsEventsRecyclerItem2Binding.bind(itemView)

        /**
         * Picks the section view model that matches the row kind; ServicesRow carries its own
         * list, which is wrapped directly. A row kind not listed throws, so any new kind mapped to
         * ITEM_TYPE_LISTS needs a branch here.
         */
        fun bindEvents(rowType: EntertainmentDetailDataSource.SectionRow) {
            val eventsContainerViewModel = if (rowType is SectionRow.MasterEventsRow) {
                dataSource?.masterEventsSection
            } else if (rowType is SectionRow.MasterOfferRow) {
                dataSource?.masterOffersSection
            } else if (rowType is SectionRow.SpecialOffersRow) {
                dataSource?.specialOffersSection
            } else if (rowType is SectionRow.ParticipatingVenuesRow) {
                dataSource?.participatingVenuesSection
            } else if (rowType is SectionRow.EventRow) {
                dataSource?.eventsSection
            } else if (rowType is SectionRow.MoviesRow) {
                dataSource?.moviesSection
            } else if (rowType is SectionRow.MoreInfoRow) {
                dataSource?.moreInfoSection
            } else if (rowType is SectionRow.ServicesRow) {
                EventsContainerViewModel(rowType.list)
            } else {
                throw IllegalArgumentException("Row type not found")
            }
            // Precondition: dataSource and the chosen section must be non-null, because a null
            // reaches this cast and throws.
            val itemsCopy = (eventsContainerViewModel as EventsContainerViewModel).events
            // Shows at most five cells and adds a See All button only when there are more.
            // Example: 8 events give 5 cells plus the button, whose listener gets all 8; exactly 5
            // give 5 cells and no button.
            if (itemsCopy.size > 5) {
                binding.eventsTitle.text = rowType.sectionName
                binding.fragmentDetailsEventsButton.visibility = View.VISIBLE
                // The label text comes from RewardsConstants and is upper-cased with the device's
                // default locale.
                binding.fragmentDetailsEventsButton.text = RewardsConstants.getSeeAllLabel().uppercase(Locale.getDefault())
                binding.fragmentDetailsEventsButton.setDebouncedClickListener {
                    // The listener gets the adapter, the row and the full list, not just the first
                    // five.
                    EventsButtonClickListener(this@DetailsRecyclerAdapter, rowType, itemsCopy).invoke(it)
                }
            } else {
                // The button is hidden explicitly because a recycled holder may have shown it for
                // a longer list.
                binding.fragmentDetailsEventsButton.visibility = View.GONE
                binding.eventsTitle.text = rowType.sectionName
            }

            // A new CellAdapter is set on every bind; taps go through EventsCellCallback, which
            // gets the adapter.
            val adapter = CellAdapter(
                items = itemsCopy.take(5),
                rowType = rowType,
                callback = EventsCellCallback(this@DetailsRecyclerAdapter),
            )
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Renders one CTA row as a button labelled with the CTA text.
     */
    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ViewDetailsButtonRecyclerItemBinding.bind(itemView)
        /**
         * A public field; the holder itself is passed to ButtonClickListener on each tap.
         */
        val screen = DetailScreen.Details

        fun bindButton(
            cta: DetailedEntertainmentModel.Cta,
            dataSource: EntertainmentDetailDataSource?,
            onClickButton: (ClickInfo) -> Unit,
        ) {
            binding.button.apply {
                text = cta.text
                // Each tap builds a new ButtonClickListener from the data source, the CTA, this
                // holder and the callback.
                setDebouncedClickListener {
                    ButtonClickListener(dataSource, cta, this@ButtonViewHolder, onClickButton).invoke(it)
                }
            }
        }
    }

    /**
     * Shows the gallery row's images as a three-column grid of thumbnails.
     */
    inner class GalleryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewDetailsGalleryRecyclerItemBinding.bind(view)

        fun bindGallery(rowType: EntertainmentDetailDataSource.SectionRow) {
            if (rowType is SectionRow.GalleryRow) {
                // breaking down Details item images to count item
                val countItems = rowType.list?.map {
                    // Each image's thumbnail URL goes through SetWidthImage.Thumbnail.buildUrl
                    // before it is wrapped as a count item.
                    CountItem(SetWidthImage.Thumbnail.buildUrl(it.thumbnailURL))
                }
                // A null or empty list sets neither a layout manager nor an adapter.
                if (!countItems.isNullOrEmpty()) {
                    binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
                    // Taps go to GalleryItemClickListener, which gets the adapter, the row and
                    // this holder.
                    binding.recyclerView.adapter = InnerDetailGalleryAdapter(countItems, GalleryItemClickListener(this@DetailsRecyclerAdapter, rowType, this))
                }
            }
        }
    }

    /**
     * Shows a tier badge and text for a member row.
     */
    inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewDetailsMemberRecyclerItemBinding.bind(view)

        private fun logoResourceFor(tier: Tier?): Int = R.drawable.ic_crown_logo_white

        fun bindMember(rowType: EntertainmentDetailDataSource.SectionRow) {
            if (rowType is SectionRow.MemberRow) {
                binding.apply {
                    // Builds a rounded background tinted to the tier colour; SRC_IN keeps the
                    // drawable's shape and replaces its colour with the tier colour.
                    val drawable = PaintDrawable()
                    // The radius comes from the default_margin_quarter dimension.
                    drawable.setCornerRadius(itemView.context.resources.getDimension(R.dimen.default_margin_quarter))
                    drawable.setColorFilter(
                        ContextCompat.getColor(itemView.context, TierColor(rowType.tier).getColor()),
                        PorterDuff.Mode.SRC_IN,
                    )
                    iconBackground.background = drawable
                    crownIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, logoResourceFor(rowType.tier)))
                    text.text = rowType.text
                }
            }
        }
    }

    /**
     * Shows the terms row's title and HTML in a WebView styled by style_terms.css.
     */
    inner class TermsViewHolder(
        itemView: View,
        onURLClickListener: ((url: String) -> Unit),
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDetailsTermsAndConditionItemBinding = ViewDetailsTermsAndConditionItemBinding.bind(itemView)

        init {
            // Set once per holder, with the listener captured at creation.
            binding.fragmentDetailsTermsWebView.webViewClient = TermsWebViewClient(onURLClickListener)
        }

        fun bindTerms(rowType: EntertainmentDetailDataSource.SectionRow) {
            if (rowType is SectionRow.TermsRow) {
                rowType.apply {
                    // Empty HTML leaves both the title and the WebView untouched.
                    if (html.isNotEmpty()) {
                        binding.title.text = title

                        // load step
                        WebViewLoader(binding.fragmentDetailsTermsWebView, "style_terms.css").loadContent(html)
                    }
                }
            }
        }
    }

    /**
     * Fills two text views from a details row.
     */
    class VerticalDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDetailsVerticalDetailRecyclerItemBinding = ViewDetailsVerticalDetailRecyclerItemBinding.bind(itemView)

        fun bindDetail(title: String, subtitle: String) {
            binding.title.text = title
            binding.subtitle.text = subtitle
        }
    }

    /**
     * Used for empty and ignored rows; nothing is ever bound to it.
     */
    inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Shows an amenities row's title and, on each bind, its list through a new AmenitiesAdapter.
     */
    inner class AmenitiesViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val binding = ViewDetailsAmenitiesItemBinding.bind(view)

        fun bindRow(rowType: EntertainmentDetailDataSource.SectionRow) {
            if (rowType is SectionRow.AmenitiesRow) {
                binding.amenitiesTitle.text = rowType.sectionName
                binding.amenitiesRecycler.adapter = AmenitiesAdapter(rowType.list)
            }
        }
    }
}
