/*
 * Carries a user form result string as a feature session result.
 */
package com.prinovo.smartDocument.ocr

import com.prinovo.sdk.protocol.FeatureSessionResult

class OCRFormResult(var userFormResult: String) : FeatureSessionResult()
