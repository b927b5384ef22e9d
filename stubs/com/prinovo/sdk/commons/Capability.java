/*
 * Stand-in for the ID-verification SDK's device capabilities (com.prinovo vendor SDK, not served
 * by any registry); the constants are the ones ErrorMapper maps.
 */
package com.prinovo.sdk.commons;

public enum Capability {
    CAMERA_FRONT,
    CAMERA_BACK,
    NFC,
    LOCATION,
    ACCELEROMETER
}
