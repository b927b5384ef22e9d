/*
 * A card view that shows a section header, an optional preferred-name editor and a list of
 * editable detail rows. The preferred-name text box shows a clear icon while it has text. Each
 * edit asks nameCallback whether the name is valid, then colours the label and the text to match.
 * setData builds a CardEditableAdapter from the card model and reads cardViewCallback at that
 * moment, so that callback must be assigned before setData. nameCallback is read on every edit, so
 * it can be assigned at any time.
 */
package au.com.belsato.crma.feature.contact.presentation.main

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.name.ContactEditableTypeProvider
import app.model.name.EditDetailsItem
import app.model.name.PreferredNameModel
import app.model.name.SectionNameModel
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.ConfirmCommonCardViewItemBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateBindingAttached
import au.com.belsato.crma.feature.contact.presentation.main.adapter.CardEditableAdapter
import au.com.belsato.crma.utility.KeyboardUtils

class EditDetailsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the full text after each edit and returns whether it is valid; while null, every
     * edit counts as valid.
     */
    var nameCallback: ((String) -> Boolean)? = null
    /**
     * Copied into each adapter that setData creates, so assigning it after setData does not reach
     * rows that are already bound.
     */
    var cardViewCallback: ((ContactEditableTypeProvider?) -> Unit)? = null

    val binding =
        inflateBindingAttached(this, context) { layoutInflater, viewGroup, attach ->
            ConfirmCommonCardViewItemBinding.inflate(
                layoutInflater,
                viewGroup,
                attach
            )
        }

    /**
     * Bounds are set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
     * draws a drawable with empty bounds at zero size; if the resource cannot be loaded this stays
     * null and no icon appears.
     */
    private val clearIcon =
        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_clear_black)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

    /**
     * Throws a NullPointerException when the title is null; a non-null click handler is wrapped so
     * that a null view is ignored, and a null handler is passed through as null.
     */
    fun bindHeader(sectionNameModel: SectionNameModel, clicked: ((View) -> Unit)?) {
        val header = binding.confirmCommonSectionName
        header.bindHeader(
            sectionNameModel.title!!, sectionNameModel.tooltip, R.style.Body2_high, clicked?.let { onClick -> { view: View? -> view?.let(onClick) } }
        )
    }

    fun onBindPreferredName(preferredNameModel: PreferredNameModel?) {
        // With no model the whole personal-name block is hidden and the edit text is never wired
        // up.
        if (preferredNameModel == null) {
            binding.confirmCommonPersonalNameInclude.gone()
            return
        }

        val preferredNameEdit = binding.contactPreferredNameEditText

        binding.contactDetailKey.text = ContentKey.DetailsEditDetailsPreferredName.localizedContent
        preferredNameEdit.setText(preferredNameModel.text)

        // The icon state is set from the model text here because the listener below is added after
        // setText, so that first setText never reaches afterTextChanged.
        updateClearIcon(preferredNameEdit, !preferredNameModel.text.isNullOrEmpty())
        preferredNameEdit.setClearIconTouchAction {
            preferredNameEdit.text?.clear()
            KeyboardUtils.showKeyboard(preferredNameEdit)
        }

        // The initial colour comes from the model's own isValid flag, not from nameCallback, for
        // the same reason.
        setNameValid(preferredNameModel.isValid)

        preferredNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                updateClearIcon(binding.contactPreferredNameEditText, !editable.isNullOrEmpty())
                // A null callback falls back to true, so the field is shown as valid.
                val isValid = nameCallback?.invoke(editable.toString()) ?: true
                setNameValid(isValid)
            }
        })
    }

    /**
     * The label and the text box always switch colour together, between the normal text colour and
     * the error colour.
     */
    private fun setNameValid(nameValid: Boolean) {
        if (nameValid) {
            binding.contactDetailKey.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.text_color
                )
            )
            binding.contactPreferredNameEditText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.text_color
                )
            )
        } else {
            binding.contactDetailKey.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.error_color
                )
            )
            binding.contactPreferredNameEditText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.error_color
                )
            )

        }
    }

    /**
     * Each call replaces the layout manager and the adapter, and cards.enabled decides whether the
     * rows can be tapped.
     */
    fun setData(cards: EditDetailsItem.EditDetailsCardModel) {
        val fieldAdapter = CardEditableAdapter(
            list = cards.items,
            isEnabled = cards.enabled,
            callback = cardViewCallback
        )
        binding.cardEditableRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.cardEditableRecyclerView.adapter = fieldAdapter
    }

    private fun updateClearIcon(editText: EditText, show: Boolean) {
        val clearDrawable = if (show) clearIcon else null
        // Passing null for the start, top and bottom slots clears any drawables there; the icon
        // only ever goes in the right slot.
        editText.setCompoundDrawables(null, null, clearDrawable, null)
    }

    // Runs onClear when a touch is released over the trailing compound drawable area.
    private fun EditText.setClearIconTouchAction(onClear: () -> Unit) {
        setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val editText = view as EditText
                // The icon is set as the right compound drawable, so it sits on the right in
                // either layout direction.
                val drawableEnd = editText.width
                // With width at 1000 and compoundPaddingRight at 80, a release at x 920 or more
                // clears the text.
                val drawableStartBound =
                    drawableEnd - editText.compoundPaddingRight

                if (motionEvent.x >= drawableStartBound) {
                    onClear()
                    return@setOnTouchListener true
                }
            }
            // Returning false for other touches and for releases left of the icon lets the
            // EditText handle them as usual, so focus and cursor placement still work.
            false
        }
    }
}
