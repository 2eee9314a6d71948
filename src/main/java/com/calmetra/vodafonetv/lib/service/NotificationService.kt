/*
 * An unbound, started service that passes each start intent and a shared ServiceRegistrationTask
 * to the current NotificationScheduler, and keeps the Handler that the scheduler returns.
 */
package com.calmetra.vodafonetv.lib.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.access.control.NotificationScheduler
import app.notification.ServiceRegistrationTask

class NotificationService : Service() {

    var handler: Handler? = null
    private val runnable: Runnable = ServiceRegistrationTask(this)

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val wasMainThread = Looper.getMainLooper().thread == Thread.currentThread()
        // Set to null when no scheduler is current.
        handler = NotificationScheduler.current?.startJob(intent, runnable)

        // START_NOT_STICKY: the service is not recreated after being killed unless new start
        // intents are pending.
        return START_NOT_STICKY
    }

}
