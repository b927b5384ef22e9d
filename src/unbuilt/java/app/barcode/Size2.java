/*
 * Holds an integer width and height, with a shared default instance passed to zzed.A at class
 * load. G follows the usual code dispatch, with SizeBuilder for code 5. newBuilder starts from the
 * default instance, and SizeBuilder writes the fields directly.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class Size2  extends  zzed implements zzfp {


    // Static fields
  static final Size2 defaultInstance = new Size2();


    // Instance fields
    int bitField;
    /**
     * Package-private rather than private, so SizeBuilder can assign width, height and bitField
     * directly.
     */
    int width;
    int height;
    private byte memoizedIsInitialized;
    // Constructor
    private Size2() {
        super();
        this.memoizedIsInitialized = (byte)2;
        this.width = 0;
        this.height = 0;
    }




    public  static SizeBuilder newBuilder() {
        // Calls f() on the default instance and casts the result; G's code 5 is where this class
        // creates a SizeBuilder.
        return (SizeBuilder)(defaultInstance.f());
    }


    static {

        zzed.A(Size2.class, defaultInstance);
    }


    public final int getWidth() {
        return width;
    }


    @Override
    protected final Object G(int type, Object arg0, Object arg1) {
        switch (type) {
            case 1: {
                return memoizedIsInitialized;
            }
            case 4: {
                return new Size2();
            }
            case 5: {
                return new SizeBuilder(null);
            }
            case 3: {
                Object[] info = {"", "", ""};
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
                // Records 0 when arg0 is null and 1 otherwise; code 1 later returns that value in
                // place of the initial 2.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
    }



    public final int getHeight() {
        return height;
    }
}
