/*
 * Shows the join screen items in a RecyclerView: header models and structured container models,
 * each with its own view holder. Item types map to view types, and onCreateViewHolder maps each
 * view type back to a holder. That holder binds the item through the shared Bindable interface. A
 * StructuredRewardsBinder set through setContentListener receives clicks from both rows, so set it
 * before the list is bound.
 */
package au.com.belsato.crma.rewards.join

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.databinding.ViewUnauthContentBinding
import au.com.belsato.crma.databinding.ViewUnauthHeaderBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.rewards.redesign.structured.adapter.ContentAdapter
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredAction
import feature.rewards.StructuredRewardsBinder
import rewards.join.JoinScreenItem
import rewards.join.StructuredContainerModel
import rewards.join.UnauthHeaderModel
import app.util.setButtonTextOrHide
import app.util.setTextOrHide

class RewardsUnauthAdapter(private val list: List<JoinScreenItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read when a content row is bound and again when the sign-up button is clicked. A listener
     * set after binding therefore reaches header clicks, but not content rows bound earlier.
     */
    private var listenerContent: StructuredRewardsBinder? = null

    /**
     * Handle dynamic containers
     */
    fun setContentListener(listener: StructuredRewardsBinder) {
        listenerContent = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Only these two item types are supported; any other JoinScreenItem throws before a view
        // holder is made.
        return when (list[position]) {
            is UnauthHeaderModel -> TYPE_HEADER
            is StructuredContainerModel -> TYPE_CONTENT
            else -> {
                throw Throwable()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both holders implement this, so onBindViewHolder can cast without checking the view type.
     */
    interface Bindable {
        fun bind(item: JoinScreenItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Bindable).bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view types must match those returned by getItemViewType; an unknown type throws.
        return when (viewType) {
            TYPE_HEADER -> {
                HeaderViewHolder(parent.inflateAdapter(ViewUnauthHeaderBinding::inflate))
            }
            TYPE_CONTENT -> {
                ContentViewHolder(parent.inflateAdapter(ViewUnauthContentBinding::inflate))
            }
            else -> {
                throw Throwable()
            }
        }
    }

    inner class ContentViewHolder(private val binding: ViewUnauthContentBinding): RecyclerView.ViewHolder(binding.root), Bindable {
        override fun bind(item: JoinScreenItem) {
            (item as? StructuredContainerModel)?.model?.let {
                // A new ContentAdapter is built on every bind. It gets the listener only if one is
                // already set at that moment.
                container -> val adapterContent = ContentAdapter(container = container).apply {
                    listenerContent?.let { listener ->
                        setClickListener(listener)
                    }
                }
                binding.recyclerView.adapter = adapterContent
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ViewUnauthHeaderBinding): RecyclerView.ViewHolder(binding.root), Bindable {

        override fun bind(item: JoinScreenItem) {
            // A mismatched item leaves the recycled header showing its previous text.
            if (item !is UnauthHeaderModel) return

            binding.redesignRewardsJoinTitle.text = item.joinTitle
            binding.redesignRewardsJoinDescription.text = item.joinDescription

            // These three fields may be missing, and the setTextOrHide helpers handle that; the
            // title and description are always set.
            binding.redesignRewardsJoinMemberTitle.setTextOrHide(item.joinMemberTitle)
            binding.redesignRewardsJoinMemberDescription.setTextOrHide(item.joinMemberDescription)
            binding.rewardsJoinButtonSignup.setButtonTextOrHide(item.buttonSignUp)

            // The sign-up button sends StructuredAction.NoAction to the listener. If no listener
            // is set, the click does nothing.
            binding.rewardsJoinButtonSignup.setOnClickListener {
                listenerContent?.bind(StructuredAction.NoAction)
            }
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder; the two must stay in
         * step.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
        private const val TYPE_HEADER_SYDNEY = 2
    }
}
