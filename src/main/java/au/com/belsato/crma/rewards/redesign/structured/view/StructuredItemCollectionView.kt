/*
 * Shows a collection of content items under a title and text. bind either fills the header and
 * puts a new ItemAdapter over the items into the recycler, or hides this whole view when the item
 * list is null or empty. setClickListener passes the listener on to that adapter, so it has to be
 * called after bind; if it is called before, the listener is dropped without notice.
 */
package au.com.belsato.crma.rewards.redesign.structured.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.content.model.StructuredContent
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.RewardsStructuredItemCollectionBinding
import au.com.belsato.crma.extensions.inflateBindingAttached
import au.com.belsato.crma.rewards.redesign.structured.adapter.ItemAdapter
import feature.rewards.StructuredRewardsBinder

class StructuredItemCollectionView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr)
{
    private lateinit var adapter: ItemAdapter

    private lateinit var model: StructuredContent

    private val binding : RewardsStructuredItemCollectionBinding = inflateBindingAttached(context, RewardsStructuredItemCollectionBinding::inflate)

    fun bind(name: String, model: StructuredContent)
    {
        this.model = model

        val items = this.model.content.items

        if (!items.isNullOrEmpty())
        {
            binding.structuredCollectionItemTitle.setTextOrHide(this.model.content.title)
            binding.structuredCollectionItemText.setTextOrHide(this.model.content.text)

            // Each bind makes a fresh adapter, so a listener given to the old one is lost; call
            // setClickListener again after every bind.
            this.adapter = ItemAdapter(name, items)

            binding.structuredCollectionItemRecycler.adapter = this.adapter
        }
        else
        {
            // Nothing in bind sets the view visible again, so a view hidden here stays hidden even
            // if it is later bound with items.
            this.isVisible = false
        }
    }

    fun setClickListener(clickListener: StructuredRewardsBinder?)
    {
        // The adapter only exists once bind() found items to show
        if (this::adapter.isInitialized)
        {
            this.adapter.setListener(clickListener)
        }
    }
}
