/*
 * Holds a text string and a zzel list, plus a default instance passed to zzed.A at class load. G
 * returns a constant byte, a new instance, a ScanResultListBuilder, the zzed.w result over a table
 * naming ScanResultDetail.class, or the default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ScanResultItem extends zzed implements zzfp {

    static final ScanResultItem defaultInstance = new ScanResultItem();

    // Instance fields
    private int bitField;

    private String text = "";

    private zzel entries = zzed.t();


    private ScanResultItem() {
        super();
    }

    static {

        zzed.A(ScanResultItem.class, defaultInstance);
    }




    @Override
    protected final Object G(int type, Object arg0, Object arg1) {
        switch (type) {
            case 1: {
                // Returns a constant. The default case returns null without touching any field.
                return (byte) 1;

            }
            case 4: {
                return new ScanResultItem();
            }
            case 5: {
                // Code 5 yields a ScanResultListBuilder, whose constructor is tied to
                // ScanResultItem's default instance.
                return new ScanResultListBuilder(null);
            }
            case 3: {
                Object[] info = {"", "", "",ScanResultDetail.class  };
                return zzed.w(defaultInstance,
                        "",
                        info);
            }
            case 6: {
                return defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}
