package feature.memberlogin;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

public abstract class BirthdayDirections {
    /**
     * Returns a new action for action_birthday on each call, with no argument class.
     */
    public static j_2 toBirthday() {
        return new a_2(R.id.action_birthday);
    }
}
