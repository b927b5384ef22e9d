/*
 * Sets the two sub-records of a ScanProfile from their builders and records which of them are
 * present.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ScanProfileBuilder extends zzdx implements zzfp {
    /**
     * Argument ignored; the builder starts from ScanProfile.defaultInstance.
     */
    ScanProfileBuilder(ScanProfileBase prototype) {
        super( ScanProfile.defaultInstance );
    }


    public final ScanProfileBuilder setSettings(ScanSettingsBuilder builderForValue) {
        r();
        ScanProfile instance = (ScanProfile) this.d;
        ScanSettings value = (ScanSettings) builderForValue.zzj();
        // Fails with NullPointerException on a null result before the profile changes, so a failed
        // call sets neither the field nor the bit.
        value.getClass();
        instance.settings = value;
        instance.bitField0 |= 0x00000001;
        return this;
    }

    public final ScanProfileBuilder setTracking(TrackingBuilder builderForValue) {
        r();
        ScanProfile instance = (ScanProfile) this.d;
        TrackingOptions value = (TrackingOptions) builderForValue.zzj();
        value.getClass();
        // Replaces rather than merges: a second setTracking call drops the first value, and the
        // bit stays at 0x2.
        instance.tracking = value;
        instance.bitField0 |= 0x00000002;
        return this;
    }

}
