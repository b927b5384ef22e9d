/*
 * Shows a fixed list of EventItem entries as small image cards, each inflated from one layout and
 * bound by EventViewHolder. Binding loads a width-sized image, toggles a crown logo on the load
 * outcome and sets the title. Tapping a card sends its GUID, content type, detail URL and the same
 * image URL to the callback.
 */
package au.com.belsato.crma.entertainmentDetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.EventCollectionViewCellNewBinding
import au.com.belsato.crma.entertainmentDetail.dataSource.EntertainmentDetailDataSource
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks
import app.entertainment.EventCollectionCallbackModel
import app.events.EventItem
import app.util.loadImage

class CellAdapter(
    private val items: List<EventItem>,
    private val rowType : EntertainmentDetailDataSource.SectionRow,
    val callback : (EventCollectionCallbackModel) -> Unit
) :RecyclerView.Adapter<CellAdapter.CellViewHolder>() {

    inner class EventViewHolder(itemView: View): CellViewHolder(itemView) {
        val binding = EventCollectionViewCellNewBinding.bind(itemView)
        override fun bind(item: EventItem) {
            val url = SetWidthImage.SmallItem.buildUrl(item.eventImageURL)

            // Both outcomes set the logo's visibility explicitly, so a recycled cell never keeps
            // the previous item's state; onNegative shows the logo and onPositive hides it.
            binding.smallCardImage.loadImage(url, callback = object : VoidCallbacks{
                override fun onNegative() {
                    binding.smallCardCrownLogo.visibility = View.VISIBLE
                }
                override fun onPositive() {
                    binding.smallCardCrownLogo.visibility = View.GONE
                }
            })
            binding.smallCardTitle.text = item.eventName

            // The listener is replaced on every bind, so it captures the current item and URL.
            itemView.setDebouncedClickListener {
                callback(EventCollectionCallbackModel(
                    item.entertainmentDetailGUID,
                    item.eventContentType,
                    item.entertainmentDetailURL,
                    url
                ))
            }
        }
    }

    abstract inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: EventItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.event_collection_view_cell_new, parent, false)
        // getItemViewType is not overridden, so viewType is always 0 and every cell is an
        // EventViewHolder.
        return when (viewType) {
            else -> EventViewHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
