/*
 * Builder for ResultSetItem: the marker argument is ignored, and ResultSetItem's shared default
 * instance goes to zzdx.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ResultSetItemBuilder extends zzdx implements zzfp {

    /* synthetic */ ResultSetItemBuilder(BuilderMarker marker) {
        super(ResultSetItem.defaultInstance);
    }

}
