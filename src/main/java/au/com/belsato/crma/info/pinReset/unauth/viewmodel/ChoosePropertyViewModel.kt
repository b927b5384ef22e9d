/*
 * Records which property the user taps on a PIN-reset screen and derives a matching analytics
 * action. onPropertyClicked maps the tapped button's id to a Location, turns off further clicks
 * and publishes the choice. analyticsActionLiveData maps each published Location to its
 * PinResetAction.
 */
package au.com.belsato.crma.info.pinReset.unauth.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.PinResetAction
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel

class ChoosePropertyViewModel : BaseViewModel() {

    val selectedProperty = MutableLiveData<PropertyEnvironment.Location>()
    val clickableState = MutableLiveData<Boolean>()

    init {
        clickableState.setValue(true)
    }

    /**
     * Property can be clicked only once.
     */
    fun onPropertyClicked(v: View) {
        // Clicks are turned off before the id lookup, so even an unknown id, which throws, leaves
        // the buttons disabled.
        clickableState.setValue(false)
        val location = when (v.id) {
            R.id.button_property_melbourne -> PropertyEnvironment.Location.melbourne
            R.id.button_property_perth -> PropertyEnvironment.Location.perth
            R.id.button_property_sydney -> PropertyEnvironment.Location.sydney
            else -> throw IllegalAccessException("No such button exist")
        }
        selectedProperty.setValue(location)
    }

    /**
     * Get screen action for analytics.
     */
    val analyticsActionLiveData:LiveData<PinResetAction?> = selectedProperty.map {
        it.getFullName()
        // Any Location other than these three maps to a null action.
        when (it) {
            PropertyEnvironment.Location.melbourne -> PinResetAction.PropertyMelbourne
            PropertyEnvironment.Location.sydney -> PinResetAction.PropertySydney
            PropertyEnvironment.Location.perth -> PinResetAction.PropertyPerth
            else -> null
        }
    }



}
