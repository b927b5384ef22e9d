/*
 * Stand-in for the ID-verification SDK's capture-session error (com.prinovo vendor SDK, not
 * served by any registry), built from an error's details.
 */
package com.prinovo.sdk.protocol;

public class SessionError extends FeatureSessionError {

    public SessionError(String details) {
        super(details);
    }
}
