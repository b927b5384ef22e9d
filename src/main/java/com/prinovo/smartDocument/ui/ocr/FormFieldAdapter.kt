package com.prinovo.smartDocument.ui.ocr

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.smartDocument_ui.R
import java.util.Calendar
import java.util.Date

/**
 * This Adapter displays document fields that need to be validated.
 */
internal class FormFieldAdapter(private val fields: ArrayList<FormField>) : RecyclerView.Adapter<FormFieldAdapter.FieldViewHolder>() {

    /**
     * A ViewHolder describes an item view and metadata about its place within the RecyclerView.
     */
    class FieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val mandatory: TextView = view.findViewById(R.id.mandatory)
        val error: TextView = view.findViewById(R.id.error)
        val input: EditText = view.findViewById(R.id.text)
    }

    /**
     * Positions are fixed because the list is never reordered, so the position serves as the id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A distinct view type per position keeps each holder tied to one row. Input filters, date
     * click handlers and focusability set in configureInput therefore never carry over to another
     * field.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FieldViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.au10_form_list_item, viewGroup, false)

        return FieldViewHolder(view)
    }

    // Function to split the camel case strings
    private fun splitCamelCase(input: String): String {
        // Inserts a space at case and letter boundaries, e.g. "DateOfBirth" becomes "Date Of
        // Birth" and "documentNumber" becomes "document Number".
        val regex = String.format(
            "%s|%s|%s",
            "(?<=[A-Z])(?=[A-Z][a-z])",
            "(?<=[^A-Z])(?=[A-Z])",
            "(?<=[A-Za-z])(?=[^A-Za-z])"
        )
        return input.replace(regex.toRegex(), " ")
    }


    override fun onBindViewHolder(viewHolder: FieldViewHolder, position: Int) {

        // Set name
        viewHolder.title.apply {
            text = fields[position].name.let {
                var result = ""
                if (it.isNotEmpty()) {
                    // Only the first character is title-cased. The rest keeps its camel case for
                    // splitting.
                    result += if(it[0].isLowerCase()) it[0].titlecase() else it[0]
                    result += it.substring(1)
                }
                splitCamelCase(result)
            }
            setTextColor(Au10Theme.primaryColor)
        }

        // Set label color
        viewHolder.input.setTextColor(Au10Theme.infoColor)

        viewHolder.mandatory.apply {
            visibility = if (fields[position].mandatory) View.VISIBLE else View.GONE
            setTextColor(Au10Theme.failColor)
        }


        // Setup input field
        viewHolder.configureInput(fields[position].name)
        viewHolder.input.setText(fields[position].value)


        // Handle text input
        viewHolder.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Edits are written straight into the shared FormField, which the presenter reads
                // when validating and submitting.
                fields[position].value = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Set the icon for the field
        val fieldIcon = getFieldIcon(fields[position].name)
        viewHolder.input.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, fieldIcon, 0)
        // Padding is in pixels.
        viewHolder.input.setCompoundDrawablePadding(20)
        viewHolder.input.setCompoundDrawableTintList(ColorStateList.valueOf(Au10Theme.primaryColor))

        // Handle error state
        if (fields[position].error) {
            viewHolder.input.setBackgroundTintList(ColorStateList.valueOf(Au10Theme.failColor))
            viewHolder.error.apply {
                // E.g. the prefix followed by "date of birth".
                text = "${viewHolder.error.context.getString(R.string.au10_ocr_form_field_error_prefix)} ${splitCamelCase(fields[position].name).lowercase()}"
                visibility = View.VISIBLE
                setTextColor(Au10Theme.failColor)
            }
        }
        else {
            viewHolder.input.setBackgroundTintList(ColorStateList.valueOf(Au10Theme.primaryColor))
            viewHolder.error.apply {
                visibility = View.GONE
                text = ""
            }
        }

    }

    override fun getItemCount() = fields.size

    /**
     * Adjust the field according to the field type
     */
    private fun FieldViewHolder.configureInput(name: String) {
        when (name) {
            "address" -> {
                // The address allows 100 characters and grows in height. Other text fields are
                // limited to 30 characters.
                input.setFilters(arrayOf(InputFilter.LengthFilter(100)))
                input.setMaxHeight(Int.MAX_VALUE)
            }
            "dateOfBirth" -> {
                // Birth and issue dates cannot be picked after today. Expiry dates may be in the
                // future.
                bindDatePicker(true)
            }
            "dateOfIssue" -> {
                bindDatePicker(true)
            }
            "dateOfExpiry" -> {
                bindDatePicker(false)
            }
            else -> {
                input.setFilters(arrayOf(InputFilter.LengthFilter(30)))
            }
        }
    }

    private fun FieldViewHolder.bindDatePicker(today: Boolean) {

        // Parsed on each click, so the picker opens on the value the field currently displays.
        input.setOnClickListener { v: View ->
            val date = OCRPresenter.parseDisplayDate(input.text.toString())
            showDatePicker(date, today, v)
        }
        // Not focusable, so no keyboard appears. The date changes only through the picker.
        input.setFocusable(false)
    }

    private fun FieldViewHolder.showDatePicker(date: Date, today: Boolean, v: View) {
        // Create a Calendar instance and set it to the given date
        val calendar = Calendar.getInstance()
        calendar.setTime(date)

        // Extract the year, month, and day from the calendar
        var year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Create a new DatePickerDialog instance
        val dpd = DatePickerDialog(
            input.getContext(),
            { view, year, monthOfYear, dayOfMonth ->
                onDateSet(view, year, monthOfYear, dayOfMonth)

            },
            year,
            month,
            day
        )

        if(today) {
            // Set the maximum date of the picker to the current date
            dpd.datePicker.maxDate = System.currentTimeMillis()
        }
        // Show the dialog
        dpd.show()
    }

    private fun FieldViewHolder.onDateSet(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // monthOfYear is zero-based like Calendar.MONTH. The current time of day remains, but only
        // the date is displayed.
        val cal = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        val date = cal.getTime()

        // Update the text field
        input.setText(OCRPresenter.formatDisplayDate(date))
    }

    /**
     * Returns the icon to be used for a specific field.
     */
    private fun getFieldIcon(fieldName: String): Int {
        // 0 means no drawable.
        return when (fieldName) {
            "address" -> R.drawable.au10_ic_map
            "dateOfBirth", "dateOfIssue", "dateOfExpiry" -> R.drawable.au10_ic_date
            else -> 0
        }
    }
}
