/*
 * Holds scanner settings: a DetectorOptionsList group and a format value, both set through
 * ScanSettingsBuilder with presence bits, plus private fields with fixed starting values. A shared
 * default instance is built in a static field and registered with zzed in the static block at the
 * end. newBuilder derives a ScanSettingsBuilder from it, and G dispatches the same way as the
 * other records, passing a thirteen-entry array to zzed.w.
 */
package app.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzei;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzht;

public final class ScanSettings extends zzed implements zzfp {
    private ScanSettings() {
    }

    public static ScanSettingsBuilder newBuilder() { return (ScanSettingsBuilder) defaultInstance.f(); }

    /**
     * Presence bits: ScanSettingsBuilder sets 0x2 for format and 0x20 for detectorGroups.
     */
    int bitField0;

    DetectorOptionsList detectorGroups;

    private zzht extraConfig;

    private String name = "";

    /**
     * Starts at zzdb.d until setFormat replaces it.
     */
    zzdb format = zzdb.d;

    /**
     * Starting values live in field initialisers. Each new ScanSettings, the shared default
     * included, begins with count 10, threshold 0.5, margin 0.05, mode 1, size 320, depth 4 and
     * level 2.
     */
    private int count = 10;

    private float threshold = 0.5F;

    private float margin = 0.05F;

    private zzei weights = zzed.p();

    private int mode = 1;

    private int size = 320;

    private int depth = 4;

    private int level = 2;

    /**
     * Declared before the static block at the end of the class, so it already exists when
     * registered.
     */
    static final ScanSettings defaultInstance = new ScanSettings();

        @Override
        protected final Object G(int operation, Object arg0, Object arg1) {
            // Operation 1 gives byte 1, 3 the zzed.w result, 4 new empty settings, 5 a new builder
            // and 6 the shared default. Operation 2 and anything else give null.
            switch (operation - 1) {
                case 0: {
                    return (byte) 1;
                }
                case 2: {
                    Object[] objects =
                            new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                    return zzed.w(
                            defaultInstance,
                            "",
                            objects);
                }
                case 3: {
                    return new ScanSettings();
                }
                case 4: {
                    return new ScanSettingsBuilder(null);
                }
                case 5: {
                    return defaultInstance;
                }
                default: {
                    return null;
                }
            }
        }



    static {
        zzed.A(ScanSettings.class, defaultInstance);
    }

}
