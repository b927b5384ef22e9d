/*
 * Adds finished DetectorOptions records to a DetectorOptionsList being built, one per addOptions
 * call, with chaining.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class DetectorOptionsListBuilder extends zzdx implements zzfp {
    /**
     * Argument ignored; the builder starts from the list's shared default.
     */
    DetectorOptionsListBuilder(ThresholdSetParent prototype) {
        super(DetectorOptionsList.defaultInstance);
    }

    public final DetectorOptionsListBuilder addOptions(DetectorOptionsBuilder builderForValue) {
        r();
        DetectorOptionsList instance = (DetectorOptionsList) this.d;
        // Takes the record out of the given builder via zzj() and casts it. Each call appends, so
        // adding the same builder twice stores two entries.
        DetectorOptions value = (DetectorOptions) builderForValue.zzj();
        // Throws NullPointerException when zzj() returned null, before the list is touched.
        value.getClass();
        zzel options = instance.options;
        // Copy the list before appending if it is not mutable.
        if (!options.h()) {
            instance.options = zzed.u( options );
        }
        instance.options.add( value );
        return this;
    }
}
