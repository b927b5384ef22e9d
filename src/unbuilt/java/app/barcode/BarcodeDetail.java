/*
 * Holds two CodePoint values and five strings. A shared default instance is passed to zzed.A when
 * the class loads. G returns, per integer code, a constant byte, a new instance, a new
 * BarcodeDetailBuilder, the result of zzed.w over the default instance, or the default instance
 * itself.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeDetail extends zzed implements zzfp {


    // Instance fields
    private int bitField;


    private CodePoint bounds;
    private CodePoint origin;
    /**
     * The string fields start empty rather than null.
     */
    private String title = "";
    private String subtitle = "";

    private String summary = "";
    private String description = "";
    private String rawValue = "";


    /**
     * This is declared before the static block, so it is already constructed when zzed.A receives
     * it; BarcodeDetailBuilder reads it directly.
     */
    static final BarcodeDetail defaultInstance = new BarcodeDetail();

    // Constructor
    private BarcodeDetail() {
    }

    public static BarcodeDetail getDefaultInstance(){
        return defaultInstance;
    }

    public final CodePoint getBounds() {

        CodePoint value = this.bounds;
        // An unset value yields CodePoint's default instance rather than null; getOrigin does the
        // same.
        return value == null ? CodePoint.getDefaultInstance() : value;
    }


    static {

        zzed.A(BarcodeDetail.class, defaultInstance);
    }


    public final CodePoint getOrigin() {
        CodePoint value = this.origin;
        return value == null ? CodePoint.getDefaultInstance() : value;
    }



    @Override
    protected final Object G(int type, Object arg0, Object arg1) {
        switch (type) {
            case 1: {
                // Returns a constant instead of a stored byte. Codes without a case fall through
                // to return null, with no state change.
                return (byte) 1;
            }
            case 4: {
                return new BarcodeDetail();
            }
            case 5: {
                return new BarcodeDetailBuilder(null);
            }
            case 3: {
                Object[] info = {"", "", "", "", "","","",""};


                return zzed.w(
                        defaultInstance,
                        "",
                        info
                );
            }

            case 6: {
                return defaultInstance;
            }
            default: {

            }
        }
       return null;
    }



    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getDescription() {
        return description;
    }

    public final String getRawValue() {
        return rawValue;
    }



}
