package com.calmetra.analytics.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.calmetra.analytics.model.BatchTimeFrequencyControl

import analytics.config.EndpointConfig
import analytics.config.events.EventCategory
import analytics.config.events.LogLevel
import app.analytics.store.LoadBatchControlTransaction
import app.analytics.store.RealmManager
import app.analytics.batch2.BatchTask
import app.analytics.util.EventConverter
import analytics.EventTracker

import io.realm.Realm

import java.util.concurrent.TimeUnit

/**
 *  Service used to perpetually run every at least FREQUENCY seconds and decide whether events from
 *  any of the EndPoints should be sent.
 *
 */
internal class BatchService : Service() {

    private var periodicHandler: Handler? = null

    /**
     * Cancels pending syncs, detaches the receiver, clears the routing maps and stops the worker
     * thread. It can run twice for one service (from onCreate and from onDestroy), so every step
     * has to tolerate repeating.
     */
    private fun releaseResources() {
        for (handler in queueHandlers.values) {
            handler.removeMessages(SYNC_MESSAGE)
        }
        periodicHandler?.removeMessages(SYNC_MESSAGE)
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example on the second release.
            EventTracker.instance?.context?.unregisterReceiver(eventsReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered.
        }
        queueHandlers.clear()
        queueByEventId.clear()
        // Quitting the looper drops any messages still queued on it, including queue syncs and
        // posted batch tasks.
        handlerThread.quit()
        generalHandler.removeCallbacksAndMessages(null)
    }

