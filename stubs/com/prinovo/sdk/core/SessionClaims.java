/*
 * Stand-in for the ID-verification SDK's session claims (com.prinovo vendor SDK, not served by any
 * registry): what the SDK reads from the payload of the JWT that the app's back end issued
 * (/prinovo/v1/token). Claims: globalApiUrl, clientOrganizationId, sessionId (or jti), exp, and
 * the granted feature scopes in "scope" (space or comma separated) or "scopes" (array).
 */
package com.prinovo.sdk.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

public class SessionClaims {

    static final SessionClaims EMPTY = new SessionClaims(new JSONObject());

    private final JSONObject payload;
    private final Set<String> scopes;

    SessionClaims(JSONObject payload) {
        this.payload = payload;
        Set<String> granted = new LinkedHashSet<>();
        JSONArray list = payload.optJSONArray("scopes");
        for (int i = 0; list != null && i < list.length(); i++) granted.add(list.optString(i));
        for (String scope : payload.optString("scope", "").split("[\\s,]+")) {
            if (!scope.isEmpty()) granted.add(scope);
        }
        this.scopes = Collections.unmodifiableSet(granted);
    }

    public String getGlobalApiUrl() {
        return payload.optString("globalApiUrl", "");
    }

    public String getClientOrganizationId() {
        return payload.optString("clientOrganizationId", "");
    }

    /** The session id claim ("sessionId", else "jti"); empty when the token has neither. */
    public String getSessionId() {
        String id = payload.optString("sessionId", "");
        return id.isEmpty() ? payload.optString("jti", "") : id;
    }

    /** Expiry in seconds since the epoch, or 0 when the token has none. */
    public long getExpiresAt() {
        return payload.optLong("exp", 0L);
    }

    public boolean hasScope(String scope) {
        return scopes.contains(scope);
    }
}
