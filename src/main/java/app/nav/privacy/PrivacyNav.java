package app.nav.privacy;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

public abstract class PrivacyNav
{
    /**
     * Builds a new action object on every call, wrapping the goToSignUpPrivacyFragment destination
     * id.
     */
    public static j_2 privacyAction() { return new a_2(R.id.goToSignUpPrivacyFragment); }
}
