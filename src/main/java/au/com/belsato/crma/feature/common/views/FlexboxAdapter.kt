/*
 * Adapter that shows each string of a list as a text item in the given text appearance. It can add
 * a clickable icon to the last item only. The icon's debounced click is passed to the callback,
 * and nothing happens when the callback is null.
 */
package au.com.belsato.crma.feature.common.views

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewAmlHeaderTextItemBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateView
import au.com.belsato.crma.extensions.show

class FlexboxAdapter(
    private val list: List<String>,
    private val showSign: Boolean,
    private val styleId: Int,
    private val callback: ((v: View?) -> Unit)?

) : RecyclerView.Adapter<FlexboxAdapter.Holder>() {

    /**
     * Index of the final item. With an empty list it is -1, which matches no position, so no icon
     * shows.
     */
    private val lastPoint = list.size - 1

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewAmlHeaderTextItemBinding.bind(view)

        fun bindText(text: String, showIcon: Boolean) {
            // The appearance is set on every bind because holders are reused across positions.
            TextViewCompat.setTextAppearance(binding.itemText, styleId)
            binding.itemText.text = text

            if (showIcon) {
                binding.amlQuestionMarkIcon.show()
                binding.amlQuestionMarkIcon.setDebouncedClickListener { v ->
                    callback?.invoke(v)
                }
            } else {
                // Hidden explicitly so a reused holder that showed the icon before does not keep
                // it.
                binding.amlQuestionMarkIcon.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(parent.inflateView(R.layout.view_aml_header_text_item))
    }

    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // For ["Proof", "of", "address"] with showSign true, only position 2 gets the icon.
        holder.bindText(list[position], showSign && lastPoint == position)
    }

}
