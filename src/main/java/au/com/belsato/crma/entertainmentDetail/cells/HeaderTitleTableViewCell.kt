/*
 * A layout cell that finds its title TextView after XML inflation and lets callers set the header
 * text.
 */
package au.com.belsato.crma.entertainmentDetail.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.belsato.crma.R

class HeaderTitleTableViewCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var headerTitleLabel: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        headerTitleLabel = findViewById(R.id.fragmentDetailsHeaderTitle)
    }

    /**
     * This works only after onFinishInflate, which runs only when the view is inflated from XML;
     * before then, reading the lateinit label throws.
     */
    fun setTitle(title: String) {
        headerTitleLabel.text = title
    }
}
