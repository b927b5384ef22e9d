/*
 * Builder for CodePoint: the marker argument is ignored, and CodePoint's shared default instance
 * goes to zzdx.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class CodePointBuilder extends zzdx implements zzfp {

    /* synthetic */ CodePointBuilder(BuilderMarker marker) {
        super(CodePoint.defaultInstance);
    }

}
