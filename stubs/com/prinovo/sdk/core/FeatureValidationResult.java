/*
 * Stand-in for the ID-verification SDK's feature availability report (com.prinovo vendor SDK, not
 * served by any registry).
 */
package com.prinovo.sdk.core;

import java.util.ArrayList;
import java.util.List;

public class FeatureValidationResult {

    private final boolean supported;
    private final List<String> missingPermissions;

    public FeatureValidationResult(boolean supported, List<String> missingPermissions) {
        this.supported = supported;
        this.missingPermissions = missingPermissions == null ? new ArrayList<>() : missingPermissions;
    }

    public boolean isSupported() {
        return supported;
    }

    public List<String> getMissingPermissions() {
        return missingPermissions;
    }
}
