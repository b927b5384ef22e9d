/*
 * Schedules a delayed one-time MyWorker run under a unique name and returns the LiveData of work
 * infos for that name, which observeOnce can watch for success.
 */
package app.timer2

import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.OneTimeWorkRequest

import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.feature.milerix.domain.MyWorker

import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import logging.Logger

class TimerWorkScheduler {
    private val workManager =
        WorkManager.getInstance(CrownApplication.getInstance().applicationContext)


    /**
     * The worker's simple class name is the unique work name, so every timer shares one slot.
     */
    private fun getWorkerName() = MyWorker::class.java.simpleName

    private fun enqueueTimer(duration: Long) {
        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(MyWorker::class.java).setInitialDelay(duration, TimeUnit.MILLISECONDS).build() as OneTimeWorkRequest
        // With KEEP, a call made while earlier work under this name is still unfinished leaves
        // that work in place and drops the new delay.
        workManager.enqueueUniqueWork(
            getWorkerName(),
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    fun runTimer(duration: Long): LiveData<MutableList<WorkInfo>>{
        Logger.log("runTimer name: ${getWorkerName()}")

        enqueueTimer(duration)
        return workManager.getWorkInfosForUniqueWorkLiveData(getWorkerName())
    }
}
