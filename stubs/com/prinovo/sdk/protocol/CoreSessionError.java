/*
 * Stand-in for the ID-verification SDK's core-level session error (com.prinovo vendor SDK, not
 * served by any registry).
 */
package com.prinovo.sdk.protocol;

import com.prinovo.sdk.errors.CoreErrorCode;

public class CoreSessionError extends FeatureSessionError {

    public CoreSessionError(CoreErrorCode code) {
        super(code);
    }
}
