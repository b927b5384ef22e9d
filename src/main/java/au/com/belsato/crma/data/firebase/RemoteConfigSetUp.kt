/*
 * Sets up Firebase Remote Config on the object's first access: fetches count as fresh for 3600
 * seconds, and bundled XML defaults apply until a fetch succeeds.
 */
package au.com.belsato.crma.data.firebase

import au.com.belsato.crma.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfigSetUp {
    val remoteConfig: FirebaseRemoteConfig get() = Firebase.remoteConfig

    val instance: RemoteConfigSetUp get() = this

    init {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        // Neither returned Task is awaited, so init can finish before the settings or defaults
        // take effect.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }
}
