/*
 * Stand-in for the ID-verification SDK's session error (com.prinovo vendor SDK, not served by any
 * registry): a code, a message, a severity, the feature it came from and an optional failure
 * reason. The stand-in raises errors only, never warnings, so the severity is always "Error".
 */
package com.prinovo.sdk.protocol;

import com.prinovo.sdk.errors.CoreErrorCode;

public class FeatureSessionError {

    private final int errorCode;
    private final String errorMessage;
    private String type;
    private String failureReason;

    public FeatureSessionError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public FeatureSessionError(CoreErrorCode code) {
        this(code.getCode(), code.getMessage());
    }

    /** An error known only by its message. */
    public FeatureSessionError(String errorMessage) {
        this(0, errorMessage);
    }

    public FeatureSessionError(FeatureSessionError other) {
        this(other.errorCode, other.errorMessage);
        type = other.type;
        failureReason = other.failureReason;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSeverity() {
        return "Error";
    }

    /** The name of the feature that raised the error. */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    /** A short title for the error: its failure reason when one was set, else the feature's name. */
    public String getErrorTitle() {
        return failureReason != null ? failureReason : type;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(code=" + errorCode + ", message=" + errorMessage
                + ", type=" + type + (failureReason == null ? "" : ", reason=" + failureReason) + ")";
    }
}
