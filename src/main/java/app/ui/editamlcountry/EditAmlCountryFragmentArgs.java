/*
 * Reads two required navigation arguments from a Bundle into a private map and exposes them
 * through typed getters. Because the constructor is private, fromBundle is the only way to build
 * an instance, and it stores a "source" string and a "countries" string array. Equality and
 * hashing compare source by value and the array by element contents, so two instances built from
 * equal bundles are equal and hash alike.
 */
package app.ui.editamlcountry;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class EditAmlCountryFragmentArgs
    implements NavArgs
{
    private final HashMap arguments = new HashMap();

    private EditAmlCountryFragmentArgs()
    {
    }

    /**
     * Both keys must be present, and the first one missing throws IllegalArgumentException. A key
     * that is present but holds null is accepted and stored as null. The class loader is set
     * before any read so the bundle can unparcel its contents.
     */
    public static EditAmlCountryFragmentArgs fromBundle(Bundle bundle)
    {
        EditAmlCountryFragmentArgs result = new EditAmlCountryFragmentArgs();
        bundle.setClassLoader(EditAmlCountryFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("source"))
        {
            String source = bundle.getString("source");
            result.arguments.put("source", source);
        } else
        {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        if(bundle.containsKey("countries"))
        {
            String countries[] = bundle.getStringArray("countries");
            result.arguments.put("countries", countries);
        } else
        {
            throw new IllegalArgumentException("Required argument \"countries\" is missing and does not have an android:defaultValue");
        }
        return result;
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
        EditAmlCountryFragmentArgs that = (EditAmlCountryFragmentArgs)object;
        // Presence of each key is checked before its value, so a missing key and a key stored with
        // null count as different even though both getters return null for them.
        if(arguments.containsKey("source") != that.arguments.containsKey("source"))
            return false;
        if(getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null)
            return false;
        if(arguments.containsKey("countries") != that.arguments.containsKey("countries"))
            return false;
        // Arrays.equals compares elements, which keeps equals consistent with the Arrays.hashCode
        // used in hashCode.
        return Arrays.equals(getCountries(), that.getCountries());
    }

    @Override
    public int hashCode()
    {
        int sourceHash;
        if(getSource() != null)
            sourceHash = getSource().hashCode();
        else
            sourceHash = 0;
        // If both are null, sourceHash is 0 and Arrays.hashCode(null) is 0, giving (0 + 31) * 31 + 0 = 961.
        return (sourceHash + 31) * 31 + Arrays.hashCode(getCountries());
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("EditAmlCountryFragmentArgs{source=").append(getSource()).append(", countries=").append(getCountries()).append("}").toString();
    }
}
