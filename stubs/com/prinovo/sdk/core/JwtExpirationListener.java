/*
 * Stand-in for the ID-verification SDK's token-expiry listener (com.prinovo vendor SDK, not served
 * by any registry); Au10xCore calls it when the prepared JWT's "exp" time passes.
 */
package com.prinovo.sdk.core;

public interface JwtExpirationListener {

    void onJwtExpired();
}