    private fun startForegroundNotification() {
        // In the background no foreground notification is started, so isRunning is left to
        // onCreate.
        if (!EventTracker.inForeground) {
            return
        }

        // Start new notification channel. Only possible on API >= 26.
        val notification: Notification
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            EventTracker.instance?.let {
                val context = it.context
                val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val nb: Notification.Builder
                // The channel is created once; IMPORTANCE_NONE keeps the ongoing notification
                // silent.
                if (notificationManager.getNotificationChannel(SERVICE_ID) != null) {
                    // Channel already created.
                    nb = Notification.Builder(context, SERVICE_ID)
                } else {
                    // Create new channel.
                    val channel = NotificationChannel(SERVICE_ID, "Service Channel",
                            NotificationManager.IMPORTANCE_NONE)
                    notificationManager.createNotificationChannel(channel)
                    nb = Notification.Builder(context, SERVICE_ID)
                }
                notification = nb.setOngoing(true)
                        .setCategory(Notification.CATEGORY_SERVICE).build()
                startForeground(GENERAL_NOTIFICATION_ID, notification)
            }
        } else {
            // Alternatively on older API versions, we just use the default way to create notification.
            val nb = Notification.Builder(this)
            notification = nb.setOngoing(true)
                    .setCategory(Notification.CATEGORY_SERVICE).build()
            startForeground(GENERAL_NOTIFICATION_ID, notification)
        }
        isRunning = true
    }

    override fun onCreate() {
        // Before running anything, release old resources
        if (isRunning) {
            releaseResources()
        } else if (!EventTracker.inForeground) {
            // This will be reset to false only after service is actually stopped via internal or external APIs
            isRunning = true
        }

        // Start notifications
        startForegroundNotification()

        // Create new HandlerThread to handle messages and tasks
        handlerThread = HandlerThread("")
        handlerThread.start()
        generalHandler = Handler(handlerThread.looper)

        // Create handler queues for each endpoint using business rules
        val batchState = EventTracker.instance?.batchState
        batchState?.businessRules?.let {
            for (queue in it) {
                // A queue gets a handler only with a non-empty id, at least one event type, a
                // level other than OFF and periodic mode. Events of other queues are never routed
                // by the receiver.
                if (!TextUtils.isEmpty(queue.id) &&
                        queue.eventTypeIds.isNotEmpty() &&
                        queue.configMode != LogLevel.OFF &&
                        queue.isPeriodic) {

                    queueHandlers[queue.id] = QueueHandler(handlerThread.looper, queue)
                    queueHandlers[queue.id]?.sendEmptyMessage(INIT_QUEUE)
                    // Save the queue for each event type
                    queue.eventTypeIds.forEach { queueByEventId[it.toInt()] = queue }
                }
            }
            // Each event type id of an exception maps to that exception's configMode. This runs
            // only when businessRules is non-null.
            batchState?.eventsExceptions?.events?.forEach { event ->
                event.eventTypeIds?.forEach { id ->
                    frequencyByEventId[id.toInt()] = event.configMode
                }
            }
        }

        // Create periodic task
        periodicHandler = PeriodicHandler(handlerThread.looper)
        // Technical data is first sent 2 s after creation, then every 15 minutes.
        periodicHandler?.sendEmptyMessageDelayed(SYNC_MESSAGE, 2000L)

        // Register broadcast receiver
        val intentFilter = IntentFilter()
        intentFilter.addAction(BROADCAST_EVENT_ADDED_ACTION)
        // The receiver is registered only after generalHandler exists, because onEventAdded posts
        // to it.
        EventTracker.instance?.context?.registerReceiver(eventsReceiver, intentFilter)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding is not supported
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        // Not restarted by the system after being killed; a new start comes only from an explicit
        // start call.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared before releasing, so the next onCreate does not tear down again.
        isRunning = false
        releaseResources()
    }

    /**
     * A Handler used to periodically ask the SDK to send technical data events.
     *
     * @param looper The [Looper] associated with the enclosing class
     */
    private class PeriodicHandler internal constructor(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            try {
                EventTracker.instance?.sendTechnicalData()
            } catch (e: Exception) {
                // Failures are ignored so that the periodic task keeps being rescheduled
            }
            // Rescheduled after every run, even a failed one: 15 min = 900000 ms.
            sendEmptyMessageDelayed(SYNC_MESSAGE, TimeUnit.MINUTES.toMillis(15L))
        }
    }

    /**
     * A Handler used to manage batch processing for all queues.
     *
     * @property queue The specific end point associated with the handler
     * @param looper   The [Looper] associated with the enclosing class
     */
    private class QueueHandler internal constructor(looper: Looper, val queue: EndpointConfig) : Handler(looper) {

        internal fun scheduleNextSync() {
            // For example, a frequency of 60 s gives a delay of 60000 ms.
            val next = TimeUnit.SECONDS.toMillis(queue.frequency.toLong())
            sendEmptyMessageDelayed(SYNC_MESSAGE, next)
        }

        override fun handleMessage(msg: Message) {
            if (msg.what == INIT_QUEUE) {
                // Build query to search in Realm
                val controls = ArrayList<BatchTimeFrequencyControl>()
                // Only the first loaded control is used; with none loaded the queue counts as
                // never sent.
                var lastTimestamp: Long? = null
                val realmInstance = RealmManager.getRealm()
                if (realmInstance != null) {
                    val transaction: Realm.Transaction = LoadBatchControlTransaction(queue, controls)
                    realmInstance.executeTransaction(transaction)
                    realmInstance.close()
                }
                if (controls.isNotEmpty()) {
                    lastTimestamp = controls[0].lastTimestamp
                }

                // Wait for an appropriate time to send data
                var sdkTime: Long = -1
                EventTracker.instance?.sdk?.getTimeOffset()?.let { sdkTime = it }
                // Adds the SDK time offset to the device clock so it can be compared with the
                // stored timestamp.
                val tNow = System.currentTimeMillis() + sdkTime
                if (lastTimestamp != null &&
                        (tNow - lastTimestamp < TimeUnit.SECONDS.toMillis(queue.frequency.toLong()) ||
                                queue.inFlight.get())) {
                    // Waits out the rest of the interval. For example, with a frequency of 300 s
                    // and a last send 120 s ago, the delay is 180000 ms. A negative delay (in
                    // flight and overdue) is treated by Handler as zero.
                    sendEmptyMessageDelayed(SYNC_MESSAGE, TimeUnit.SECONDS.toMillis(queue.frequency.toLong()) - (tNow - lastTimestamp))
                } else {
                    // No earlier send, or the interval has passed while nothing is in flight: send
                    // now.
                    deleteQueue(queue)
                    // Schedule next sync
                    scheduleNextSync()
                }
            } else {
                deleteQueue(queue)
                // Schedule next sync
                scheduleNextSync()
            }
        }
    }

    companion object {

        private const val SYNC_MESSAGE = 101
        private const val INIT_QUEUE = 102
        /**
         * Shares the value 101 with SYNC_MESSAGE, but one is a notification id and the other a
         * message code.
         */
        private const val GENERAL_NOTIFICATION_ID = 101
        private const val SERVICE_ID = "SERVICE_ID"
        private const val BROADCAST_EVENT_ADDED_ACTION = "com.calmetra.analytics.broadcast.action.EVENT_ADDED"

        /**
         * Lives in the companion object, so it outlives the service instance and is read by the
         * next onCreate.
         */
        @JvmField
        var isRunning = false
        /**
         * Read by eventsReceiver; it throws if accessed before onCreate initialises it.
         */
        private lateinit var generalHandler: Handler

        private lateinit var handlerThread: HandlerThread

        /**
         * Map of queue identifiers and their Handlers.
         */
        private val queueHandlers = hashMapOf<String, QueueHandler>()
        /**
         * Map of event identifiers and their queue.
         */
        private val queueByEventId = hashMapOf<Int, EndpointConfig>()

        /**
         * Map of event identifiers and their param Frequency.
         */
        private val frequencyByEventId = hashMapOf<Int, Int>()

        /**
         * Receiver used to respond to changes related to tracked events.
         */
        private val eventsReceiver = object : EventsReceiver() {
            override fun onEventAdded(eventTypeId: Int) {
                EventCategory.fromId(eventTypeId)

                // Event types with no periodic queue are ignored; the batch task runs on the
                // worker thread.
                queueByEventId[eventTypeId]?.let {
                    generalHandler.post(BatchTask(it))
                }
            }
        }

        /**
         * Removes the pending syncs of the given queue and schedules the next one.
         *
         */
        fun cancelQueue(queue: EndpointConfig?) {

            // A null queue, or one with no handler, is a no-op. Otherwise the timer restarts, so
            // the next sync is a full frequency from now.
            queue?.let {
                val existing = queueHandlers[it.id]
                if (existing == null) {
                    return
                }

                existing.run {
                    removeMessages(SYNC_MESSAGE)
                    scheduleNextSync()
                }
            }
        }

        /**
         * Processes the events of the given queue.
         */
        fun deleteQueue(queue: EndpointConfig?) {
            // A null queue is ignored.
            queue?.let { EventConverter.sendEvents(it) }
        }
    }
}
