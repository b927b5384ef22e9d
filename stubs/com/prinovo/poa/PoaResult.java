/*
 * Stand-in for the ID-verification SDK's proof-of-address result (com.prinovo vendor SDK, not
 * served by any registry).
 */
package com.prinovo.poa;

import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionResult;

public class PoaResult extends FeatureSessionResult {

    public PoaResult(Au10Update frame) {
        super(frame);
    }

    /** The capture engine adds the images itself, whether or not completedImages is set. */
    public PoaResult(Au10Update frame, boolean completedImages) {
        super(frame);
    }
}
