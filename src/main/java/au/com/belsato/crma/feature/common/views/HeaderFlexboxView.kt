/*
 * Header view that splits a text into words and shows each word as an item in a flexbox list, so
 * an optional icon can sit beside the last word.
 */
package au.com.belsato.crma.feature.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import au.com.belsato.crma.databinding.ViewHeaderFlexboxLayoutBinding
import com.google.android.flexbox.FlexboxLayoutManager

class HeaderFlexboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHeaderFlexboxLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindHeader(textHeader: String, showSign: Boolean, styleId: Int, callback: ((v: View?) -> Unit)?) {
        // Splits on single spaces only, so two spaces in a row produce an empty item.
        val list = textHeader.split(" ")

        val adapter: FlexboxAdapter = FlexboxAdapter(list, showSign, styleId, callback)
        // Each call builds a new adapter and layout manager, replacing the previous ones.
        // Direction 0 is the flexbox row direction.
        binding.headerRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            setFlexDirection(0)
        }

        binding.headerRecyclerView.adapter = adapter
    }


}
