/*
 * Completes a worker's settable future with a fixed result: the battery check sets failure and the
 * storage check sets retry.
 */
package app.work.constraints3

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

import androidx.work.Logger

/**
 * tagWithPrefix adds WorkManager's shared log tag prefix to the name.
 */
private val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

// Prefixed log tag for constraint tracking work.
val tag: String
    get() = TAG

fun isBatteryNotLowMet(constraints: SettableFuture<ListenableWorker.Result>): Boolean {
    return checkBatteryNotLow(constraints)
}

fun isStorageNotLowMet(constraints: SettableFuture<ListenableWorker.Result>): Boolean {
    return checkStorageNotLow(constraints)
}

/**
 * The result comes directly from constraints.set with the fixed argument.
 */
private fun checkBatteryNotLow(constraints: SettableFuture<ListenableWorker.Result>): Boolean {
    return constraints.set(ListenableWorker.Result.failure())
}

private fun checkStorageNotLow(constraints: SettableFuture<ListenableWorker.Result>): Boolean {
    // set returns false when the future was already completed, so the earlier result stays and
    // this reports false.
    return constraints.set(ListenableWorker.Result.retry())
}
