/*
 * A layout cell for an events section that, once inflated from XML, keeps references to its title
 * TextView and its FrameLayout child.
 */
package au.com.belsato.crma.entertainmentDetail.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import au.com.belsato.crma.R

class EventsCollectionContainerTableViewCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var headerLabel: TextView
    private lateinit var container: FrameLayout

    /**
     * Both lateinit fields stay unset until this runs, so reading either of them earlier throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        headerLabel = findViewById(R.id.fragmentDetailsEventsTitle)
        container = findViewById(R.id.fragmentDetailsEventsFrameLayout)
    }
}
