/*
 * Stand-in for the ID-verification SDK's country lookup (com.prinovo vendor SDK, not served by any
 * registry): the ISO 3166 alpha-2 country of the SIM card or of the device locale.
 */
package com.prinovo.sdk.core;

import android.content.Context;
import android.telephony.TelephonyManager;
import java.util.Locale;

public final class CountryResolver {

    private CountryResolver() {
    }

    public static String resolveSimCountry(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony == null ? null : telephony.getSimCountryIso();
        return iso == null || iso.length() != 2 ? null : iso.toUpperCase(Locale.ROOT);
    }

    public static String resolveLocaleCountry(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String iso = locale == null ? null : locale.getCountry();
        return iso == null || iso.length() != 2 ? null : iso.toUpperCase(Locale.ROOT);
    }
}
