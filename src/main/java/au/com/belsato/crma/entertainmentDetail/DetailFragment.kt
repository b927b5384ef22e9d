/*
 * Shows the detail screen for one entertainment item. onViewCreated reads the navigation
 * arguments, then either observes the repository's detail LiveData or, when onDestroyView saved a
 * scroll position, repopulates straight from the data source the fragment still holds.
 * populateViews attaches a DetailsRecyclerAdapter whose callbacks route back here for analytics
 * logging, link opening and navigation through GalleryNavigator, then binds the header text and
 * toolbar title. Shared state is dataSource, the analyticsInfo that button bar clicks mutate in
 * place, and the saved position and offset. The app bar offset listener is added by setToolbarName
 * and removed in onStop.
 */
package au.com.belsato.crma.entertainmentDetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nav.detail.DetailFragmentArgs
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.AnalyticsMapper
import au.com.belsato.crma.analytics.DetailScreen
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.FragmentDetailBinding
import au.com.belsato.crma.entertainmentDetail.adapter.DetailsRecyclerAdapter
import au.com.belsato.crma.entertainmentDetail.dataSource.AlgoliaEntertainmentModelType
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource
import au.com.belsato.crma.entertainmentDetail.dialog.DetailsMenuBottomFragment
import app.entertainment.EntertainmentListItem
import au.com.belsato.crma.pdfScreen.PdfViewActivity
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.GrandCentral
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.ToolbarColor
import au.com.belsato.crma.utility.ToolbarHelper
import au.com.belsato.crma.utility.openCtaLink
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import au.com.belsato.crma.whatsonnew.repository.Status
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import analytics3.CallToAction
import environment.AppEnvironment
import gallery.GallerySelection
import group.GroupMapper
import app.ui.GalleryNavigator
import app.util.openInBrowser
import app.util.loadImage
import app.util.loadImageWithWidth
import app.util.setTextOrHide

