/*
 * Shows a list of ContentItem as RecyclerView rows, each drawn by a structured item view that
 * receives the adapter's name and the current listener at bind time.
 */
package au.com.belsato.crma.rewards.redesign.structured.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.databinding.ViewStructuredItemBinding
import au.com.belsato.crma.extensions.inflateBinding
import feature.rewards.StructuredRewardsBinder
import app.content.model.ContentItem

class ItemAdapter(private val name: String, private val list: List<ContentItem>) :
    RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.inflateBinding(ViewStructuredItemBinding::inflate)
        return ViewHolder(binding)
    }

    /**
     * Read only when a row binds, so calling setListener after rows are on screen leaves those
     * rows with the previous listener until they are bound again.
     */
    private var listener: StructuredRewardsBinder? = null

    fun setListener(listener: StructuredRewardsBinder?) {
        this.listener = listener
    }

    /**
     * Inner so that bind can read the adapter's name and its listener as it is at that moment.
     */
    inner class ViewHolder(private val binding: ViewStructuredItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItem) {
            binding.structuredItemView.bind(name, item)
            binding.structuredItemView.setClickListener(listener)
        }
    }

}
