/*
 * Reports the AD_SERVICES SDK extension version through the shared singleton, returning 0 on
 * devices below API level R, where SdkExtensions is not present.
 */
package sdk.extensions;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensionVersions {
    public static final SdkExtensionVersions instance = new SdkExtensionVersions();

    private SdkExtensionVersions() {
    }

    public final int getSdkExtensionVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return ExtensionVersionHolder.instance.queryExtensionVersion();
        }
        return 0;
    }

    /**
     * Keeps the SdkExtensions reference in its own class, reached only after the version check
     * passes.
     */
    private static final class ExtensionVersionHolder {
        public static final ExtensionVersionHolder instance = new ExtensionVersionHolder();

        public final int queryExtensionVersion() {
            return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
        }
    }
}
