/*
 * Stand-in for the ID-verification SDK's document cut states (com.prinovo vendor SDK, not served
 * by any registry): the "incompleteID" value of a frame evaluation.
 */
package com.prinovo.smartDocument;

public enum ImageCutOptions {
    IMAGE_CUT_OK("OK"),
    IMAGE_CUT_NA("NA"),
    IMAGE_TOO_FAR("TOO_FAR"),
    IMAGE_TOO_CLOSE("TOO_CLOSE"),
    IMAGE_CUT_TOP("CUT_TOP"),
    IMAGE_CUT_BOTTOM("CUT_BOTTOM"),
    IMAGE_CUT_LEFT("CUT_LEFT"),
    IMAGE_CUT_RIGHT("CUT_RIGHT");

    private final String cutState;

    ImageCutOptions(String cutState) {
        this.cutState = cutState;
    }

    public String getCutState() {
        return cutState;
    }
}
