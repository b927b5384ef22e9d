/*
 * Shows up to three gallery thumbnails in a RecyclerView, and when there are more items the third
 * cell becomes a count cell. getItemViewType and getItemCount both use size and MAX_IMAGES,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder binds items[position] to it.
 * Every cell, of either type, runs the same callback on a debounced click.
 */
package au.com.belsato.crma.feature.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.setTextOrHide
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.InnerGalleryCountItemBinding
import au.com.belsato.crma.databinding.InnerGallerySampleItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.utility.ImageUtils
import gallery.GalleryCountItem as CountItem

class InnerDetailGalleryAdapter(private val items: List<CountItem>, val callback: () -> Unit )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at construction and also read by CountHolder to work out the label.
     */
    val size = items.size

companion object {
    private const val MAX_IMAGES = 3
    private const val ITEM_VIEW_TYPE_SAMPLE = 0
    private const val ITEM_VIEW_TYPE_COUNT = 1
}

     override fun getItemViewType(position: Int): Int {
        // The last visible cell shows the number of remaining images
        return if ((position == MAX_IMAGES - 1) && (size > MAX_IMAGES)){
            ITEM_VIEW_TYPE_COUNT
        }
        else ITEM_VIEW_TYPE_SAMPLE
    }

    /**
     * Capping at MAX_IMAGES keeps each position below size, so items[position] stays within the
     * list.
     */
    override fun getItemCount() = if (size > MAX_IMAGES) MAX_IMAGES else size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SampleHolder -> holder.bind(items[position])
            is CountHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_VIEW_TYPE_SAMPLE -> {
                val view = parent.inflateAdapter(InnerGallerySampleItemBinding::inflate)
                SampleHolder(view)
            }
            ITEM_VIEW_TYPE_COUNT -> {
                val view = parent.inflateAdapter(InnerGalleryCountItemBinding::inflate)
                CountHolder(view)
            }
            else -> {
                // Reached only for a view type other than the two that getItemViewType returns.
                throw Throwable()
            }
        }

    inner class SampleHolder(private val binding: InnerGallerySampleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CountItem) {
            ImageUtils.loadWithProgress(binding.innerGalleryImage,
                model.url,
                binding.imageLoadingProgress
            )

            itemView.setDebouncedClickListener {
                callback()
            }
        }
    }

    inner class CountHolder(private val binding: InnerGalleryCountItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CountItem) {
            val difference = size - MAX_IMAGES
            // With 8 items the label reads "+5"; with more than 23 items it stays at "+20".
            val countText = "+" + (if (difference >  20) 20 else difference)
            // The count cell still loads the third item's image under the label.
            ImageUtils.loadWithProgress(binding.innerGalleryImage,
                model.url,
                binding.imageLoadingProgress
            )
            binding.innerGalleryCount.setTextOrHide(countText)
            itemView.setDebouncedClickListener {
                callback()
            }
        }
    }
}
