/*
 * Sets primary and secondary formats on a TrackingOptions record. Each setter calls r(), passes
 * the record held in d to a static setter on TrackingOptions, and returns this for chaining.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TrackingBuilder extends zzdx
        implements zzfp {
    /**
     * Argument ignored; the builder starts from TrackingOptions.defaultInstance.
     */
    TrackingBuilder(ScanProfileTag prototype) {
        super(TrackingOptions.defaultInstance);
    }

    public final TrackingBuilder setPrimaryFormat(zzdb value) {
        r();
        TrackingOptions.setPrimaryFormat((TrackingOptions) this.d, value);
        return this;
    }

    public final TrackingBuilder setSecondaryFormat(zzdb value) {
        r();
        TrackingOptions.setSecondaryFormat((TrackingOptions) this.d, value);
        return this;
    }
}
