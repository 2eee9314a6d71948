/*
 * Handles a failed batch upload for one endpoint, either by retrying it later or by storing its
 * events back when retrying is pointless or used up. On the first error it fixes the error type,
 * handles client errors at once, marks the endpoint failed and loads the retry limit. Each call
 * then counts a retry and posts a BatchSendTask, which carries this same listener, to
 * EventUploader.retryHandler after the next delay. Because the task reuses this instance,
 * retryCount and delayIndex persist across all retries of one batch.
 */
package app.analytics.batch

import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.calmetra.analytics.realm.model.Event
import com.calmetra.analytics.services.BatchService
import analytics.config.EndpointConfig

/**
 * Retries a failed batch upload with delays and limits chosen by the error type.
 */
class RetryErrorListener(private val request: EndpointConfig, private val events: MutableList<Event>) : Response.ErrorListener {
    /**
     * Set on the first error and kept for all later retries, even if later errors differ.
     */
    private var errorType: EventUploader.ErrorType2? = null
    private var retryCount: Int = 0
    private var maxRetries: Int = 0
    /**
     * Index of the last delay used. It is incremented before each lookup, so a fresh listener's
     * first retry uses index 1.
     */
    private var delayIndex: Int = 0

    override fun onErrorResponse(error: VolleyError) {
        // Endpoint name, used as the key in EventUploader's failure collections.
        var request = this.request.endpoint


        if (this.errorType == null) {
            if (error is TimeoutError) {
                errorType = EventUploader.ErrorType2.TIMEOUT
            } else {
                // A missing network response gives 0, which falls to OTHER.
                val statusCode = if (error.networkResponse != null) error.networkResponse.statusCode else 0
                this.errorType = when (statusCode) {
                    400 -> EventUploader.ErrorType2.BAD_REQUEST
                    401 -> EventUploader.ErrorType2.UNAUTHORIZED
                    403 -> EventUploader.ErrorType2.FORBIDDEN
                    500 -> EventUploader.ErrorType2.ERROR_SERVER
                    2 -> EventUploader.ErrorType2.TIMEOUT
                    else -> EventUploader.ErrorType2.OTHER
                }
            }

            // Handle client errors (except timeout)
            when (this.errorType) {
                // Client errors are not retried. The events are stored with a null endpoint name,
                // so the endpoint is not recorded as failed, and its queue is cancelled.
                EventUploader.ErrorType2.BAD_REQUEST, EventUploader.ErrorType2.UNAUTHORIZED, EventUploader.ErrorType2.FORBIDDEN -> {
                    EventUploader.saveEvents(this.events, null)
                    this.request.inFlight.set(false)

                    BatchService.cancelQueue(this.request)
                    return
                }
                else -> {}
            }

            EventUploader.markFailed(true, request)

            // Check if request was failed before
            var wasFailed = EventUploader.failedIds.contains(request)
            // An endpoint that gave up before starts at the last index. The next increment
            // overruns and is clamped back, so every retry waits the longest delay, for example 14
            // s for a server error.
            if (wasFailed) {
                this.delayIndex = this.getRetryDelays().size - 1
            }

            val max = EventUploader.maxRetries[this.errorType!!.getValue()]
            // If there is no entry, maxRetries stays 0 and the first call stores the events at
            // once.
            if (max != null) {
                this.maxRetries = max
            }
        }

        this.retryCount++
        if (this.retryCount > this.maxRetries) {
            EventUploader.saveEvents(this.events, request)
            this.request.inFlight.set(false)

            BatchService.cancelQueue(this.request)
            return
        }

        var delays = this.getRetryDelays()
        this.delayIndex++
        var delay: Int
        // Example for a fresh TIMEOUT: indices 1, 2, 3, 4, 4 give waits of 4, 6, 8, 10 and 10
        // seconds.
        if (this.delayIndex >= delays.size) {
            this.delayIndex = delays.size - 1
            delay = delays.get(this.delayIndex)
        } else {
            delay = delays.get(this.delayIndex)
        }

        // Post retry as BatchSendTask
        val task = BatchSendTask(this.request, this.events, this, delay.toInt())
        // Converts the delay from seconds to the milliseconds that postDelayed expects.
        EventUploader.retryHandler.postDelayed(task, (delay * 1000).toLong())
    }

    fun getRetryDelays(): List<Int> {
        val delays = this.errorType?.let { EventUploader.retryDelays.get(it.getValue()) }
        return if ((delays == null || delays.isEmpty())) emptyList() else delays
    }
}
