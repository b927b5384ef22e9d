/*
 * Shows each item of a structured container as one RecyclerView row, choosing the row type from
 * the item's type string and name. Every holder passes the container name and item to a custom
 * view in its binding and forwards the shared click listener to it. Items the adapter does not
 * recognise get an empty placeholder layout. The item list is fixed when the adapter is built.
 */
package au.com.belsato.crma.rewards.redesign.structured.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.ViewStructuredBlockBinding
import au.com.belsato.crma.databinding.ViewStructuredCardCollectionBinding
import au.com.belsato.crma.databinding.ViewStructuredItemCollectionBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.inflateView
import app.content.model.StructuredContainer
import app.content.model.StructuredContent
import feature.rewards.StructuredRewardsBinder

class ContentAdapter(container: StructuredContainer) : RecyclerView.Adapter<ContentAdapter.BaseViewHolder>() {

    /**
     * Taken once at construction, so the item count and positions follow this list and later
     * changes to the container are not tracked.
     */
    private val list = container.structuredContent
    /**
     * Passed unchanged to every row's bind call.
     */
    private val name = container.name

    companion object {
        private const val TYPE_BLOCK = 0
        private const val TYPE_COLLECTION_CARD = 1
        private const val TYPE_COLLECTION_ITEM = 2
        /**
         * Any item that matches none of the three known cases, including the navigation header,
         * uses this type.
         */
        private const val TYPE_COLLECTION_UNDEF = 3
    }

    /**
     * Stays null until setClickListener is called, and holders read it only when they bind.
     */
    private var listener: StructuredRewardsBinder? = null

    /**
     * Rows that are already bound keep the listener they received until they are bound again.
     */
    fun setClickListener(listener: StructuredRewardsBinder) {
        this.listener = listener
    }

    /**
     * A shared base lets onBindViewHolder call bind without knowing which row type it has.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(name: String, item: StructuredContent)
    }

    /**
     * This holder is inner so it can read the adapter's current listener when it binds.
     */
    inner class BlockViewHolder(private val binding: ViewStructuredBlockBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(name: String, item: StructuredContent) {
            binding.block.bind(name, item)
            binding.block.setClickListener(listener)
        }
    }

    inner class CardCollectionViewHolder(private val binding: ViewStructuredCardCollectionBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(name: String, item: StructuredContent) {
            binding.collectionView.bind(name, item)
            binding.collectionView.setClickListener(listener)
        }
    }

    inner class ItemCollectionViewHolder(private val binding: ViewStructuredItemCollectionBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(name: String, item: StructuredContent) {
            binding.structuredItemCollectionView.bind(name, item)
            binding.structuredItemCollectionView.setClickListener(listener)
        }
    }

    inner class UndefinedViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Does nothing on purpose, so these rows show only the placeholder layout.
         */
        override fun bind(name: String, item: StructuredContent) {

        }
    }

    override fun getItemCount() = list.size

    /**
     * viewType comes from getItemViewType, and the else branch handles TYPE_COLLECTION_UNDEF.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_BLOCK -> {
                BlockViewHolder(parent.inflateAdapter(ViewStructuredBlockBinding::inflate))
            }
            TYPE_COLLECTION_CARD -> {
                CardCollectionViewHolder(parent.inflateAdapter(ViewStructuredCardCollectionBinding::inflate))
            }
            TYPE_COLLECTION_ITEM -> {
                ItemCollectionViewHolder(parent.inflateAdapter(ViewStructuredItemCollectionBinding::inflate))
            }
            else -> {
                // Inflates the layout directly by resource id, with no binding class.
                UndefinedViewHolder(parent.inflateView(R.layout._view_structured_item_undef))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The position indexes the list directly, so it has to agree with getItemCount.
        holder.bind(name, list[position])
    }

    // The navigation header block is not shown as a block; it falls through to the undefined type.
    override fun getItemViewType(posiiton: Int): Int {
        // Types are compared as exact, case-sensitive strings. For example,
        // "crown.structuredcontentcardcollection" gives 1, while a type written in other letter
        // cases gives 3.
        return when {
            (list[posiiton].type == "crown.structuredcontentcontentblock" && list[posiiton].name != "SContent.x-Reserved.NaviHeader") -> {
                TYPE_BLOCK
            }
            list[posiiton].type == "crown.structuredcontentcardcollection" -> {
                TYPE_COLLECTION_CARD
            }
            list[posiiton].type == "crown.structuredcontentitemcollection" -> {
                TYPE_COLLECTION_ITEM
            }
            else -> TYPE_COLLECTION_UNDEF
        }
    }
}
