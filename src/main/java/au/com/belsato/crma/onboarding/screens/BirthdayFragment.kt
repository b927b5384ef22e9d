/*
 * Collects a date of birth for guest onboarding and passes it on only when the chosen date makes
 * the user at least 18. The date picker starts at today, but `resetDateDisplay` runs after it is
 * set up, so the screen opens with a placeholder and a disabled Done button. Tapping the birthday
 * row animates `parentLayout` to its end state and shows the current selection. Each later picker
 * change refreshes the text and re-checks the age. Done reads the picker again and hands a `Date`
 * to the onboarding router.
 */
package au.com.belsato.crma.onboarding.screens

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.DatePicker
import au.com.belsato.crma.analytics.OnboardingScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentOnboardingBirthdayBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import app.navigation6.ProgressDialogView as BaseActivityListener
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.utility.KeyboardUtils
import analytics3.OnboardGuestDOB
import java.text.DateFormatSymbols
import java.util.Calendar
import org.joda.time.LocalDate
import org.joda.time.Years

class BirthdayFragment :
    OnboardingFragment<FragmentOnboardingBirthdayBinding>(FragmentOnboardingBirthdayBinding::inflate) {

    override val binding: FragmentOnboardingBirthdayBinding
        get() = requireBinding()

    private var activityListener: BaseActivityListener? = null
    private var buttonActions = OnboardGuestDOB()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting context must be a `BaseActivityListener`; any other context makes this cast
        // throw when the fragment is created.
        activityListener = context as BaseActivityListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called first so that `analyticsScreen` is set before any `trackAction` call on this
        // screen.
        trackScreen(OnboardingScreen.GuestDOB)

        binding.toolbar.builder
            .onBackClick {
                trackAction("Back")
                activityListener?.onDismiss()
            }.build()

        registerBackCallback {
            activityListener?.onDismiss()
            trackAction("Back")
        }

        binding.doneButton.setDebouncedClickListener {
            trackAction(it.getTextOrEmpty())
            submitSelectedDate()
        }

        val calendar = Calendar.getInstance()

        // Progress 0 is the collapsed start state; `transitionToEnd` below reveals the picker.
        binding.parentLayout.setProgress(0f)
        binding.birthdayDateLayout.setDebouncedClickListener {
            trackAction(buttonActions.tapped)
            binding.parentLayout.transitionToEnd()
            // Fills the text and the button state from whatever the picker holds, even if the user
            // never scrolls it.
            refreshDateDisplay()
        }

        binding.datePicker.init(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ) { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            onDatePickerChanged(view, year, month, dayOfMonth)
        }

        // Must follow `init`, which uses today's date, so that the user has to open the picker
        // before Done can be enabled.
        resetDateDisplay()
        initTexts()
    }

    private fun initTexts() {
        binding.titleLabel.text = ContentKey.OnboardingBirthdayHeading.localizedContent
        binding.detailsLabel.text = ContentKey.OnboardingBirthdayText.localizedContent
        binding.doneButton.text = ContentKey.OnboardingBirthday.localizedContent
        binding.dateText.text = ContentKey.OnboardingBirthdayLabelText.localizedContent
        binding.detailsLabel.setDebouncedClickListener {
            KeyboardUtils.hideKeyboard(it)
            binding.datePicker.requestFocus()
        }
    }

    private fun submitSelectedDate() {
        val calendar = Calendar.getInstance()
        // `set(year, month, day)` leaves the hour, minute and second from `getInstance()` in
        // place, so the `Date` carries the current time of day. The month is zero-based, as the
        // picker gives it.
        calendar.set(
            binding.datePicker.year,
            binding.datePicker.month,
            binding.datePicker.dayOfMonth
        )
        val date = calendar.time
        onboardingController.onBirthdaySelected(date)
    }

    /**
     * The callback arguments are not used, because `refreshDateDisplay` reads the picker directly.
     */
    private fun onDatePickerChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        refreshDateDisplay()
    }

    private fun refreshDateDisplay() {
        // The picker month is zero-based and indexes `shortMonths` directly. For example, day 15,
        // month 2, year 2000 gives "15 Mar 2000" in an English locale.
        val dateString = binding.datePicker.dayOfMonth.toString() + " " +
                (DateFormatSymbols.getInstance().shortMonths[binding.datePicker.month]) +
                " " +
                binding.datePicker.year

        binding.dateValue.text = Editable.Factory.getInstance().newEditable(dateString)

        val now = LocalDate()
        val dateOfBirth = LocalDate(
            binding.datePicker.year,
            binding.datePicker.month + 1,
            binding.datePicker.dayOfMonth
        )
        // Counts whole years only. A birthday exactly 18 years ago gives 18 and enables Done,
        // while one a day later gives 17 and keeps it disabled.
        val age = Years.yearsBetween(dateOfBirth, now)
        binding.doneButton.isEnabled = age.years >= 18
    }

    private fun resetDateDisplay() {
        binding.dateValue.text = Editable.Factory.getInstance().newEditable("DD-MM-YYYY")
        binding.doneButton.isEnabled = false
    }
}
