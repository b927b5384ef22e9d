package app.work.constraints3

import androidx.work.c_2
import androidx.work.impl.utils.futures.a_2

import workmanager.WorkLogger

private val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")

// Prefixed log tag for constraint tracking work.
val tag: String
    get() = TAG

/**
 * Public entry point that only delegates to the private check below, passing the same constraints
 * object through unchanged.
 */
fun isBatteryNotLowMet(constraints: a_2): Boolean {
    return checkBatteryNotLow(constraints)
}

fun isStorageNotLowMet(constraints: a_2): Boolean {
    return checkStorageNotLow(constraints)
}

/**
 * The result comes directly from constraints.p with the fixed argument.
 */
private fun checkBatteryNotLow(constraints: a_2): Boolean {
    return constraints.p(c_2.a_2.a())
}

private fun checkStorageNotLow(constraints: a_2): Boolean {
    return constraints.p(c_2.a_2.b())
}
