/*
 * Fills in a DetectorOptions record step by step. Every setter first calls r(), then works on the
 * record held in the inherited field d, and returns this so calls can be chained. The scalar
 * setters store the value and set a presence bit. The ratio setters append to a float list instead
 * of replacing it, copying the list first when it is not mutable.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzei;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class DetectorOptionsBuilder extends zzdx implements zzfp {
    /**
     * The argument is ignored; the builder always starts from DetectorOptions.defaultInstance.
     */
    DetectorOptionsBuilder(ThresholdConfigParent prototype) {
        super(DetectorOptions.defaultInstance);
    }


    public final DetectorOptionsBuilder setMaxFaces(int value) {
        r();
        DetectorOptions instance = (DetectorOptions) this.d;
        // Bit 0x2 marks maxFaces as set; setMode uses 0x1, so after both calls bitField0 is 0x3.
        instance.bitField0 |= 0x00000002;
        instance.maxFaces = value;
        return this;
    }

    /**
     * Appends rather than sets: calling this with 0.5 and then 0.25 leaves two entries in
     * widthWeights, in that order.
     */
    public final DetectorOptionsBuilder setWidthRatio(float value) {
        r();
        DetectorOptions instance = (DetectorOptions) this.d;
        zzei widthWeights = instance.widthWeights;
        // Copy the list before appending if it is not mutable.
        if (!widthWeights.h()) {
            // The copy is stored back on the record, so the append below goes into it.
            instance.widthWeights = zzed.q( widthWeights );
        }
        instance.widthWeights.l1( value );
        return this;
    }

    public final DetectorOptionsBuilder setHeightRatio(float value) {
        r();
        DetectorOptions instance = (DetectorOptions) this.d;
        zzei heightWeights = instance.heightWeights;
        // Same copy-then-append rule as setWidthRatio, applied to heightWeights.
        if (!heightWeights.h()) {
            instance.heightWeights = zzed.q( heightWeights );
        }
        instance.heightWeights.l1( value );
        return this;
    }

    public final DetectorOptionsBuilder setMode(int value) {
        r();
        DetectorOptions instance = (DetectorOptions) this.d;
        // Bit 0x1 marks mode as set; it is ORed in, so any maxFaces bit already set is kept.
        instance.bitField0 |= 0x00000001;
        instance.mode = value;
        return this;
    }
}
