/*
 * Pairs the given MlKitContext with a logger obtained from zzss.zzb under the key "common"; both
 * are fixed at construction.
 */
package app.mlkit.common;

import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzss;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class CommonLogHolder {
    private final MlKitContext callback;
    private final zzsh commonLogger;

    public CommonLogHolder(MlKitContext callback) {
        this.commonLogger = zzss.zzb("common");
        this.callback = callback;
    }
}
