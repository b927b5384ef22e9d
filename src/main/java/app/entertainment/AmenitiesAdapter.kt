/*
 * Shows amenities in a RecyclerView as rows of an icon and a name, all using one view type.
 * onCreateViewHolder inflates each row and wraps it in AmenityViewHolder, which records the row's
 * original left and right padding once. bind then widens the outer padding of the first and last
 * rows to the default margin and puts the recorded padding back on every other row, so recycled
 * views never keep edge spacing. Icons load at a fixed size and are tinted with the text colour.
 */
package app.entertainment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.loadImageWithWidth
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.ViewNewdetailsAmenitiesRecyclerItemBinding
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.utility.SetWidthImage

class AmenitiesAdapter(
    private val list: List<DetailedEntertainmentModel.EntertainmentData.Amenity>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder only ever makes AmenityViewHolder, so the check always passes and
     * position indexes straight into list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AmenityViewHolder) {
            holder.bind(list[position])
        }
    }

    inner class AmenityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewNewdetailsAmenitiesRecyclerItemBinding.bind(view)
        /**
         * Read at creation, before bind changes anything, so these keep the layout's own padding
         * for restoring on recycled rows.
         */
        private val baseLeft = binding.rootLayout.paddingLeft
        private val baseRight = binding.rootLayout.paddingRight

        fun bind(data: DetailedEntertainmentModel.EntertainmentData.Amenity) {
            // A one-item list is both first and last, so its single row gets the default margin on
            // both sides.
            if (adapterPosition == 0) {
                binding.rootLayout.setPadding(
                    binding.root.context.resources.getDimension(R.dimen.default_margin)
                        .toInt(),
                    binding.rootLayout.paddingTop,
                    binding.rootLayout.paddingRight,
                    binding.rootLayout.paddingBottom
                )
            } else {
                binding.rootLayout.setPadding(
                    baseLeft,
                    binding.rootLayout.paddingTop,
                    binding.rootLayout.paddingRight,
                    binding.rootLayout.paddingBottom
                )
            }
            // Runs after the left-padding step and keeps its result, so only the right side
            // changes here.
            if (adapterPosition == this@AmenitiesAdapter.itemCount - 1) {
                binding.rootLayout.setPadding(
                    binding.rootLayout.paddingLeft,
                    binding.rootLayout.paddingTop,
                    binding.root.context.resources.getDimension(R.dimen.default_margin)
                        .toInt(),
                    binding.rootLayout.paddingBottom
                )
            } else {
                binding.rootLayout.setPadding(
                    binding.rootLayout.paddingLeft,
                    binding.rootLayout.paddingTop,
                    baseRight,
                    binding.rootLayout.paddingBottom
                )
            }
            binding.amenitiesIcon.loadImageWithWidth(
                data.icon,
                widthImage = SetWidthImage.BigIcon
            )
            // SRC_IN replaces the icon's colours with text_color while keeping its shape.
            binding.amenitiesIcon
                .setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_color
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            binding.amenitiesName.text = data.name
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_newdetails_amenities_recycler_item, parent, false)
        return AmenityViewHolder(view)
    }

    override fun getItemCount() = list.size
}
