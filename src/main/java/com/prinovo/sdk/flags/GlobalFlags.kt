/*
 * Holds three mutable process-wide booleans, all false until set.
 */
package com.prinovo.sdk.flags

/**
 * Process-wide boolean flags.
 */
class GlobalFlags {
    companion object GlobalFlagsCompanion {
        var firstFlag = false
        var secondFlag = false
        var thirdFlag = false
    }
}
