/*
 * Stand-in for the ID-verification SDK's feature switches (com.prinovo vendor SDK, not served by
 * any registry). A feature is on when the prepared session's JWT grants its scope (the callers
 * answer "missingScope" when it is off).
 */
package com.prinovo.sdk.commons;

import com.prinovo.sdk.core.Au10xCore;

public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isEnabled(String feature) {
        return Au10xCore.isPrepared() && Au10xCore.getSessionClaims().hasScope(feature);
    }
}
