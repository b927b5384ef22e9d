/*
 * Binds a search row: an edit text whose end drawable changes with its text, plus a spinner and an
 * icon driven from outside. Each bind swaps out the previous watcher, sets text and hint, installs
 * a touch listener for the end drawable, and adds a new watcher that recomputes fieldState and
 * reports every edit through the callback as a copy of the row. Both the microphone tap and edits
 * pass this holder as delegate, so the receiver can call getOnPrimary to toggle loading and
 * getOnSecondary to write recognised speech into the field.
 */
package au.com.belsato.crma.feature.registration.baseui.adapter.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import app.signup.model.AdditionalRow
import app.signup.validation.ClickHandlers
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemSearchBinding
import au.com.belsato.crma.extensions.setVisibleOrInvisible
import au.com.belsato.crma.feature.signup.ui.additional.base.SearchState

class SearchHolder(
    val binding: SignupBaseItemSearchBinding,
) : BaseItemViewHolder(binding.root), ClickHandlers {

    /**
     * Starts as MIC and is recomputed after each text change; the touch listener reads it to
     * choose between voice input and clearing.
     */
    var fieldState: SearchState = SearchState.MIC

    private var textWatcher: TextWatcher? = null

    override fun bind(item: AdditionalRow, callback: (row: AdditionalRow) -> Unit) {
        (item as AdditionalRow.SearchItem).apply {
            // Removed before setText so that text from the new row does not fire the previous
            // row's callback on a recycled view, and so that watchers do not pile up.
            textWatcher?.let { binding.searchItemEditView.removeTextChangedListener(it) }
            text?.run { binding.searchItemEditView.setText(this) }
            binding.searchItemEditView.hint = type.searchHint
            binding.searchItemEditView.setOnTouchListener { _, event ->
                // A tap on the end drawable either starts voice input or clears the text
                if (event.action == MotionEvent.ACTION_UP) {
                    val xOfRightSideFromLeftEdge = event.rawX
                    val signUpTextView = binding.searchItemEditView
                    // The view's right edge minus the end drawable's width; index 2 of
                    // compoundDrawables is the right drawable.
                    val xOfDrawableFromLeftEdge =
                        signUpTextView.right - signUpTextView.compoundDrawables[2].bounds.width()
                    if (xOfRightSideFromLeftEdge >= xOfDrawableFromLeftEdge) {
                        if(fieldState == SearchState.MIC){
                            callback(copy(isMicrophone = true, delegate = this@SearchHolder))
                        }else {
                            binding.searchItemEditView.setText(null)
                        }
                        true
                    } else
                        false
                } else
                    false
            }
            textWatcher = (
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        s?.toString().apply {
                            fieldState = SearchState.fromSelected(!this.isNullOrBlank())
                            binding.searchItemEditView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                fieldState.iconRes,
                                0
                            )
                            callback(copy(text = this, delegate = this@SearchHolder))
                        }
                    }
                }).also { binding.searchItemEditView.addTextChangedListener(it) }
        }
    }
    private val loadingViewUpdate: (isLoading: Boolean) -> Unit = {
        binding.searchItemIcon.setVisibleOrInvisible(!it)
        binding.signupLoading.setVisibleOrInvisible(it)
    }
    /**
     * Setting the text fires the watcher, so recognised speech is reported through the callback
     * just like typed text.
     */
    private val recognizeTextUpdate: (String) -> Unit = {
        binding.searchItemEditView.setText(it)
    }

    override fun getOnPrimary(): (isLoading: Boolean) -> Unit {
        return loadingViewUpdate
    }

    override fun getOnSecondary(): (recognizedText: String) -> Unit {
        return recognizeTextUpdate
    }
}
