/*
 * Rebuilds a content item from the job extras and either hands it to a NotificationHandler on a
 * private background thread or, for a Recording type that can't be shown, runs a recordings sync.
 * onStartJob reads the class name, JSON, type, message and id, then deserializes the item and
 * checks the notification toggle. If the item is present and the toggle is on, it posts
 * workRunnable to a new handler on a HandlerThread that is started on first use, and returns true.
 * Otherwise it returns false. onDestroy quits that thread and drops any pending messages.
 */
package com.calmetra.vodafonetv.lib.service

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import app.config.JsonUtils
import app.access.control.NotificationScheduler
import app.access.control.NotificationScheduler.NotificationType
import app.access.control.RecordingsSyncCallable
import app.catalog.ContentItem
import app.notification.JobRegistrationTask
import app.notification.NotificationHandler
import app.settings.FeatureToggles
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.schedulers.Schedulers

@TargetApi(Build.VERSION_CODES.O)
class NotificationJobService : JobService() {

    /**
     * Created on the first job that needs it and reused by later jobs until onDestroy quits it.
     */
    private var handlerThread: HandlerThread? = null
    /**
     * Replaced by a new NotificationHandler for each handled job; only the latest one is cleared
     * in onDestroy.
     */
    var jobWorker: android.os.Handler? = null

    /**
     * The same runnable instance is posted for every handled job.
     */
    private val workRunnable: Runnable = JobRegistrationTask(this)

    override fun onDestroy() {
        super.onDestroy()

        handlerThread?.quit()
        handlerThread = null

        // A null token removes all pending callbacks and messages on the latest handler.
        jobWorker?.removeCallbacksAndMessages(null)
    }

    override fun onStartJob(params: JobParameters): Boolean {
        val className = params.extras.getString("extra_asset_class", null)
        val classJson = params.extras.getString("extra_asset", null)
        val typeString = params.extras.getString("extra_type", null)
        val classMessage = params.extras.getString("extra_message", null)
        // -1 when the extra is absent.
        val classId = params.extras.getInt("extra_id", -1)

        try {
            // A null or unknown class name makes Class.forName throw, and a class that isn't a
            // ContentItem makes cast throw. Both are caught below, and the job ends with false.
            val assetClass = ContentItem::class.java.cast(JsonUtils.fromJson(
                    classJson,
                    Class.forName(className)
            ))
            // A null or empty type defaults to Recording, and an unknown name makes valueOf throw.
            // For the toggle check, every type other than Recording is checked as D_available.
            val notificationType =
                    if (!TextUtils.isEmpty(typeString)) NotificationType.valueOf(typeString) else
                        NotificationType.Recording

            // Handle the notification if the asset is present and
            // notifications of this type are enabled
            if (null != assetClass && FeatureToggles.areNotificationsEnabled(false,
                            if (notificationType != NotificationType.Recording) NotificationType.D_available else notificationType)) {
                if (null == handlerThread) {
                    handlerThread = HandlerThread("")
                    handlerThread!!.start()
                }

                handlerThread?.let {
                    // The handler is bound to the background thread's looper, so workRunnable runs
                    // off the main thread.
                    jobWorker = NotificationHandler(this, params, assetClass, classId, notificationType, classMessage, it.looper)
                    jobWorker?.post(workRunnable)
                }

                // There's still more work to do
                return true
            } else {
                // This branch is reached when the item is null or the toggle is off. Only the
                // Recording type triggers a sync; every other type just ends with false.
                if (notificationType == NotificationType.Recording) {
                    // Off the main thread the sync runs inline. On the main thread it is handed to
                    // Schedulers background stream, so onStartJob doesn't block.
                    NotificationScheduler.current?.let { scheduler ->
                        if (Looper.getMainLooper().thread != Thread.currentThread()) {
                            // Runs on the calling thread, and the result is ignored.
                            RecordingsSyncCallable(scheduler).call()
                        } else {
                            SingleFromCallable<Any>(RecordingsSyncCallable(scheduler))
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(Schedulers.computation())
                                    .subscribe()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing or dispatching ends the job as having no further work.
            return false
        }

        return false
    }

    /**
     * Returning true asks the system to reschedule the job when it is stopped early.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return true
    }

}
