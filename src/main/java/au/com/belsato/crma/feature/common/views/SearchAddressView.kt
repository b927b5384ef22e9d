/*
 * Address search box built around an autocomplete field, with a left home/search button, a right
 * mic/clear button and a loading spinner. Two text watchers handle edits: the first swaps the
 * right icon, and the second records the text and forwards it to the change callback. An icon
 * click picks its action from the drawable id stored for that button. setQuery raises the
 * shootChange flag so its own edit is not reported back.
 */
package au.com.belsato.crma.feature.common.views

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.RegistrationSearchBoxLayoutBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateBindingAttached
import au.com.belsato.crma.extensions.invisible
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.utility.AppLogger
import au.com.belsato.crma.utility.TextWatcherAdapter

class SearchAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each callback is set by the host and invoked with a safe call, so an unset one makes its
     * action do nothing.
     */
    private var changeTextCallback: ((String) -> Unit)? = null
    private var cleanTextCallback: ((String?) -> Unit)? = null
    private var showKeyboardCallback: ((View) -> Unit)? = null
    private var homeButtonCallback: (() -> Unit)? = null
    private var micButtonCallback: (() -> Unit)? = null
    /**
     * Suppresses exactly one change notification: setQuery sets it and the next afterTextChanged
     * in the second watcher clears it.
     */
    private var shootChange = false
    private var lastTextSearch: String? = null

    private val binding: RegistrationSearchBoxLayoutBinding =
        inflateBindingAttached(context, RegistrationSearchBoxLayoutBinding::inflate)

    /**
     * The drawable id shown on the right button, which handleIconClick also uses to choose the
     * action; 0 clears the image and matches no click branch.
     */
    var rightIcon = -1
    /**
     * The focus listener always resets this to the search icon, so clicking the left button
     * focuses the field.
     */
    private var leftIcon = R.drawable.ic_search_menu

    init {
        initListeners()
        val hint = ContentKey.AddressConfirmationEditHintAddress.localizedContent
        setHint(hint)
    }

    private fun initListeners() {
        binding.autoCompleteTextView.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                // Example: typing "a" sets the clear icon, and deleting back to "" sets 0, which
                // removes the image.
                rightIcon = when (editable.toString().isEmpty()) {
                    true -> 0
                    false -> R.drawable.ic_clear_black
                }
                binding.editAddressMicButton.setImageResource(rightIcon)

            }
        })

        // The row view must contain both dropdown TextViews; their texts are joined with ", " only
        // for the log.
        binding.autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            val activeTextView = view.findViewById<TextView>(R.id.editAddressDropDownTitle)
            val isBoldActive = activeTextView.text
            val notBoldActive = view.findViewById<TextView>(R.id.editAddressDropDownText).text
            lastTextSearch = null
            AppLogger.logInfo(
                "AddressEditTag", "Selected: ${
                    (isBoldActive.toString() + ", " + notBoldActive.toString())
                }"
            )
        }

        binding.autoCompleteTextView.setOnFocusChangeListener { v, hasFocus ->
            leftIcon = R.drawable.ic_search_menu
            if (hasFocus) {
                binding.editAddressMicButton.show2()
            } else {
                binding.editAddressMicButton.gone()
            }

            binding.editAddressHomeButton.setImageResource(leftIcon)
        }

        binding.editAddressHomeButton.setDebouncedClickListener { handleIconClick(leftIcon) }
        binding.editAddressMicButton.setDebouncedClickListener { handleIconClick(rightIcon) }

        // TextWatchers run in the order they were added, so the icon is updated before the change
        // callback fires.
        binding.autoCompleteTextView.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                lastTextSearch = editable.toString()
                // For setQuery("x") the flag is true, so this edit is swallowed and the flag is
                // reset; the next user edit is forwarded.
                if (!isShootChange()) {
                    changeTextCallback?.invoke(editable.toString())
                } else {
                   setShootChange(false)
                }
            }
        })
    }

    /**
     * Ids with no branch here, such as 0 or the initial -1, are ignored.
     */
    private fun handleIconClick(id: Int) {
        when (id) {
            R.drawable.ic_mic_menu -> {
                micButtonCallback?.invoke()
            }

            R.drawable.ic_clear_black -> {
                // The callback gets the text from before the clear; clearing then runs both
                // watchers, which blank the icon and send "" to the change callback.
                cleanTextCallback?.invoke(getSearchText())
                binding.autoCompleteTextView.text.clear()
            }

            R.drawable.ic_arrow_back_black_24dp -> {
                homeButtonCallback?.invoke()
            }
            R.drawable.ic_search_menu -> {
                binding.autoCompleteTextView.requestFocus()
                showKeyboardCallback?.invoke(binding.autoCompleteTextView)
            }
        }
    }

    fun getSearchText() = binding.autoCompleteTextView.text?.toString()

    fun setChangeTextCallback(callback: (String) -> Unit) {
        this.changeTextCallback = callback
    }

    fun setCleanTextCallback(callback: (String?) -> Unit) {
        this.cleanTextCallback = callback
    }

    fun setShowKeyboardCallback(callback: (View) -> Unit) {
        this.showKeyboardCallback = callback
    }


    fun setHint(hint: String) { binding.autoCompleteTextView.hint = hint }

    /**
     * The flag must be set before setText because setText runs the watchers synchronously.
     */
    fun setQuery(query: String) {
        setShootChange(true)
        binding.autoCompleteTextView.setText(query)

            }

    fun setShootChange(isShootChange: Boolean) {
        this.shootChange = isShootChange
    }

    fun isShootChange() = shootChange

    /**
     * While loading, the home button stays invisible but keeps its space; when loading ends, the
     * spinner is removed from the layout.
     */
    fun setLoading(isLoading: Boolean){
        when(isLoading){
            true ->{
                binding.editAddressHomeButton.invisible()
                binding.editAddressLoading.show2()
            }
            false ->{
                binding.editAddressHomeButton.show2()
                binding.editAddressLoading.gone()
            }
        }
    }

}
