/*
 * Lets the user pick a light, dark or system-following app theme from a radio group. When the view
 * is created, it logs a screen view, sets the texts, and shows the system option on API 29 and
 * above. It then checks the button that matches the stored theme type. The listener is attached
 * only after that, so restoring the saved choice neither logs nor reapplies anything. Each later
 * change logs the chosen button's label, sets AppCompat's default night mode and saves the
 * matching theme type in darkDefaults.
 */
package au.com.belsato.crma.info.night

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.DarkAppTheme
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentInfoDarkModeBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.info.night.repo.DarkDefaultsImpl
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment

class DarkModeFragment : BaseViewBindingFragment<FragmentInfoDarkModeBinding>(
    FragmentInfoDarkModeBinding::inflate
) {

    private val darkDefaults = AppCoordinator.instance.darkModeDefaults

    /**
     * The analytics event is logged for every checked id, before the id is matched. An id outside
     * the three buttons is logged but changes no theme.
     */
    private val onModeChecked = { group: RadioGroup, checkedId: Int ->

        val radioButton: RadioButton = group.findViewById(checkedId)
        AppCoordinator.instance.analytics.logContentSelection(
            screenName = DarkAppTheme.DarkModeScreen(),
            AnalyticsInfo(
                itemName = radioButton.getTextOrEmpty()
            )
        )

        when (checkedId) {
            R.id.button_mode_dark -> applyThemeMode(
                AppCompatDelegate.MODE_NIGHT_YES,
                DarkDefaultsImpl.ThemeType.THEME_DARK
            )

            R.id.button_mode_light -> applyThemeMode(
                AppCompatDelegate.MODE_NIGHT_NO,
                DarkDefaultsImpl.ThemeType.THEME_LIGHT
            )

            R.id.button_mode_system -> applyThemeMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                DarkDefaultsImpl.ThemeType.THEME_SYSTEM
            )
        }
    }

    /**
     * setDefaultNightMode applies to every AppCompat activity in the process and can recreate
     * started ones. The preference is written right after it.
     */
    private fun applyThemeMode(themeMode: Int, prefsMode: DarkDefaultsImpl.ThemeType) {
        AppCompatDelegate.setDefaultNightMode(themeMode)
        darkDefaults.themeType = prefsMode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppCoordinator.instance.analytics.logScreenView(screen = DarkAppTheme.DarkModeScreen())

        requireBinding().toolbar.builder.setTitle("App theme")
            .setBack {
                activity?.onBackPressed()
            }.build()
        requireBinding().pageTitle.text = ContentKey.DarkModeScreenText.localizedContent

        requireBinding().darkModeButton.text = "Dark mode"
        requireBinding().lightModeButton.text = "Light mode"
        requireBinding().systemModeButton.text = "Follow system settings"

        // Below API 29, the system option keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireBinding().systemModeButton.visibility = View.VISIBLE
        }

        // Any other stored value leaves all three buttons unchecked.
        when (darkDefaults.themeType) {
            DarkDefaultsImpl.ThemeType.THEME_LIGHT -> {
                requireBinding().lightModeButton.isChecked = true
            }
            DarkDefaultsImpl.ThemeType.THEME_DARK -> {
                requireBinding().darkModeButton.isChecked = true
            }
            DarkDefaultsImpl.ThemeType.THEME_SYSTEM -> {
                requireBinding().systemModeButton.isChecked = true
            }
            else -> Unit
        }


        // This is set after the initial isChecked call. Attaching it earlier would fire it for the
        // restored value, logging a selection and reapplying the theme.
        requireBinding().modeRadioGroup.setOnCheckedChangeListener(onModeChecked)
    }
}
