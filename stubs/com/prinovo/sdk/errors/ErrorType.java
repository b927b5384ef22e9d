/*
 * Stand-in for the ID-verification SDK's request error types (com.prinovo vendor SDK, not served
 * by any registry), as reported to FECCallback and OCRCallback.
 */
package com.prinovo.sdk.errors;

public enum ErrorType {
    NETWORKING_ERROR(20),
    PARSING_ERROR(21);

    private final int code;

    ErrorType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
