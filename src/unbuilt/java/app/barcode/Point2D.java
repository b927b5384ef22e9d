/*
 * Holds two double coordinates, read through getX and getY, and a shared default instance passed
 * to zzed.A at class load. G follows the same code dispatch as BarcodeResult, with Point2DBuilder
 * as the builder for code 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class Point2D extends zzed implements zzfp {


    static final Point2D defaultInstance = new Point2D();

    // Instance fields
    private int bitField;
    /**
     * Both coordinates default to 0.0.
     */
    private double x;
    private double y;
    private byte memoizedIsInitialized;


    // Constructor
    private Point2D() {
        // Starts at 2. G code 1 returns it, and codes without a case replace it with 0 or 1
        // depending on whether arg0 is null.
        this.memoizedIsInitialized = (byte) 2;
    }


    public final double getY() {
        return y;
    }
    static {

        zzed.A(Point2D.class, defaultInstance);
    }



    public static Point2D getDefaultInstance() {
        return defaultInstance;
    }



    @Override
    protected final Object G(int type, Object arg0, Object arg1) {
        switch (type) {
            case 1: {
                return memoizedIsInitialized;
            }
            case 4: {
                return new Point2D();
            }
            case 5: {
                return new Point2DBuilder(null);
            }
            case 3: {
                Object[] info = {"", "", ""};
                return zzed.w(defaultInstance, "", info);
            }
            case 6: {
                return defaultInstance;
            }
            default: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
    }


    public final double getX() {
        return x;
    }
}
