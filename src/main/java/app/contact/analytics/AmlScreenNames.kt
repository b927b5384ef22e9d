/*
 * Chooses the analytics screen name for an AML edit fragment hosted in the contact activity, and
 * picks the localized country header text for a selection source. getScreenName checks the host
 * activity first, then matches the fragment type. For the two country fragments, the optional data
 * argument decides between the citizenship and country-of-birth screens.
 */
package app.contact.analytics

import androidx.fragment.app.Fragment

import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.common.aml.AmlCountrySelectionSource
import au.com.belsato.crma.feature.common.aml.presentation.birth.EditAmlCountryFragment
import au.com.belsato.crma.feature.common.aml.presentation.birth.all.EditAmlAllCountyFragment
import au.com.belsato.crma.feature.common.aml.presentation.citizenship.EditFenneDexFragment
import au.com.belsato.crma.feature.common.aml.presentation.occupation.EditAmlOccupationFragment
import au.com.belsato.crma.feature.common.aml.presentation.occupation.all.EditAmlOccupationAllFragment
import au.com.belsato.crma.feature.contact.base.ContactActivity

fun getScreenName(fragment: Fragment, data: Any? = null): IScreenName {
    // requireActivity throws if the fragment is not attached, so this must be called after
    // attachment; any other host activity gets NotImplementedError.
    if(fragment.requireActivity() !is ContactActivity){
        throw NotImplementedError()
    }
    return when(fragment){
        is EditAmlOccupationFragment -> ContactDetailScreen.OccupationScreen
        is EditAmlOccupationAllFragment -> ContactDetailScreen.OccupationAllScreen
        is EditFenneDexFragment -> ContactDetailScreen.CitizenshipScreen
        is EditAmlCountryFragment -> {
            // Only an exact Citizenship value picks the citizenship screen; null, Birth or any
            // other data falls to the birth screen.
            if(data == AmlCountrySelectionSource.Citizenship){
                ContactDetailScreen.CitizenshipSelectedScreen
            }else{
                ContactDetailScreen.COBSelectedScreen
            }
        }
        is EditAmlAllCountyFragment -> {
            if(data == AmlCountrySelectionSource.Citizenship){
                ContactDetailScreen.CitizenshipAllScreen
            }else{
                ContactDetailScreen.CobAllScreen
            }
        }
        else -> throw NotImplementedError()
    }
}

fun getCountryHeaderKey(source: AmlCountrySelectionSource): String =
    when(source){
        AmlCountrySelectionSource.Birth -> ContentKey.AmlCountryHeader.localizedContent
        AmlCountrySelectionSource.Citizenship -> ContentKey.FenneDexHeader.localizedContent
    }
