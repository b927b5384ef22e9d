/*
 * Builder constructed from ScanResultItem's default instance, not ScanResultList's;
 * ScanResultItem's G code 5 creates it.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ScanResultListBuilder extends zzdx implements zzfp {


    /* synthetic */ ScanResultListBuilder(BuilderMarker marker) {
        super(ScanResultItem.defaultInstance);
    }

}
