/*
 * Stand-in for the ID-verification SDK's barcode found on a document (com.prinovo vendor SDK, not
 * served by any registry).
 */
package com.prinovo.smartDocument.detector;

import android.graphics.Rect;

public class Au10Barcode {

    private final byte[] rawBytes;
    private final int type;
    private final Rect boundingBox;

    public Au10Barcode(byte[] rawBytes, int type, Rect boundingBox) {
        this.rawBytes = rawBytes;
        this.type = type;
        this.boundingBox = boundingBox;
    }

    public byte[] getRawBytes() { return rawBytes; }
    public int getType() { return type; }
    public Rect getBoundingBox() { return boundingBox; }
}
