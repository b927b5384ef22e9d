/*
 * Reads three optional string arguments, queries, from and member_id, out of a Bundle into a
 * private HashMap and exposes them through getters. fromBundle is the only way to build an
 * instance, and it stores every key, with null when the key is missing. Two instances built this
 * way therefore always agree on key presence, so equality rests on the three values alone. Unlike
 * the direction classes, there are no default values: a missing argument reads as null.
 */
package feature.memberlogin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MemberLoginFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MemberLoginFragmentArgs() {
    }

    /**
     * A null bundle throws NullPointerException at the first call made on it.
     */
    public static MemberLoginFragmentArgs fromBundle(Bundle bundle) {
        MemberLoginFragmentArgs memberLoginFragmentArgs = new MemberLoginFragmentArgs();
        bundle.setClassLoader(MemberLoginFragmentArgs.class.getClassLoader());
        // An absent key and a key stored with a null value both end up as null in the map.
        if (bundle.containsKey("queries")) {
            memberLoginFragmentArgs.arguments.put("queries", bundle.getString("queries"));
        } else {
            memberLoginFragmentArgs.arguments.put("queries", null);
        }
        if (bundle.containsKey("from")) {
            memberLoginFragmentArgs.arguments.put("from", bundle.getString("from"));
        } else {
            memberLoginFragmentArgs.arguments.put("from", null);
        }
        if (bundle.containsKey("member_id")) {
            memberLoginFragmentArgs.arguments.put("member_id", bundle.getString("member_id"));
        } else {
            memberLoginFragmentArgs.arguments.put("member_id", null);
        }
        return memberLoginFragmentArgs;
    }

    public String getFrom() {
        return (String) this.arguments.get("from");
    }

    public String getMemberId() {
        return (String) this.arguments.get("member_id");
    }

    public String getQueries() {
        return (String) this.arguments.get("queries");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MemberLoginFragmentArgs memberLoginFragmentArgs = (MemberLoginFragmentArgs) object;
        // Key presence is compared as well, though instances from fromBundle always hold all three
        // keys.
        if (this.arguments.containsKey("queries") != memberLoginFragmentArgs.arguments.containsKey("queries")) {
            return false;
        }
        if (getQueries() == null ? memberLoginFragmentArgs.getQueries() != null : !getQueries().equals(memberLoginFragmentArgs.getQueries())) {
            return false;
        }
        if (this.arguments.containsKey("from") != memberLoginFragmentArgs.arguments.containsKey("from")) {
            return false;
        }
        if (getFrom() == null ? memberLoginFragmentArgs.getFrom() != null : !getFrom().equals(memberLoginFragmentArgs.getFrom())) {
            return false;
        }
        if (this.arguments.containsKey("member_id") != memberLoginFragmentArgs.arguments.containsKey("member_id")) {
            return false;
        }
        // The last check returns the result directly; there is no action id to compare.
        return getMemberId() == null ? memberLoginFragmentArgs.getMemberId() == null : getMemberId().equals(memberLoginFragmentArgs.getMemberId());
    }

    @Override
    public int hashCode() {
        // No action id term here. With all three values null, the result is ((0 + 31) * 31 + 0) *
        // 31 + 0 = 29791.
        return (((((getQueries() != null ? getQueries().hashCode() : 0) + 31) * 31) + (getFrom() != null ? getFrom().hashCode() : 0)) * 31) + (getMemberId() != null ? getMemberId().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels member_id as memberId, matching the getter name rather than the bundle key.
        return "MemberLoginFragmentArgs{queries=" + getQueries() + ", from=" + getFrom() + ", memberId=" + getMemberId() + "}";
    }
}
