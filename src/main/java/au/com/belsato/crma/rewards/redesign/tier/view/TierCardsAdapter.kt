/*
 * Shows a list of drawable resource ids as image cards in a RecyclerView, one card per id. Every
 * position inflates the same item layout and binds its id to the image; getItemViewType tags the
 * first and last positions, but onCreateViewHolder does not read the type, so all rows use one
 * holder.
 */
package au.com.belsato.crma.rewards.redesign.tier.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.databinding.ViewCalraNexItemBinding
import au.com.belsato.crma.extensions.inflateAdapter

class TierCardsAdapter(private val list: List<Int>) :
    RecyclerView.Adapter<TierCardsAdapter.ViewHolder>() {

    companion object {
        private const val FirstView = 1
        private const val LastView = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateAdapter(ViewCalraNexItemBinding::inflate))
    }

    override fun getItemCount(): Int {
        return if (list.isNullOrEmpty()) 0 else list.size
    }

    /**
     * Position 0 gives FirstView, the last index gives LastView and any other position gives 0.
     * With a single item, position 0 is also the last index, and the first branch wins, so it is
     * FirstView.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                FirstView
            }
            list.lastIndex -> {
                LastView
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    open class ViewHolder(private val binding: ViewCalraNexItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The Int is a drawable resource id, passed as is to setImageResource.
         */
        open fun bind(drawable: Int) {
            binding.calraNexImageView.setImageResource(drawable)
        }
    }
}