class DetailFragment :
    BaseViewBindingFragment<FragmentDetailBinding>(FragmentDetailBinding::inflate) {

    /**
     * Assigned by initRouter at the start of onViewCreated; every adapter callback and error
     * dialog that navigates reads it, and those run only after that point.
     */
    private lateinit var router: GalleryNavigator

    /**
     * Kept across view recreation; setupAdapter reuses it and rewires its callbacks each time a
     * view is built.
     */
    private var adapter: DetailsRecyclerAdapter? = null

    /**
     * Null until setDataSource runs; while null, populateViews skips the header image, title,
     * header text and analytics.
     */
    private var dataSource: EntertainmentDetailDataSource? = null

    /**
     * Built from the detailed model in populateViews and then mutated in place by onClickListener,
     * so each logged click carries the fields of the latest click; before the first populate the
     * logs receive null.
     */
    private var analyticsInfo: AnalyticsInfo? = null

    /**
     * True means the collapsed style (white back button, title shown) is applied; starting true
     * makes the first offset callback on an expanded bar switch to the transparent style.
     */
    private var isShow = true
    /**
     * -1 marks "not yet measured"; the first offset callback captures totalScrollRange once.
     */
    private var scrollRange = -1

    private var toolbarName: String = ""

    private lateinit var iScreenName: IScreenName

    private var detailArgs: DetailFragmentArgs? = null

    /**
     * Offsets run from 0 (expanded) to -totalScrollRange (collapsed); with a range of 400, an
     * offset of -400 gives a sum of 0 and the collapsed style, while -100 gives 300 and the
     * expanded style. isShow makes each style apply only once per transition.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { layout, i ->
        if (scrollRange == -1) {
            scrollRange = layout?.totalScrollRange!!
        }
        if (scrollRange + i == 0 && !isShow) {
            ToolbarHelper.addBackButton(
                binding!!.toolbar,
                activity,
                ToolbarColor.WHITE
            )
            binding!!.toolbarTitle.text = toolbarName
            isShow = !isShow
        } else if (isShow && scrollRange + i > 0) {
            ToolbarHelper.addBackButton(
                binding!!.toolbar,
                activity,
                ToolbarColor.TRANSPARENT
            )
            binding!!.toolbarTitle.text = " "
            isShow = !isShow // changes the state
        }
    }

    /**
     * Call, session and CTA clicks all go through openCtaLink here.
     */
    private fun openLink(
        link: String?,
        headerText: String?,
        isRestaurant: Boolean
    ) {
        openCtaLink(link, headerText, isRestaurant)
    }

    private fun onClickListener(requestCode: Int, linkName: String) {
        // The request codes are 0 map, 1 call, 2 menu sheet, 3 save and 4 share through
        // EntertainmentDetailUtils. The first four update the shared analyticsInfo in place before
        // logging it.
        when (requestCode) {
            // open the map link
            0 -> {
                // Writes into the shared analyticsInfo, so the same object is reused for every
                // button bar log.
                analyticsInfo?.let {
                    it.itemName = CallToAction.MapAction.label
                    it.pathMainScreen = linkName
                }
                AppCoordinator.getInstance().getAnalytics()
                    .logSelectContent(iScreenName, analyticsInfo)

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dataSource?.model?.mapURL))
                // Starts the map app only when some activity can handle the intent; with no
                // handler or no activity, nothing opens.
                activity?.packageManager?.let { packageManager ->
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }

            // make a call
            1 -> {
                analyticsInfo?.let {
                    it.itemName = CallToAction.CallAction.label
                    it.pathMainScreen = linkName
                }
                AppCoordinator.getInstance().getAnalytics()
                    .logSelectContent(iScreenName, analyticsInfo)

                // Built as a tel: link and passed to openLink like any other CTA, with no header
                // and the restaurant flag off.
                val link = "tel:" + dataSource?.model?.phoneNumber
                openLink(link, null, false)
            }

            // show the menu sheet
            2 -> {
                analyticsInfo?.let {
                    it.itemName = CallToAction.MenuAction.label
                    it.pathMainScreen = linkName
                }
                AppCoordinator.getInstance().getAnalytics()
                    .logSelectContent(iScreenName, analyticsInfo)

                val fragmentManager = activity?.supportFragmentManager
                // The sheet appears only when the model has menus; newInstance receives the result
                // of GrandCentral.storePayload rather than the list itself.
                dataSource?.model?.menus?.let { menus ->
                    val ticketSheetFragment = DetailsMenuBottomFragment.newInstance(
                        GrandCentral.storePayload(menus)
                    )

                    ticketSheetFragment.show(fragmentManager!!, "dialog_menu")
                }
            }

            // save
            3 -> {
                analyticsInfo?.let {
                    // Unlike the other actions, save clears itemName and reports the action
                    // through ctaText instead.
                    it.itemName = null
                    it.pathMainScreen = linkName
                }
                analyticsInfo?.ctaText = CallToAction.SaveAction
                AppCoordinator.getInstance().getAnalytics()
                    .logSelectContent(iScreenName, analyticsInfo)

                // The refresh happens after the save is logged.
                dataSource?.refreshCachedModel()
            }

            // Share logs nothing here and leaves analyticsInfo untouched.
            4 -> EntertainmentDetailUtils.share(context, dataSource)
        }
    }

    /**
     * Session rows open the item's own link and stop. Live schedule rows look up the pending event
     * at the clicked position and open its detail. Any other row type gets the error dialog.
     */
    private fun onEventClicked(
        rowType: EntertainmentDetailDataSource.SectionRow,
        protocol: EntertainmentListItem,
        position: Int
    ) {
        if (rowType is EntertainmentDetailDataSource.SectionRow.MovieSessionsRow) {
            protocol.link?.let {
                openLink(it, null, false)
            }

            return
        }

        val liveSchedule =
            if (rowType is EntertainmentDetailDataSource.SectionRow.LiveScheduleRow) {
                dataSource?.getPendingLiveEvent(position)!!
            } else null

        if (liveSchedule != null) {
            router.openContentDetail(
                liveSchedule.entertainmentDetailGUID,
                liveSchedule.eventContentType,
                liveSchedule.entertainmentDetailURL,
                liveSchedule.eventImageURL
            )
        } else {
            showPageErrorDialogWithDefaults(context)
        }
    }


    /**
     * The gallery screen reads its list and start index from GallerySelection, so both are set
     * before navigating; clicks on any other row type do nothing.
     */
    private fun onGalleryClick(
        data: EntertainmentDetailDataSource.SectionRow?,
        position: Int
    ) {
        if (data is EntertainmentDetailDataSource.SectionRow.GalleryRow) {
            GallerySelection.setList(data.list)
            GallerySelection.setPosition(position)
            router.navigateToGallery()
        }
    }

    /**
     * -1 means no saved scroll; onDestroyView sets it, and onViewCreated treats any value above -1
     * as "data already held, skip loading".
     */
    private var position = -1
    /**
     * Pixel top of the first visible row, used as the offset when scrolling back.
     */
    private var offset = 0

    /**
     * Posted from onViewCreated so it runs after the adapter has been attached and reloaded; if
     * the view is already gone, it returns.
     */
    private fun restoreScrollPosition() {
        val binding = binding ?: return
        (binding.fragmentDetailRecyclerView.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, offset)
    }

    /**
     * Creates the adapter only once, but reassigns every callback on each call so they point at
     * the current view and router.
     */
    private fun setupAdapter(): DetailsRecyclerAdapter {
        var adapter = this.adapter
        if (adapter == null) {
            adapter = DetailsRecyclerAdapter()
            this.adapter = adapter
        }
        adapter.onClickButtonBar = { requestCode, linkName ->
            onClickListener(requestCode, linkName)
        }

        adapter.onClickLiveEvent = { rowType, protocol, position ->
            onEventClicked(rowType, protocol, position)
        }

        adapter.clickListener = { tracker ->
            router.openContentDetail(
                tracker.guid,
                tracker.type,
                tracker.detailUrl,
                tracker.imageUrl
            )
        }

        adapter.onURLClickListener = { url -> openUrl(url) }

        // Maps the section title and its events to a group model, serialized to a JSON string as
        // the navigation argument.
        adapter.onSeeAllClickListener = { title, eventValues ->
            val groupModel = GroupMapper.map(title, eventValues)

            // open group detail
            router.navigateToGroup(Gson().toJsonTree(groupModel).toString())
        }

        adapter.onClickNew = { rowType, position ->
            onGalleryClick(
                rowType,
                position
            )
        }

        // Builds a fresh AnalyticsInfo rather than the shared one and logs it twice on
        // getDetailScreen. Taxonomy ["Dining","Bar"] becomes "Dining,Bar". isRestaurant is true
        // for the Restaurant type, or when the name equals the fixed spa name in any case.
        adapter.onClickButton = { clickInfo ->

            // analytics tracking
            val buttonName = clickInfo.cta.text?.let { CallToAction.CTA(it) }
            val actionText = clickInfo.name
            val taxonomy = clickInfo.taxonomy?.joinToString(",")

            // track main button action
            val analyticsInfo = AnalyticsInfo(
                ctaText = buttonName,
                eventCategory = taxonomy,
                ctaPath = actionText
            )

            AppCoordinator.getInstance().getAnalytics()
                .logScreenEvent(
                    getDetailScreen(),
                    EventName.selectContent,
                    analyticsInfo
                )

            AppCoordinator.getInstance().getAnalytics()
                .logScreenEvent(
                    getDetailScreen(),
                    EventName.mainCta,
                    analyticsInfo
                )

            // link open

            val type = clickInfo.type
            val isRestaurant = type == AlgoliaEntertainmentModelType.Restaurant ||
                    "Crown Spa".equals(clickInfo.name, ignoreCase = true)

            openLink(clickInfo.cta.url, clickInfo.name, isRestaurant)
        }

        dataSource?.getRowTypes()?.let { rowTypes ->
            for (rowType in rowTypes) {
            }
        }

        return adapter
    }

    /**
     * "rewards" maps to RewardsNew; any other value or null maps to DetailsNew. This is separate
     * from iScreenName, which uses Rewards or Details.
     */
    private fun getDetailScreen(): DetailScreen {
        return when (detailArgs?.screen) {
            "rewards" -> DetailScreen.RewardsNew
            else -> DetailScreen.DetailsNew
        }
    }

    /**
     * Returns quietly until the detailed model's data exists; only a non-null name reaches
     * setToolbarName. Called from populateViews and onResume.
     */
    private fun refreshToolbarTitle() {
        if (dataSource == null) {
            return
        }

        val entertainmentDetail = dataSource!!.detailedEntertainmentModel?.data ?: return

        entertainmentDetail.name?.let {
            setToolbarName(it)
        }
    }

    /**
     * The title is shown only by the offset listener once the bar fully collapses; this also
     * re-adds the listener that onStop removes.
     */
    private fun setToolbarName(name: String) {
        toolbarName = name
        binding!!.toolbar.elevation = 8F
        binding!!.appBarLayout.addOnOffsetChangedListener(offsetListener)
    }

    /**
     * Each field first goes through setTextOrHide. The two checks below then override that
     * visibility: precinct is shown when category and price are both present, even if the location
     * is empty, and freeformText2 is shown when property and location are both present.
     */
    private fun bindHeaderText() {
        dataSource?.detailedEntertainmentModel?.let { detailedEntertainmentModel ->

            val topModel = EntertainmentDetailUtils.toViewState(
                detailedEntertainmentModel
            )

            binding!!.apply {

                header.setTextOrHide(topModel.headerTitle)
                property.setTextOrHide(topModel.headerProperty)
                precinct.setTextOrHide(topModel.headerLocation)
                freeformText1.setTextOrHide(topModel.headerCategory)
                freeformText2.setTextOrHide(topModel.headerPrice)

                if (!topModel.headerCategory.isNullOrEmpty() && !topModel.headerPrice.isNullOrEmpty()) {
                    precinct.visibility = View.VISIBLE
                }

                if (!topModel.headerProperty.isNullOrEmpty() && !topModel.headerLocation.isNullOrEmpty()) {
                    freeformText2.visibility = View.VISIBLE
                }

            }

        }
    }

    private fun attachAdapter(recycler: RecyclerView) {
        recycler.adapter = setupAdapter()
        EntertainmentDetailUtils.animateFadeIn(recycler)
    }

    /**
     * Opens PDF links in the PDF viewer, any other link externally.
     */
    private fun openUrl(url: String) {
        if (url.contains(".pdf", true)) {
            PdfViewActivity.start(requireActivity(), url)
        } else {
            openInBrowser(requireActivity(), url)
        }
    }

    /**
     * The adapter receives the data source before reloadItems. analyticsInfo is rebuilt last, so
     * the view and select events log the freshly mapped info.
     */
    private fun populateViews() {
        // populate adapter
        val recycler = binding!!.fragmentDetailRecyclerView
        attachAdapter(recycler)

        dataSource?.model?.imageURL?.let {
            binding!!.fragmentDetailHeaderImage.loadImageWithWidth(
                it,
                widthImage = SetWidthImage.DetailMain
            )
        }

        (binding!!.fragmentDetailRecyclerView.adapter as DetailsRecyclerAdapter).dataSource = dataSource
        (binding!!.fragmentDetailRecyclerView.adapter as DetailsRecyclerAdapter).reloadItems()

        refreshToolbarTitle()

        //
        // set up header bind with view model
        //
        bindHeaderText()

        dataSource?.detailedEntertainmentModel?.let { model ->

            // analytics tracking
            analyticsInfo = AnalyticsMapper.toAnalyticsInfo(model)

            AppCoordinator.getInstance().getAnalytics()
                .logViewItem(iScreenName, analyticsInfo)

            AppCoordinator.getInstance().getAnalytics()
                .logScreenEvent(iScreenName, EventName.selectContent, analyticsInfo)

            val guid = dataSource?.entertainmentDetailGUID ?: ""
            // A manageFavorite "open" event is logged only when the item is already bookmarked.
            if (AppCoordinator.getInstance().getBookmarkManager().isBookmarked(guid)) {
                val analyticsInfo = AnalyticsInfo(
                    model.eventName,
                    AnalyticsInfo.Method.open,
                    model.eventContentType
                )
                AppCoordinator.getInstance().getAnalytics()
                    .logEvent(EventName.manageFavorite, analyticsInfo)
            }
        }
    }

    /**
     * Only stores the reference; populateViews must run to show it.
     */
    fun setDataSource(dataSource: EntertainmentDetailDataSource?) {
        this.dataSource = dataSource
    }


    /**
     * load event data
     */
    private fun loadData(id: String, entertainmentDescriptor: String?, type: String?) {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. LOADING is
        // ignored and null emissions are skipped. Each SUCCESS replaces the data source and
        // repopulates. Any other status shows the error dialog and goes back, provided the
        // fragment is still added.
        val liveData = AppCoordinator.getInstance()
            .getEntertainmentRepository()
            .observeDetails(id, entertainmentDescriptor, type)

        // observe data
        liveData.observe(viewLifecycleOwner) { dor ->
            dor ?: return@observe
            when (dor.status) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    setDataSource(
                        dor.data as EntertainmentDetailDataSource?
                    )

                    populateViews()
                }

                else -> showPageErrorDialogWithDefaults(context) {
                    if (isAdded) {
                        NavHostFragment.findNavController(this).navigateUp()
                    }
                }
            }

        }
    }

