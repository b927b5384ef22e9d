/*
 * Holds a scan profile made of a ScanSettings record and a TrackingOptions record, each with a
 * presence bit, set through ScanProfileBuilder. A shared default instance is registered with zzed
 * at class load, newBuilder derives a builder from it, and G dispatches on an operation number
 * like the other records.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ScanProfile extends zzed implements zzfp {

    ScanSettings settings;
    TrackingOptions tracking;
    /**
     * Bit 0x1 marks settings as set, 0x2 marks tracking.
     */
    int bitField0;

    private ScanProfile() {
    }


    public static ScanProfileBuilder newBuilder() {
        return (ScanProfileBuilder) defaultInstance.f();
    }

    static final ScanProfile defaultInstance = new ScanProfile();

    static {
        zzed.A( ScanProfile.class, defaultInstance );
    }

    @Override
    protected final Object G(int operation, Object arg0, Object arg1) {
        // Operation 1 gives byte 1, 3 the zzed.w result over a three-entry array, 4 a new empty
        // profile, 5 a new builder and 6 the shared default. Anything else gives null.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return zzed.w( defaultInstance, "", objects );
            }
            case 3: {
                return new ScanProfile();
            }
            case 4: {
                return new ScanProfileBuilder(null);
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
