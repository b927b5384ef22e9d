/*
 * Stand-in for the ID-verification SDK's session outcome codes (com.prinovo vendor SDK, not
 * served by any registry).
 */
package com.prinovo.sdk.protocol;

public enum SessionResultCode {
    SESSION_RESULT_CODE_SUCCESS,
    SESSION_RESULT_CODE_FAILURE
}
