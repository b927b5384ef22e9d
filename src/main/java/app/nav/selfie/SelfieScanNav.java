package app.nav.selfie;

import au.com.belsato.crma.R;

import j4.a_2;
import j4.j_2;

public abstract class SelfieScanNav
{
    /**
     * Builds a new action object on every call, wrapping the actionToSelfieScan destination id.
     */
    public static j_2 selfieScanAction() { return new a_2(R.id.actionToSelfieScan); }
}
