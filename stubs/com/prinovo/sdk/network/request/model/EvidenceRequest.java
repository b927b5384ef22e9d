/*
 * Stand-in for the ID-verification SDK's evidence upload model (com.prinovo vendor SDK, not served
 * by any registry); only the kinds of evidence a capture engine produces are needed.
 */
package com.prinovo.sdk.network.request.model;

public class EvidenceRequest {

    public enum EvidenceType {
        ID,
        POA
    }
}
