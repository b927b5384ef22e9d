/*
 * Holds strings, a zzcd metadata value and four zzel lists, plus a shared default instance passed
 * to zzed.A at class load. G dispatches on an integer code to return the stored byte, a new
 * instance, a new BarcodeResultBuilder, the zzed.w result or the default instance. Any other code
 * records whether arg0 was null.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcd;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

import java.util.List;

public final class BarcodeResult extends zzed implements zzfp {


    static  final BarcodeResult defaultInstance = new BarcodeResult();

    // Instance fields
    private int bitField;




    private zzcd metadata;

    /**
     * Starts at 2. G code 1 returns it as is, and every code without a case overwrites it with 1
     * or 0.
     */
    private byte memoizedIsInitialized = 2;

    private String title = "";
    private String subtitle  = "";
    /**
     * The getters return these fields as List without a cast, so zzel is a List type. Callers get
     * the field objects themselves.
     */
    private zzel features = zzed.t();
    private zzel boxes = zzed.t();
    private zzel entries = zzed.t();
    private zzel corners = zzed.t();
    private String notes = "";


    // Constructor
    private BarcodeResult() {
        super();
    }


    public final zzcd getMetadata() {

        zzcd value = this.metadata;
        // Falls back to zzcd.I() while metadata is unset.
        return value== null? zzcd.I() : value;
    }

    static {

        zzed.A(BarcodeResult.class, defaultInstance);
    }



    public static BarcodeResult getDefaultInstance() {
        return defaultInstance;
    }


    @Override
    protected final Object G(int type, Object arg0, Object arg1) {
        switch (type) {
            case 1: {
                return memoizedIsInitialized;
            }
            case 6: {
                return defaultInstance;
            }
            case 4: {
                return new BarcodeResult();
            }
            case 5: {
                return new BarcodeResultBuilder(null);
            }
            case 3: {
                Object[] info = {"", "", "", "","",zzci.class, "", BarcodeBox.class,"","",zzcb.class,"" };

                return zzed.w(
                        defaultInstance,
                        "",
                        info
                );
            }
            default: {
                // For example, G(2, null, null) sets the byte to 0 and returns null; a later G(1,
                // ...) then returns 0 instead of 2.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }

    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final List getCorners() {
        return corners;
    }

    public final List getBoxes() {
        return boxes;
    }

    public final List getFeatures() {
        return features;
    }

    public final List getEntries() {
        return entries;
    }
}
