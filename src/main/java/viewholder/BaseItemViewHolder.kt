package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.belsato.crma.feature.common.ViewHolderData

/**
 * A row of the common screens' lists (AbsRecyclerAdapter): binds one ViewHolderData and reports
 * taps on it through the callback.
 */
abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open val binding: ViewBinding?
        get() = null

    abstract fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?)
}
