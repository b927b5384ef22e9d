package app.ui.editamlcountry;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation arguments for the edit-country screen. "source" and "countries" are both required, so
 * an instance from fromBundle always holds both keys.
 */
public class EditAmlCountryFragmentArgs
    implements NavArgs
{
    private final HashMap arguments = new HashMap();

    private EditAmlCountryFragmentArgs()
    {
    }

    public static EditAmlCountryFragmentArgs fromBundle(Bundle bundle)
    {
        EditAmlCountryFragmentArgs editamlcountryfragmentargs = new EditAmlCountryFragmentArgs();
        // Set before any value is read, so parcelled contents unpack with this app's class loader.
        bundle.setClassLoader(EditAmlCountryFragmentArgs.class.getClassLoader());
        // Only a missing key throws. A key that is present but holds null is stored as null, and
        // the getter then returns null.
        if(bundle.containsKey("source"))
        {
            String s = bundle.getString("source");
            editamlcountryfragmentargs.arguments.put("source", s);
        } else
        {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        if(bundle.containsKey("countries"))
        {
            String as[] = bundle.getStringArray("countries");
            editamlcountryfragmentargs.arguments.put("countries", as);
        } else
        {
            throw new IllegalArgumentException("Required argument \"countries\" is missing and does not have an android:defaultValue");
        }
        return editamlcountryfragmentargs;
    }

    public String[] getCountries()
    {
        return (String[])arguments.get("countries");
    }

    public String getSource()
    {
        return (String)arguments.get("source");
    }

    @Override
    public boolean equals(Object object)
    {
        if(this == object)
            return true;
        if(object == null || getClass() != object.getClass())
            return false;
        EditAmlCountryFragmentArgs editamlcountryfragmentargs = (EditAmlCountryFragmentArgs)object;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // count as different.
        if(arguments.containsKey("source") != editamlcountryfragmentargs.arguments.containsKey("source"))
            return false;
        if(getSource() != null ? !getSource().equals(editamlcountryfragmentargs.getSource()) : editamlcountryfragmentargs.getSource() != null)
            return false;
        if(arguments.containsKey("countries") != editamlcountryfragmentargs.arguments.containsKey("countries"))
            return false;
        return Arrays.equals(getCountries(), editamlcountryfragmentargs.getCountries());
    }

    @Override
    public int hashCode()
    {
        int i;
        if(getSource() != null)
            i = getSource().hashCode();
        else
            i = 0;
        // If both are null, i is 0 and Arrays.hashCode(null) is 0, giving (0 + 31) * 31 + 0 = 961.
        return (i + 31) * 31 + Arrays.hashCode(getCountries());
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("EditAmlCountryFragmentArgs{source=").append(getSource()).append(", countries=").append(getCountries()).append("}").toString();
    }
}
