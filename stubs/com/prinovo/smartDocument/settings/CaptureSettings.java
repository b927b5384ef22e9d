/*
 * Stand-in for the ID-verification SDK's capture settings (com.prinovo vendor SDK, not served by
 * any registry): the side of the document the next capture is of.
 */
package com.prinovo.smartDocument.settings;

public final class CaptureSettings {

    private static final CaptureSettings INSTANCE = new CaptureSettings();

    private volatile boolean frontSide = true;

    private CaptureSettings() {
    }

    public static CaptureSettings getInstance() {
        return INSTANCE;
    }

    public boolean isFrontSide() {
        return frontSide;
    }

    public void setFrontSide(boolean frontSide) {
        this.frontSide = frontSide;
    }
}
