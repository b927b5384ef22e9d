/*
 * Holds the chosen occupation, which starts from the base value and is replaced by looking up a
 * name in AmlListProvider.
 */
package app.signup.title

import app.signup.model.SignupAmlDataModel
import app.content.model2.AmlListProvider
import app.content.model2.ContentRepository as ISignupOccupationSource

class OccupationContainer(private var baseData:SignupAmlDataModel?) {


    private fun lookupOccupation(occupation: String): app.signup.model.SignupAmlDataModel?{
        return (AmlListProvider as ISignupOccupationSource).loadContent(occupation)
    }

    private var currentData: app.signup.model.SignupAmlDataModel? = baseData

    fun getCurrentOccupation() = currentData

    /**
     * Both name and code must be non-empty; an entry with a name but an empty code does not count.
     */
    fun hasOccupation() = currentData?.name?.isNotEmpty() == true && currentData?.code?.isNotEmpty()==true

    fun selectOccupation(occupation: String?): Boolean {

        // A null name, or a name the lookup cannot resolve, clears the selection and makes this
        // return false.
        currentData = if(occupation != null)  lookupOccupation(occupation) else null

        return currentData != null

    }
}
