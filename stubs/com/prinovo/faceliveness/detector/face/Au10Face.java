/*
 * Stand-in for the ID-verification SDK's detected face (com.prinovo vendor SDK, not served by any
 * registry): the face's bounding box in the pixels of the bitmap it was found in.
 */
package com.prinovo.faceliveness.detector.face;

import android.graphics.Rect;

public class Au10Face {

    private final Rect boundingBox;

    public Au10Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
