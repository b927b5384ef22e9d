/*
 * Stand-in for the ID-verification SDK's error details (com.prinovo vendor SDK, not served by any
 * registry), as CaptureEngine.handleError receives them.
 */
package com.prinovo.sdk.commons;

public class ErrorInfo {

    private final int code;
    private final String details;

    public ErrorInfo(int code, String details) {
        this.code = code;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public String getDetails() {
        return details;
    }
}
