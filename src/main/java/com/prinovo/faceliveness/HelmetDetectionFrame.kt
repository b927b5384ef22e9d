/*
 * Holds one helmet-detection update with a helmet flag, three Long class scores and a result flag,
 * built from source data or from an error.
 */
package com.prinovo.faceliveness

import com.prinovo.sdk.protocol.Au10Update

class HelmetDetectionFrame : FaceLivenessUpdate {
    var isHelmet: Boolean = false
    var helmetScore: Long = 0
    var noneScore: Long = 0
    var hatScore: Long = 0
    var isResult: Boolean = false

    constructor(sourceData: Au10Update?) : super(sourceData)
    constructor(errorCode: Int, errorDetails: String?) : super(errorCode, errorDetails)
}
