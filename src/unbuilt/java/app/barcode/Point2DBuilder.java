/*
 * Builder for Point2D: the marker argument is ignored, and Point2D's shared default instance goes
 * to zzdx.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class Point2DBuilder extends zzdx implements zzfp {

    /* synthetic */ Point2DBuilder(BuilderMarker marker) {
        super(Point2D.defaultInstance);
    }

}
