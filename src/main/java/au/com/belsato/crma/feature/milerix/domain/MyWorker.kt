/*
 * A WorkManager coroutine worker that does nothing except log one line and report success on every
 * run.
 */
package au.com.belsato.crma.feature.milerix.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import logging.Logger

class MyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Logger.log("doWork: done")
        return Result.success()
    }
}
