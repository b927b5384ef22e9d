/*
 * Stand-in for the ID-verification SDK's document capture result (com.prinovo vendor SDK, not
 * served by any registry): the accepted document frame with the whole image and the image cut
 * to the document.
 */
package com.prinovo.smartDocument;

import com.prinovo.sdk.protocol.FeatureSessionResult;

public class SmartDocumentResult extends FeatureSessionResult {

    public SmartDocumentResult(SmartDocumentFeatureSessionFrame frame) {
        super(frame);
    }

    @Override
    public SmartDocumentFeatureSessionFrame getFrameData() {
        return (SmartDocumentFeatureSessionFrame) frameData;
    }
}
