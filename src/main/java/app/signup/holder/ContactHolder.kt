/*
 * Binds an editable contact entry row and reports each text edit as a copied EntryValue that
 * carries the new text and this holder as its delegate, through which showError can put a message
 * on the input layout. Because holders are reused, bind detaches its last watcher, sets the label,
 * input type, prefix and filters, then the text, and only then adds a fresh watcher.
 */
package app.signup.holder

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.EntryValue
import app.signup.validation.EntryFieldDelegate
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemContactBinding
import au.com.belsato.crma.feature.signup.ui.additional.model.EntryFieldType

class ContactHolder(private val binding: SignupBaseItemContactBinding) :
    BaseItemViewHolder(binding.root), EntryFieldDelegate {

    /**
     * Filters from the inflated layout, restored for every row that is not a mobile phone row.
     */
    private val defaultFilters = binding.entryItemTextInputEditText.filters
    private var textWatcher: TextWatcher? = null

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as EntryValue
        // Removing the old watcher first keeps the setText below from sending this row's text to
        // the previous row's callback.
        textWatcher?.let { binding.entryItemTextInputEditText.removeTextChangedListener(it) }
        binding.sectionName.name.setText(item.type.label)
        binding.entryItemTextInputEditText.inputType = item.type.inputType
        if (item.type == EntryFieldType.MobilePhone){
            binding.textInputLayout.prefixText = item.prefix
            // Mobile phone entries are limited to at most 10 characters.
            binding.entryItemTextInputEditText.filters = arrayOf(InputFilter.LengthFilter(10))
        } else {
            binding.textInputLayout.prefixText = null
            binding.entryItemTextInputEditText.filters = defaultFilters
        }
        // Set after the filters, so that the previous row's length limit does not cut this text.
        binding.entryItemTextInputEditText.setText(item.text)
        textWatcher = object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val changed = (item as EntryValue).copy(text = editable.toString(),delegate = this@ContactHolder)
                callback(changed)
            }
        }
        binding.entryItemTextInputEditText.addTextChangedListener(textWatcher)
    }
    override fun showError(message: String?) {
        // A null message clears the error.
        binding.textInputLayout.error = message
    }
}
