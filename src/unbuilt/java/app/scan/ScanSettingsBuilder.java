/*
 * Sets the detector group and the format on a ScanSettings record. Each setter calls r() first,
 * rejects null with NullPointerException, sets a presence bit and returns this.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ScanSettingsBuilder extends zzdx implements zzfp {
    /**
     * Argument ignored; the builder starts from ScanSettings.defaultInstance.
     */
    ScanSettingsBuilder(BarcodeDetectorOptionsParent prototype) {
        super(ScanSettings.defaultInstance);
    }


    public final ScanSettingsBuilder setDetectorGroup(DetectorOptionsListBuilder builderForValue) {
        r();
        ScanSettings instance = (ScanSettings) this.d;
        DetectorOptionsList value = (DetectorOptionsList) builderForValue.zzj();
        value.getClass();
        instance.detectorGroups = value;
        // Bit 0x20 marks detectorGroups; together with setFormat's 0x2, bitField0 becomes 0x22.
        instance.bitField0 |= 0x00000020;
        return this;
    }

    public final ScanSettingsBuilder setFormat(zzdb value) {
        r();
        ScanSettings instance = (ScanSettings) this.d;
        // Checked before any field changes, so a null value leaves the record as it was.
        value.getClass();
        instance.bitField0 |= 0x00000002;
        instance.format = value;
        return this;
    }

}