//
// ----------------------------------------------------
// Fragment lifecycle
// ----------------------------------------------------
//

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The router is set first because the error dialog below navigates with it.
        initRouter()

        detailArgs = arguments?.let { DetailFragmentArgs.fromBundle(it) }

        // Set before the argument check so iScreenName is initialized even when there are no
        // arguments.
        setScreenName(detailArgs?.screen)

        val args = detailArgs ?: return

        val id = args.id
        val type = args.type
        val entertainmentDescriptor = args.entertainmentDetailUrl
        val proxyUrl = args.imageUrl

        // At least one of the descriptor or the type is needed to load; with both null, the error
        // dialog closes the screen.
        if (entertainmentDescriptor == null && type == null) {
            showPageErrorDialogWithDefaults(context) {
                if (isAdded) {
                    router.navigateUp()
                }
            }

            return
        }

        if (isSydneyLayout()) {
            val newHeightInPixels =
                (requireContext().resources.getDimension(R.dimen.sydney_details_top_height))
                    .toInt()

            // Sydney properties get a fixed app bar height from resources.
            val params = binding!!.appBarLayout.layoutParams
            params.height = newHeightInPixels
            binding!!.appBarLayout.layoutParams = params
        }

        // The argument's image is shown at once; populateViews may later load the model's imageURL
        // over it.
        proxyUrl?.let {
            binding!!.fragmentDetailHeaderImage.loadImage(it)
        }

        // now load data
        if (position > -1) {
            populateViews()
            binding!!.fragmentDetailRecyclerView.post { restoreScrollPosition() }
        } else {
            loadData(id, entertainmentDescriptor, type)
        }

    }


    /**
     * Records the first visible row and its top before the view is destroyed. With no rows,
     * findFirstVisibleItemPosition returns -1, which keeps the load path next time; if the row's
     * view is missing, the previous offset is kept.
     */
    override fun onDestroyView() {
        val rec = binding!!.fragmentDetailRecyclerView

        val lm = rec.layoutManager

        if (lm is LinearLayoutManager) {
            position = lm.findFirstVisibleItemPosition()
            val v = lm.findViewByPosition(position)
            if (v != null) {
                offset = v.top
            }
        }


        super.onDestroyView()
    }


    /**
     * Bookmarks are persisted each time the screen pauses.
     */
    override fun onPause() {
        super.onPause()

        // save bookmark data
        AppCoordinator.getInstance().getBookmarkManager().save()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the title refresh.
        if (!isHidden) {
            refreshToolbarTitle()
        }
    }

    override fun onStop() {
        super.onStop()
        // Removed on every stop; it is added back only when setToolbarName runs again, for example
        // through onResume.
        binding!!.appBarLayout.removeOnOffsetChangedListener(offsetListener)
    }

    private fun initRouter() {
        // Builds the router from this fragment's NavController.
        val nav = NavHostFragment.findNavController(this)
        router = GalleryNavigator(nav)
    }

    private fun setScreenName(screen: String?) {
        // "rewards" selects Rewards; any other value or null selects Details.
        iScreenName = when (screen) {
            "rewards" -> DetailScreen.Rewards
            else -> DetailScreen.Details
        }
    }

    private fun isSydneyLayout(): Boolean {
        // Decided by the current environment's property location.
        val env = AppEnvironment.current()
        return env.property.location.isSydney
    }

}
