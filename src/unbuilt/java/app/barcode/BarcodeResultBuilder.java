/*
 * Builder for BarcodeResult: the marker argument is ignored, and BarcodeResult's shared default
 * instance goes to zzdx.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeResultBuilder extends zzdx implements zzfp {

    /* synthetic */ BarcodeResultBuilder(BuilderMarker marker) {
        super(BarcodeResult.defaultInstance);
    }

}
