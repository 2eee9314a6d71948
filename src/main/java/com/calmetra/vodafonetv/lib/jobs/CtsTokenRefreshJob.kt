/*
 * Refreshes content audiences with a one-time WorkManager job that schedules its own next run.
 * enqueueRefresh queues a unique job named by TAG that starts 300 seconds later, once a network
 * connection is available. doWork loads audiences, blocks until that load finishes, and then calls
 * enqueueRefresh again, so each completed run queues the next one. The REPLACE policy keeps at
 * most one pending request under that name.
 */
package com.calmetra.vodafonetv.lib.jobs

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.handler.HandlerRegistry
import app.content.provider.ContentAudienceRepository
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import java.util.concurrent.TimeUnit

class CtsTokenRefreshJob(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // The cast throws ClassCastException when the registered event handler is not a
        // ContentAudienceRepository, so doWork ends before any re-enqueue.
        val audiences = (HandlerRegistry.getEventHandler() as ContentAudienceRepository)
            .loadAudiences(false)

        // Block until the refresh completes, rethrowing its error
        audiences.blockingGet()

        // This is reached only after a successful load, because an error from blockingGet leaves
        // doWork first.
        enqueueRefresh()

        return Result.success()
    }

    companion object {
        const val TAG = "CtsTokenRefreshJob"

        /**
         * 5 * 60 = 300 seconds between one run finishing and the next one starting.
         */
        private const val DEFAULT_REFRESH_INTERVAL_SECONDS = 5 * 60L

        /**
         * The lock is on the companion object, so calls from doWork and from other callers go one
         * at a time.
         */
        @Synchronized
        fun enqueueRefresh() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(CtsTokenRefreshJob::class.java)
                .addTag(TAG)
                .setInitialDelay(DEFAULT_REFRESH_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(VodafoneTVLibApp.appContext).enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

}
