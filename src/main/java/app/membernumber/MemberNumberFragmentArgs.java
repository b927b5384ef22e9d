/*
 * Holds navigation arguments for the member number screen, read from a Bundle. Only one boolean,
 * timer, is kept, in a map keyed by its name.
 */
package app.membernumber;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MemberNumberFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MemberNumberFragmentArgs() {
    }

    public static MemberNumberFragmentArgs fromBundle(Bundle bundle) {
        MemberNumberFragmentArgs __result = new MemberNumberFragmentArgs();
        bundle.setClassLoader(MemberNumberFragmentArgs.class.getClassLoader());
        // A missing key defaults to false, so the map always holds the entry and getTimer never
        // unboxes null.
        if (bundle.containsKey("timer")) {
            boolean timer;
            timer = bundle.getBoolean("timer");
            __result.arguments.put("timer", timer);
        } else {
            __result.arguments.put("timer", false);
        }
        return __result;
    }

    public boolean getTimer() {
        return (boolean) arguments.get("timer");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MemberNumberFragmentArgs that = (MemberNumberFragmentArgs) object;
        // Key presence is compared before values. Since fromBundle always stores the key, equality
        // in practice rests on the timer value.
        if (arguments.containsKey("timer") != that.arguments.containsKey("timer")) {
            return false;
        }
        if (getTimer() != that.getTimer()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, timer true gives 31*1+1 = 32, and false gives 31.
        result = 31 * result + (getTimer() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MemberNumberFragmentArgs{"
            + "timer=" + getTimer()
            + "}";
    }
}
