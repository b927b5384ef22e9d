/*
 * Stand-in for the ID-verification SDK's preparation error (com.prinovo vendor SDK, not served by
 * any registry). Carries a code and the message that OnPrepareCallback.onPrepareError hands over.
 */
package com.prinovo.sdk.commons;

public class Au10Error {

    private final int code;
    private final String message;

    public Au10Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Au10Error(code=" + code + ", message=" + message + ")";
    }
}
