/*
 * Holds a detector option record: a presence bit field, mode and maxFaces set through
 * DetectorOptionsBuilder, two private ints, and two float lists. A single shared default instance
 * is created at class load and registered with zzed under this class, and newBuilder derives a
 * DetectorOptionsBuilder from it. G dispatches on an operation number.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzei;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class DetectorOptions extends zzed implements zzfp {
    private DetectorOptions() {
    }
    /**
     * Casts the result of f() on the shared default to DetectorOptionsBuilder; any other type
     * raises ClassCastException here.
     */
    public static DetectorOptionsBuilder newBuilder() { return (DetectorOptionsBuilder) defaultInstance.f(); }

        @Override
        protected final Object G(int operation, Object arg0, Object arg1) {
            // Cases are matched on operation minus one. Operation 1 gives the byte 1, 3 the zzed.w
            // result over a seven-entry array, 4 a new empty record, 5 a new builder and 6 the
            // shared default. Operation 2 and any value outside 1 to 6 give null.
            switch (operation - 1) {
                case 0: {
                    return (byte) 1;
                }
                case 2: {
                    Object[] objects =
                            new Object[]{"", "", "", "", "", "", ""};
                    return zzed.w( defaultInstance, "", objects );
                }
                case 3: {
                    return new DetectorOptions();
                }
                case 4: {
                    return new DetectorOptionsBuilder(null);
                }
                case 5: {
                    return defaultInstance;
                }
                default: {
                    return null;
                }
            }
        }



        /**
         * Declared before the static block, so it is already set when registered there.
         */
        static final DetectorOptions defaultInstance = new DetectorOptions();

        static {
            zzed.A( DetectorOptions.class, defaultInstance );
        }

        /**
         * Presence bits: setMode sets 0x1 and setMaxFaces sets 0x2.
         */
        int bitField0;

        int mode;

        int maxFaces;

        private int level;

        private int variant;

        /**
         * Each instance starts with the list from zzed.p(); the builder swaps in a copy from
         * zzed.q before appending when the list is not mutable.
         */
        zzei widthWeights = zzed.p();

        zzei heightWeights = zzed.p();

}
