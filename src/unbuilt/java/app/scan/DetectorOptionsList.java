/*
 * Holds a list of DetectorOptions records in the options field, filled through
 * DetectorOptionsListBuilder. A shared default instance is created at class load and registered
 * with zzed under this class, and newBuilder derives a builder from it. G follows the same
 * dispatch as DetectorOptions, except that the array passed to zzed.w has two entries, the second
 * being DetectorOptions.class.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class DetectorOptionsList extends zzed implements zzfp {
    private DetectorOptionsList() {}

    public static DetectorOptionsListBuilder newBuilder() { return (DetectorOptionsListBuilder) defaultInstance.f(); }


    /**
     * Starts from zzed.t(); the builder swaps in a copy made by zzed.u before adding when the list
     * is not mutable.
     */
    zzel options = zzed.t();

    /**
     * Declared before the static block, so it already exists when registered.
     */
    static final DetectorOptionsList defaultInstance = new DetectorOptionsList();

    static {
        zzed.A( DetectorOptionsList.class, defaultInstance );
    }

    @Override protected final Object G(int operation, Object arg0, Object arg1) {
        // Operation 1 gives byte 1, 3 the zzed.w result, 4 a new empty list, 5 a new builder and 6
        // the shared default. Operation 2 and anything else give null.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects =
                        new Object[] {
                                "",
                                DetectorOptions.class
                        };
                return zzed.w(defaultInstance,
                        "", objects);
            }
            case 3: {
                return new DetectorOptionsList();
            }
            case 4: {
                return new DetectorOptionsListBuilder(null);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                return null;
            }
        }
    }

}
