/*
 * A search bar with a text field, a mic button and a clear button that forwards text edits and mic
 * taps to lambdas set by the caller. Inflation, focus and listeners are all set up in init. Both
 * callbacks default to doing nothing and can be assigned at any time after construction. The
 * binding is held as a nullable so that clearBinding can drop it. After that, any read of binding,
 * including from setQuery, the buttons or the text watcher, throws.
 */
package au.com.belsato.crma.whatsonnew.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.CallaroSearchCustomViewBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show

class SearchCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**************************************************************************************************
     * Definitions
     **************************************************************************************************/

    // Binding
    private var _binding: CallaroSearchCustomViewBinding? = null

    /**
     * A non-null view of _binding, valid from init until clearBinding is called.
     */
    val binding get() = _binding!!

    /**
     * Receives the full current text after every change, including changes made by setQuery and
     * the clear button, since those also fire the watcher.
     */
    var setTextChangeListener: (String) -> Unit = {}
    var actionClickMic: () -> Unit = {}

    /**************************************************************************************************
     * Init
     **************************************************************************************************/

    init {
        // inflate attaches the layout to this LinearLayout and returns this view, so the binding
        // is built from it.
        val view = inflate(context, R.layout.callaro_search_custom_view, this)
        _binding = CallaroSearchCustomViewBinding.bind(view)

        binding.searchCustomEditText.requestFocus()

        setupSearchListener()

        // Mic button listener
        binding.searchCustomMicButton.setDebouncedClickListener {
            actionClickMic()
        }

        // Cross button listener
        binding.searchCustomClearButton.setDebouncedClickListener {
            // Clearing the text fires the watcher, so setTextChangeListener receives an empty
            // string.
            binding.searchCustomEditText.text.clear()
        }
    }

    /**************************************************************************************************
     * Setup Functions
     **************************************************************************************************/

    private fun setupSearchListener() {
        binding.searchCustomEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    binding.searchCustomClearButton.show()
                    binding.searchCustomClearButton.gone()
                } else {
                    binding.searchCustomClearButton.gone()
                    binding.searchCustomClearButton.show()
                }

                // Runs after the clear-button visibility is updated and passes the edited text on
                // as a String.
                setTextChangeListener(editable.toString())
            }
        })
    }

    /**************************************************************************************************
     * Fun
     **************************************************************************************************/

    fun clearBinding() {
        // After this call, binding must not be read again, because its non-null assertion would
        // throw.
        _binding = null
    }

    /**
     * A null or empty query clears the field. Any other query is set and the cursor is placed at
     * its end; for example, "jazz" puts the selection at 4. Either path fires the text watcher.
     */
    fun setQuery(query: String?) = query?.run {
        if (isEmpty()) {
            // no text
            binding.searchCustomEditText.text.clear()
        } else {
            // has text
            binding.searchCustomEditText.setText(query)
            binding.searchCustomEditText.setSelection(query.length)
        }
    } ?: run {
        // no text
        binding.searchCustomEditText.text.clear()
    }
}
