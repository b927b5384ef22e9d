/*
 * Abstract check for whether local files exist, with mutable flags for TFLite initialization and
 * local use.
 */
package com.prinovo.sdk.abstractions

import android.content.Context

abstract class LocalSdcFileCheck {
    open var tfLiteInitialized: Boolean = false

    var useLocally = false

    abstract fun localSdcFilesExist(context: Context? = null): Boolean
}
