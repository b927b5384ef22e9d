package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.signup.model.AdditionalRow

/**
 * onAction receives whatever the row reports, which may be null.
 */
abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: AdditionalRow, onAction: (Any?) -> Unit)
}
