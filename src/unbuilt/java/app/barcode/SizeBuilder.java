/*
 * Fills a Size2: each setter calls r(), marks its bit in bitField, writes the field on d cast to
 * Size2, and returns this for chaining.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class SizeBuilder extends zzdx implements zzfp {

    /* synthetic */ SizeBuilder(BuilderMarker marker) {
        super(Size2.defaultInstance);
    }


    /**
     * Width uses bit 1 and height bit 2, so after setWidth and setHeight the bitField is 1 | 2 =
     * 3.
     */
    public final SizeBuilder setWidth(int value) {
        r();
        ((Size2) this.d).bitField |= 1;
        ((Size2) this.d).width = value;
        return  this;
    }
    public final SizeBuilder setHeight(int value) {
        r();
        ((Size2) this.d).bitField |= 2;
        ((Size2) this.d).height = value;
        return  this;
    }


}
