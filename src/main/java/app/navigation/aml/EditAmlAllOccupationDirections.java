package app.navigation.aml;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

public abstract class EditAmlAllOccupationDirections {

    /**
     * Returns a new object built only from the toEditAmlAllOccupationFragment resource id.
     */
    public static j_2 toEditAmlAllOccupation() {

        return new a_2(R.id.toEditAmlAllOccupationFragment);
    }
}
