/*
 * Builds and runs an editable form where the user checks OCR results before submitting them. The
 * constructor orders the feature manager's field list, parses the OCR JSON and inflates the views.
 * It then adds name entries, filters the list and fills the FormField list that the adapter
 * renders and edits in place. Pressing the button validates mandatory fields. Failures mark rows
 * and re-bind the list; success converts dates and country back to machine formats and reports one
 * JSON object to the view model.
 */
package com.prinovo.smartDocument.ui.ocr

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.country.CountryLookup
import com.prinovo.sdk.types.FormData
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.BaseFeaturePresenter
import com.prinovo.smartDocument.ocr.OCRFormFeatureManager
import com.prinovo.smartDocument.ocr.OCRFormResult
import com.prinovo.smartDocument_ui.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

internal class OCRPresenter(featureManager: FeatureManager, fragment: Au10Fragment) : BaseFeaturePresenter(featureManager, fragment) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: FormFieldAdapter

    private val formData: ArrayList<FormData>
    private val ocrJson: JSONObject
    private val classificationJson: JSONObject
    /**
     * Shared by reference with FormFieldAdapter, which writes edited text back into each entry's
     * value; validation and submission read these same objects.
     */
    private val fields: ArrayList<FormField> = ArrayList<FormField>()

    init {

        // Smart-casts featureManager for the rest of init; any other manager type throws
        // ClassCastException here.
        featureManager as OCRFormFeatureManager

        // orderFormData builds a new list, so the insertions in buildFormData do not change the
        // manager's own list.
        formData = OCRFormUtils.orderFormData(featureManager.formFields)

        // Parse ocrResult
        val ocrResultJson = if(featureManager.ocrResult.isBlank()) {
            JSONObject()
        }
        else {
            JSONObject(featureManager.ocrResult)
        }
        ocrJson = ocrResultJson.optJSONObject("ocr") ?: JSONObject()
        classificationJson = ocrResultJson.optJSONObject("classification") ?: JSONObject()

        // setupViews creates the adapter over the still-empty fields list. buildFormData then
        // fills that same list, and the notify call below makes the view show it.
        setupViews()
        buildFormData()

        adapter.notifyDataSetChanged()
    }

    private fun buildFormData() {

        // Full-name mode is chosen only when the OCR result has FirstName, LastName and FullName
        // objects; otherwise separate first and last name rows are used.
        val fullName = ocrJson.optJSONObject("FirstName") != null && ocrJson.optJSONObject("LastName") != null && ocrJson.optJSONObject("FullName") != null
        if (fullName) {
            // Inserted at the front, so filterFormData, which keeps the first entry of each name,
            // keeps these over later entries of the same name.
            formData.add(0, FormData("fullName", true, true))
        }
        else {
            formData.add(0, FormData("firstName", true, true))
            formData.add(1, FormData("lastName", true, true))
        }

        // Filter out unnecessary fields
        OCRFormUtils.filterFormData(formData, fullName)


        populateFields()
    }

    /**
     *  Populate fields with OCR results
     */
    private fun populateFields() {
        for (field in formData) {
            // The OCR key is the field name with its first letter upper-cased, e.g. dateOfBirth
            // reads ocr.DateOfBirth.Value; a missing object gives an empty string.
            var value = (ocrJson.optJSONObject("${field.name.substring(0,1).uppercase(Locale.ROOT)}${field.name.substring(1)}")?.optString("Value") ?: "")

            if (OCRFormUtils.isDateField(field.name) && value.length > 0) {
                // E.g. 1990-03-05T00:00:00 becomes Mar 05, 1990 under an English default locale;
                // text that does not parse becomes empty.
                value = OCRFormUtils.isoToDisplayDate(value)
            }
            else if (field.name == "country") {
                // Country comes from the classification's ISO3 code, not from the OCR text, and is
                // empty when the lookup returns null.
                value = CountryLookup.getDisplayCountry2(classificationJson.optString("countryIso3")) ?: ""
            }

            fields.add(FormField(field.name, value, field.mandatory))
        }
    }

    /**
     * Check mandatory fields
     * return true if any mandatory field is empty
     */
    private fun validateFields(): Boolean {
        var hasErrors = false
        for (field in fields) {
            // isBlank treats whitespace-only input as missing.
            if (field.mandatory && field.value.isBlank()) {
                hasErrors = true
                field.error = true
            }
            else {
                // Flags are reset on every call, so a row fixed since the last attempt loses its
                // error marking on the next re-bind.
                field.error = false
            }
        }
        return hasErrors
    }

    private fun submitForm() {
        val formJson = JSONObject()
        for (field in fields) {
            // Dates go back from display form to ISO date-time; a value that does not parse,
            // including an empty one, is sent as an empty string.
            val value = if (OCRFormUtils.isDateField(field.name)) {
                OCRFormUtils.toIsoDateTime(field.value)
            }
            else if (field.name == "country") {
                // Turns the shown country name back into an ISO3 code and keeps the typed text
                // when no code matches.
                CountryLookup.toIso3Code(field.value) ?: field.value
            }
            else {
                field.value
            }
            formJson.put(field.name, value)
        }

        val result = formJson.toString()
        viewModel.notifySessionResult(featureManager, OCRFormResult(result))
    }

    /**
     * These lifecycle hooks are empty; setup happens in init and later work in the button's click
     * listener.
     */
    override fun onPrepare() {

    }

    override fun onBind() {

    }

    override fun onReset() {

    }

    override fun onStateChanged(state: Int) {

    }

    override fun onSubStateChanged(subState: Int) {

    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onActivityResult(requestCode: Int, data: Intent?) {

    }

    override fun onFinish() {

    }

    private fun setupViews() {
        fragment.title.setText(R.string.au10_ocr_form_title)

        // Clear the customLayout view
        fragment.customLayout.removeAllViews()
        fragment.customLayout.visibility = View.VISIBLE

        // Inflate the form layout into the container
        val formView = fragment.layoutInflater.inflate(R.layout.au10_ocr_form, fragment.customLayout, true)

        // inflate was called with attachToRoot true, so formView is the container itself, and
        // these lookups search everything it holds.
        formView.findViewById<View>(R.id.introLayout).setBackgroundColor(Au10Theme.backgroundColor)
        formView.findViewById<TextView>(R.id.info).apply {
            text = fragment.getText(R.string.au10_ocr_form_info)
            setTextColor(Au10Theme.infoColor)
        }
        formView.findViewById<Button>(R.id.startButton).apply {
            background = ResourcesCompat.getDrawable(resources, Au10Theme.fullButtonBackground, null)
            backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
            setTextColor(Au10Theme.buttonTextColor)
            setText(R.string.au10_continue)
            setOnClickListener {
                // validateFields returns true when something is missing. This branch then shows
                // the form error and re-binds every row so each error flag is drawn; only a form
                // with no errors is submitted.
                if (validateFields()) {
                    formView.findViewById<TextView>(R.id.error).apply {
                        setTextColor(Au10Theme.failColor)
                        visibility = View.VISIBLE
                        setText(fragment.getText(R.string.au10_ocr_form_error))
                    }
                    adapter.notifyDataSetChanged()
                }
                else {
                    submitForm()
                }
            }
        }

        // Setup the list
        recyclerView = formView.findViewById<RecyclerView>(R.id.list)

        // Bind data
        adapter = FormFieldAdapter(fields)
        recyclerView.adapter = adapter // Set the adapter
    }

    companion object OCRFormUtils {

        /**
         * Reorders the list of form fields to match a specific ordering.
         */
        fun orderFormData(formData: ArrayList<FormData>): ArrayList<FormData> {
            val list = ArrayList<FormData>()

            // Only these ten names survive, in this order. Unlisted names are dropped, and only
            // the first entry of a repeated name is copied.
            copyFieldByName("firstName", formData, list)
            copyFieldByName("lastName", formData, list)
            copyFieldByName("fullName", formData, list)
            copyFieldByName("documentNumber", formData, list)
            copyFieldByName("personalNumber", formData, list)
            copyFieldByName("dateOfBirth", formData, list)
            copyFieldByName("address", formData, list)
            copyFieldByName("country", formData, list)
            copyFieldByName("dateOfExpiry", formData, list)
            copyFieldByName("dateOfIssue", formData, list)

            return list
        }

        /**
         * Filters the list of form fields based on the specified criteria.
         *
         * Remove fields that are duplicated or not enabled, and keep either fullName or firstName and lastName.
         */
        fun filterFormData(formData: ArrayList<FormData>, fullName: Boolean) {
            // Track existing field name
            val existingFields = HashSet<String>()

            // An explicit iterator lets entries be removed from the list in place while walking
            // it.
            val iterator = formData.iterator()
            while (iterator.hasNext()) {
                // A disabled entry is dropped without recording its name, so a later enabled entry
                // with that name can still be kept.
                val field = iterator.next()

                // Remove duplicated fields
                if ((existingFields.contains(field.name)) || !field.enabled) {
                    // If the field already exists, remove it from the list
                    iterator.remove()
                }
                else {
                    // If the field doesn't exist, add it to the existing fields
                    existingFields.add(field.name)
                    // In full-name mode, first and last name entries are removed after their names
                    // are recorded; otherwise the fullName entry is removed.
                    if (fullName) {
                        if (field.name == "firstName" || field.name == "lastName") {
                            iterator.remove()
                        }
                    }
                    else if (field.name == "fullName") {
                        iterator.remove()
                    }
                }

                // Only allow these fields
                when (field.name) {
                    "firstName", "lastName", "fullName", "documentNumber", "personalNumber", "dateOfBirth", "address", "country", "dateOfExpiry", "dateOfIssue" -> {
                    }
                    else -> iterator.remove()
                }
            }
        }

        /**
         * Determines whether a given field name corresponds to a date field.
         */
        private fun isDateField(fieldName: String): Boolean {
            return when (fieldName) {
                "dateOfBirth", "dateOfIssue", "dateOfExpiry" -> true
                else -> false
            }
        }

        /**
         * Formats a date string from the display format 'MMM dd, yyyy' to the format 'yyyy-MM-dd'T'HH:mm:ss'.
         */
        fun toIsoDateTime(value: String): String {
            // Stays empty when parsing fails, e.g. for an empty field.
            var result = ""

            try {
                // Parse the input date string
                val inputFormat = SimpleDateFormat("MMM dd, yyyy")
                // The month name is read with the default locale, the same one formatDisplayDate
                // and isoToDisplayDate write with.
                val date = inputFormat.parse(value)

                // Format the date into the desired output format
                val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                // Only a date was parsed, so the time part comes out as 00:00:00; Locale.ROOT
                // keeps the digits independent of the user's locale.
                result = outputFormat.format(date)
            } catch (e: Exception) {
                // Do nothing
            }

            return result
        }

        /**
         * Formats a date string from the format 'yyyy-MM-dd'T'HH:mm:ss' to the display format 'MMM dd, yyyy'.
         */
        fun isoToDisplayDate(value: String): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // A value that does not parse returns an empty string directly from the catch.
            val date = try { inputFormat.parse(value) } catch (e: Exception) { return "" }

            val outputFormat = SimpleDateFormat("MMM dd, yyyy")
            val formattedDateStr = outputFormat.format(date)

            return formattedDateStr
        }

        fun parseDisplayDate(value: String): Date {
            // Defaults to now, so the adapter's date picker opens on today when the field is empty
            // or unreadable.
            var result = Date()
            try {
                // Parse the input date string
                val dateFormat = SimpleDateFormat("MMM dd, yyyy")
                result = dateFormat.parse(value)
            } catch (e: Exception) {
                // Do nothing
            }

            return result
        }

        /**
         * Formats a Date object to the display format 'MMM dd, yyyy'.
         */
        fun formatDisplayDate(date: Date): String {
            // Uses the pattern and default locale that parseDisplayDate and toIsoDateTime read
            // back.
            val dateFormat = SimpleDateFormat("MMM dd, yyyy")
            return dateFormat.format(date)
        }

        /**
         * Helper function to copy a field by its name
         */
        private fun copyFieldByName(name: String, source: ArrayList<FormData>, destiniation: ArrayList<FormData>) {
            // find returns the first entry with this name; a missing name copies nothing.
            val field = source.find { it.name == name }

            field?.let {
                destiniation.add(it)
            }
        }

    }
}
