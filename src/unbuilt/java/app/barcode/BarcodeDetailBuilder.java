package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeDetailBuilder extends zzdx implements zzfp {

    /* synthetic */ BarcodeDetailBuilder(BuilderMarker marker) {
        super(BarcodeDetail.defaultInstance);
    }

}
