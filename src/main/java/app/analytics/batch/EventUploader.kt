/*
 * Keeps the shared retry state for batch uploads: delay schedules and retry limits keyed by error
 * code, the endpoint names that have failed, and a background handler on which retries are posted.
 * RetryErrorListener reads the two tables, posts delayed tasks to retryHandler, and calls
 * saveEvents or markFailed when it stops retrying. saveEvents records the endpoint in failedIds,
 * drops it from failedList, and then writes the events back to Realm through
 * SaveEventsTransaction.
 */
package app.analytics.batch

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import app.analytics.store.RealmManager
import app.analytics.store.SaveEventsTransaction
import com.calmetra.analytics.realm.model.Event

/**
 * Holds the retry delays and retry limits per error type, tracks failed endpoints
 * and owns the handler on which upload retries are posted.
 */
 object EventUploader {

    /**
     * Delays are in seconds, because the listener multiplies them by 1000 before posting. The
     * codes for 400, 401 and 403 have no entry here or in maxRetries.
     */
    @JvmField
    val retryDelays: HashMap<Int, List<Int>> = hashMapOf(
        ErrorType2.OTHER.getValue() to listOf(1, 2, 3, 5, 8),
        ErrorType2.ERROR_SERVER.getValue() to listOf(3, 5, 7, 10, 14),
        ErrorType2.TIMEOUT.getValue() to listOf(2, 4, 6, 8, 10)
    )
    @JvmField
    val maxRetries: HashMap<Int, Int> = hashMapOf(
        ErrorType2.OTHER.getValue() to 5,
        ErrorType2.ERROR_SERVER.getValue() to 5,
        ErrorType2.TIMEOUT.getValue() to 5
    )

    /**
     * Endpoint names whose events were stored after retrying stopped. Names are only added to it
     * here, and the listener uses it to start an endpoint straight at its longest delay.
     */
    @JvmField
    val failedIds: MutableSet<String> = LinkedHashSet()
    @JvmField
    val failedList: ArrayList<String> = ArrayList()

    @JvmField
    val retryThread: HandlerThread
    @JvmField
    val retryHandler: Handler

    /**
     * The thread has to be started before getLooper is called, because its looper exists only once
     * the thread runs.
     */
    init {
        retryThread = HandlerThread("")
        retryThread.start()
        retryHandler = Handler(retryThread.getLooper())
    }

    enum class ErrorType2(private val value: Int) {
        ERROR_SERVER(500),
        OTHER(1),
        TIMEOUT(2),
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        FORBIDDEN(403);

        fun getValue(): Int {
            return value
        }
    }

     @JvmStatic
    fun saveEvents(events: MutableList<Event>, endpointName: String?) {
        if (endpointName != null) {
            failedIds.add(endpointName)
            markFailed(false, endpointName)
        }
        // Storage failures are ignored
        try {
            var realm = RealmManager.getRealm()
            if (realm != null) {
                try {
                    realm.executeTransaction(
                        SaveEventsTransaction(
                            events
                    ))
                } finally {
                    realm.close()
                }
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun markFailed(failed: Boolean, endpointName: String?) {
        if (endpointName == null || TextUtils.isEmpty(endpointName)) {
            return
        }
        // Removing the name first keeps at most one entry per name, so a failed name is re-added
        // at the end.
        synchronized(EventUploader.failedList) {
            EventUploader.failedList.remove(endpointName)
            if (failed) {
                EventUploader.failedList.add(endpointName)
            }
        }
    }
}
