/*
 * Stand-in for the ID-verification SDK's build facts (com.prinovo vendor SDK, not served by any
 * registry). The identifier is the package name of the app that prepared the core.
 */
package com.prinovo.sdk.core;

public final class SdkBuild {

    public static final String VERSION = "3.8.1";

    private static String identifier = "";

    private SdkBuild() {
    }

    public static String getIdentifier() {
        return identifier;
    }

    static void setIdentifier(String packageName) {
        identifier = packageName == null ? "" : packageName;
    }
}
