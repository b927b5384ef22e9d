/*
 * Stand-in for the ID-verification SDK's HTTP response (com.prinovo vendor SDK, not served by any
 * registry): the body text of a successful request.
 */
package com.prinovo.sdk.network;

public class NetworkResponse {

    private final String body;

    public NetworkResponse(String body) {
        this.body = body == null ? "" : body;
    }

    public String getBody() {
        return body;
    }

    /** Same as getBody. */
    public String getContent() {
        return body;
    }
}
