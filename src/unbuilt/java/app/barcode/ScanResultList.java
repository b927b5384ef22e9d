/*
 * Holds an item list, a label, a version and a zzdb payload, with a default instance passed to
 * zzed.A at class load. G follows the usual code dispatch, with ScanResultCollectionBuilder for
 * code 5. parseFrom turns raw bytes into an instance through zzed.o, starting from the shared
 * default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

import java.util.List;

public final class ScanResultList extends zzed implements zzfp {

    // Static fields
    static final ScanResultList defaultInstance = new ScanResultList();

    // Instance fields
    private int bitField;
    private byte memoizedIsInitialized;
    private int version;

    private zzel items = zzed.t();

    private String label = "";

    private zzdb payload = zzdb.d;

    private ScanResultList() {
        // Starts at 2. G code 1 returns it, and codes without a case set it to 0 or 1 depending on
        // whether arg0 is null.
        this.memoizedIsInitialized = 2;
    }




    /**
     * Returns the field itself, so callers see the same list object.
     */
    public final List getItemsList() {
        return items;
    }


    static {

        zzed.A(ScanResultList.class, defaultInstance);
    }


    @Override
    protected final Object G(int type, Object arg0, Object arg1) {
        switch (type) {
            case 1: {
                return memoizedIsInitialized;
            }

            case 4: {
                return new ScanResultList();
            }
            case 5: {
                return new ScanResultCollectionBuilder(null);
            }

            case 3: {
                // Besides strings, the table passed to zzed.w carries ScanResultEntry.class and
                // the ScanResultConverter.converter object.
                Object[] info = {"", "", ScanResultEntry.class, "", ScanResultConverter.converter, "", ""};
                return zzed.w(defaultInstance,
                        "",
                       info);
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


    /**
     * The zzed.o result is cast to ScanResultList. Nothing here catches exceptions, so any
     * exception from zzed.o reaches the caller.
     */
    public static ScanResultList parseFrom(byte[] data, zzdo extensionRegistryLite) {
        return (ScanResultList) zzed.o(defaultInstance, data,
                extensionRegistryLite);
    }
}
