package app.mlkit.common;

import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzss;

import ih.h_2;

public final class CommonLogHolder {
    private final h_2 callback;
    private final zzsh commonLogger;

    public CommonLogHolder(h_2 callback) {
        // The logger is fetched under the fixed name "common". The callback is only stored.
        this.commonLogger = zzss.b("common");
        this.callback = callback;
    }
}
