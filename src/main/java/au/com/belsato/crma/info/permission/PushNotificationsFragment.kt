/*
 * Shows a notification switch that reflects whether the app may post notifications, and sends the
 * user to the permission dialog or the system notification settings when it is tapped. On Android
 * 13 and later the state comes from the POST_NOTIFICATIONS runtime permission, and on earlier
 * versions from NotificationManagerCompat. A stored preference flag lets the dialog be launched
 * once. Later taps, every tap on older versions and any tap with notifications already on open the
 * settings screen. The switch is set from the permission callback and again in onResume, which
 * covers returning from settings.
 */
package au.com.belsato.crma.info.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.PushNotificationsScreen
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentNotificationPermissionSwitchBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.permission.createPermissionProvider
import app.prefs.PreferenceKeys
import app.util.AppPreferences

class PushNotificationsFragment :
    BaseViewBindingFragment<FragmentNotificationPermissionSwitchBinding>(
        FragmentNotificationPermissionSwitchBinding::inflate
    ) {

    /**
     * Localised texts are looked up once, when the fragment instance is constructed, and applied
     * to the views in onViewCreated.
     */
    private val fragmentTitle = ContentKey.DetailsNotificationTitle.getLocalizedContent()
    private val description = ContentKey.DetailsNotificationDescription.getLocalizedContent()
    private val toggleName = ContentKey.DetailsNotificationToggle.getLocalizedContent()

    private val permissionProvider = createPermissionProvider(
        Manifest.permission.POST_NOTIFICATIONS,
        ::permissionCallback
    )

    private val analyticsHelperBase = AnalyticsHelperBase(PushNotificationsScreen.Notifications())

    private fun permissionCallback(permissionGranted: Boolean) {
        updateToggle(permissionGranted)
    }

    private fun isNotificationEnabled(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionProvider.hasAllPermissions()
        } else {
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        }
    }

    private fun requestNotificationPermission() {
        if (!isNotificationEnabled()) {
            // The system dialog is requested only once; afterwards the settings screen is opened
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && wasPermissionRequested()) {
                // Clearing the flag before launching makes the next tap skip the dialog and fall
                // through to the settings screen.
                AppPreferences.putBoolean(PreferenceKeys.notificationPermissionKey, false)

                permissionProvider.launchRequest()
            } else {
                openNotificationSettings()
            }
        } else {
            openNotificationSettings()
        }
    }

    /**
     * Returns true until the flag is stored as false, since true is the default for a missing key.
     */
    private fun wasPermissionRequested(): Boolean {
        return AppPreferences.getBoolean(PreferenceKeys.notificationPermissionKey, true)
    }

    /**
     * Each Android version branch uses the same action but a different set of extras identifying
     * the app. startActivity is used rather than a result launcher, so the switch is refreshed by
     * onResume afterwards.
     */
    private fun openNotificationSettings(context: Context = requireContext()) {
        val intent = Intent().apply {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, "MY_CHANNEL_ID")
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", context.packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            }
        }

        context.startActivity(intent)
    }

    private fun updateToggle(permissionGranted: Boolean) {
        // Called from the permission callback with the dialog's outcome.
        requireBinding().permissionSwitch.isActivated = permissionGranted
    }

    override fun onResume() {
        super.onResume()

        requireBinding().permissionSwitch.isActivated = isNotificationEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelperBase.trackScreen()

        requireBinding().apply {
            toolbar.Builder()
                .setTitle(fragmentTitle)
                .setBackListener {
                    findNavController().popBackStack()
                }
                .build()

            permissionDescription.text = description
            toggleName.text = this@PushNotificationsFragment.toggleName
            permissionSwitch.setOnClickListener {
                // The label describes the state the tap is asking for: an activated switch reports
                // disable, and anything else, including a view that is not an ImageView, reports
                // enable.
                val nextToggleState = if ((it as? ImageView)?.isActivated == true) {
                    "disable"
                } else {
                    "enable"
                }

                analyticsHelperBase.trackToggle(nextToggleState)

                requestNotificationPermission()
            }
        }
    }
}
