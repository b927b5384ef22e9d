/*
 * Makes a `DatePicker` show its spinners in day, month, year order, whatever the locale's default
 * order is. The constructor calls `applyDateOrder`, which looks up the platform's internal year,
 * month, day and container view ids by name. It then empties the container and adds the three
 * spinners back in the requested order. `configureSpinner` sets each spinner's keyboard action by
 * its position. This works only when the platform layout has those ids. Otherwise a cast throws,
 * and `applyDateOrder` logs the error and leaves the default order.
 */
package au.com.belsato.crma.onboarding.screens

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import logging.Logger

class CrownDatePicker(context: Context?, attributeSet: AttributeSet?) : DatePicker(context, attributeSet) {
    /**
     * This must match the length of the order array, because `arrangePickers` reads exactly this
     * many characters from it.
     */
    private val SPINNER_COUNT = 3

    init {
        applyDateOrder()
    }

    private fun arrangePickers(datePickerDialog: DatePicker, order: CharArray) {
        // When a name is not found, `getIdentifier` returns 0, and the cast below then throws.
        val y = Resources.getSystem().getIdentifier("year", "id", "android")
        val m = Resources.getSystem().getIdentifier("month", "id", "android")
        val d = Resources.getSystem().getIdentifier("day", "id", "android")
        val p = Resources.getSystem().getIdentifier("pickers", "id", "android")
        val datePickerYear = datePickerDialog.findViewById<View>(y) as NumberPicker
        val datePickerMonth = datePickerDialog.findViewById<View>(m) as NumberPicker
        val datePickerDay = datePickerDialog.findViewById<View>(d) as NumberPicker
        val datePickerPickersContainerLayout: ViewGroup =
            datePickerDialog.findViewById<View>(p) as LinearLayout

        // The three spinners are held in locals, so they can be re-added after the container is
        // cleared.
        datePickerPickersContainerLayout.removeAllViews()

        for (i in 0 until SPINNER_COUNT) {
            // For "dmy": i=0 adds day, i=1 adds month and i=2 adds year.
            when (order[i]) {
                'y' -> {
                    datePickerPickersContainerLayout.addView(datePickerYear)
                    configureSpinner(datePickerYear, i)
                }
                'm' -> {
                    datePickerPickersContainerLayout.addView(datePickerMonth)
                    configureSpinner(datePickerMonth, i)
                }
                'd' -> {
                    datePickerPickersContainerLayout.addView(datePickerDay)
                    configureSpinner(datePickerDay, i)
                }
                else -> {
                    throw IllegalArgumentException("Invalid char[] ymdOrder")
                }
            }
        }
    }

    private fun configureSpinner(dateSpinner: NumberPicker, id: Int) {
        // Blocks focus to the spinner's inner text field, so scrolling is the only way to change
        // the value.
        dateSpinner.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // Positions 0 and 1 get Next and the last one gets Done, so the keyboard moves through the
        // spinners in their new order.
        val imeOptions = if (id < SPINNER_COUNT - 1) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
        val identifier = Resources.getSystem().getIdentifier("numberpicker_input", "id", "android")
        val input = dateSpinner.findViewById<View>(identifier) as TextView
        input.imeOptions = imeOptions
    }

    // Reorders the spinners as day, month, year
    fun applyDateOrder() {
        try {
            val dateOrder = "dmy"
            val chars = dateOrder.toCharArray()
            arrangePickers(this, chars)
        } catch (e: Exception) {
            Logger.Default.tag("app_tag").e(e, "Picker dialog")
        }
    }
}
