/*
 * Builder for ResultSet: the marker argument is ignored, and ResultSet's shared default instance
 * goes to zzdx.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ResultSetBuilder extends zzdx implements zzfp {

    /* synthetic */ ResultSetBuilder(BuilderMarker marker) {
        super(ResultSet.defaultInstance);
    }

}
