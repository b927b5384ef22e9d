/*
 * Stand-in for the ID-verification SDK's record of the document side (com.prinovo vendor SDK, not
 * served by any registry), kept in step with SmartDocumentFeatureManager.
 */
package com.prinovo.smartDocument.state;

public final class FrontSideStore {

    private static volatile boolean frontSide = true;

    private FrontSideStore() {
    }

    public static void setFrontSide(boolean front) {
        frontSide = front;
    }
}
