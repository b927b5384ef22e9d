/*
 * Stand-in for the ID-verification SDK's OCR callback (com.prinovo vendor SDK, not served by any
 * registry); the result is the response body text.
 */
package com.prinovo.smartDocument.ocr;

public interface OCRCallback {

    void onResult(String result);

    void onError(int code, String message);
}
