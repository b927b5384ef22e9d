/*
 * Immutable crypto config holding a DRM scheme UUID, its data bytes and a secure-decryption flag,
 * plus a static flag computed once from the device manufacturer and model strings.
 */
package app.drm;

import androidx.media3.decoder.CryptoConfig;

import androidx.media3.common.util.Util;

import java.util.UUID;

public final class DrmSchemeData implements CryptoConfig {
    public static final boolean isAmazonFireTv;
    public final UUID uuid;
    public final boolean requiresSecureDecryption;

    static {
        isAmazonFireTv = "Amazon".equals(Util.MANUFACTURER)
                && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));
    }

    public DrmSchemeData(UUID uuid, byte[] data, boolean requiresSecureDecryption) {
        this.uuid = uuid;
        this.data = data;
        this.requiresSecureDecryption = requiresSecureDecryption;
    }

    public final byte[] data;
}
