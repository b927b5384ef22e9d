package au.com.belsato.crma.entertainmentDetail.adapter

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.entertainment.ClickInfo
import app.entertainment.EventCollectionCallbackModel
import app.events.EventItem
import au.com.belsato.crma.entertainmentDetail.EntertainmentDetailUtils
import au.com.belsato.crma.entertainmentDetail.cells.DetailsActionChip
import au.com.belsato.crma.entertainmentDetail.cells.DetailsActions
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource

/**
 * A tap on an action chip of the detail header: reports the chip's action with the entry's name,
 * and a save turns the save chip into the saved one.
 */
class TitleChipCallback(
    private val onClickButtonBar: (Int, String) -> Unit,
    private val model: DetailedEntertainmentModel?,
    private val chipSave: DetailsActionChip,
    private val holder: DetailsRecyclerAdapter.TitleActionViewHolder,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        onClickButtonBar(position, model?.displayName ?: "")
        if (position == DetailsActions.SAVE.model.chipAction) {
            chipSave.setData(DetailsActions.SAVED.model, holder.chipCallBack)
        }
    }
}

/**
 * Opens the links of a detail text through the screen instead of inside the text's web view.
 */
open class DescriptionWebViewClient(private val onURLClickListener: (url: String) -> Unit) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.toString()?.let(onURLClickListener)
        return true
    }
}

/**
 * Opens the links of the terms and conditions through the screen.
 */
class TermsWebViewClient(onURLClickListener: (url: String) -> Unit) : DescriptionWebViewClient(onURLClickListener)

/**
 * The See All button of a list section: opens all its entries under the section's name.
 */
class EventsButtonClickListener(
    private val adapter: DetailsRecyclerAdapter,
    private val rowType: EntertainmentDetailDataSource.SectionRow,
    private val items: List<EventItem>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onSeeAllClickListener?.invoke(rowType.sectionName, items)
    }
}

/**
 * A tap on an entry of a list section.
 */
class EventsCellCallback(private val adapter: DetailsRecyclerAdapter) : (EventCollectionCallbackModel) -> Unit {
    override fun invoke(model: EventCollectionCallbackModel) {
        adapter.clickListener?.invoke(model)
    }
}

/**
 * A tap on a call-to-action button of the detail.
 */
class ButtonClickListener(
    private val dataSource: EntertainmentDetailDataSource?,
    private val cta: DetailedEntertainmentModel.Cta,
    private val holder: DetailsRecyclerAdapter.ButtonViewHolder,
    private val onClickButton: (ClickInfo) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        EntertainmentDetailUtils.onCtaClicked(dataSource, cta, holder.screen, onClickButton)
    }
}

/**
 * A tap on the gallery preview of the detail.
 */
class GalleryItemClickListener(
    private val adapter: DetailsRecyclerAdapter,
    private val rowType: EntertainmentDetailDataSource.SectionRow,
    private val holder: DetailsRecyclerAdapter.GalleryViewHolder,
) : () -> Unit {
    override fun invoke() {
        adapter.onClickNew?.invoke(rowType, holder.adapterPosition)
    }
}
