package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.signup.model.AdditionalRow

/**
 * onAction receives the row the user acted on.
 */
abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: AdditionalRow, onAction: (AdditionalRow) -> Unit)
}
