/*
 * Holds a document classification outcome string, with optional flags for a blocked ID and a
 * mandatory second side, plus the known outcome strings.
 */
package com.prinovo.smartDocument

/**
 * Every field is nullable and classificationResult is a plain String, so it may hold values other
 * than the companion constants.
 */
data class FECResult (val classificationResult: String?, val isIdBlocked: Boolean?, val is2ndSideMandatory: Boolean?){
    companion object {
        const val RESULT_REQUIRED_BOTH_SIDES = "REQUIRED_BOTH_SIDES"
        const val RESULT_NOT_REQUIRED_BOTH_SIDES = "NOT_REQUIRED_BOTH_SIDES"
        const val RESULT_UNSUPPORTED_DOCUMENT =  "UNSUPPORTED_DOCUMENT"
        const val RESULT_UNRECOGNIZED_DOCUMENT =  "UNRECOGNIZED_DOCUMENT"
    }
}
