/*
 * Stand-in for the ID-verification SDK's proof-of-address frame (com.prinovo vendor SDK, not
 * served by any registry): a document frame of a proof-of-address page.
 */
package com.prinovo.poa;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame;

public class PoaFeatureSessionFrame extends SmartDocumentFeatureSessionFrame {

    public PoaFeatureSessionFrame(Au10Update source) {
        super(source);
    }
}
