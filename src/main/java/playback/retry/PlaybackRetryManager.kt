/*
 * Holds shared playback retry state. The retry window is read once from the "retryTimeErrorWindow"
 * config value in seconds and converted to milliseconds. Retries are enabled only when that window
 * is positive. The current PlaybackRetry and the last error time are global mutable fields, and a
 * PlaybackRetry counts attempts against its own maximum.
 */
package playback.retry

import app.access.control.ApiConstants
import app.catalog.ErrorHolder
import app.config.NumberParser
import app.settings.AppUtils2
import java.util.concurrent.TimeUnit

object PlaybackRetryManager {
    /**
     * A missing or unparseable value falls back to 0, which disables retries. "30" becomes 30,000
     * ms.
     */
    private val retryWindowMillis =
        TimeUnit.SECONDS.toMillis(
            NumberParser.parseOrDefault(AppUtils2.getConfigString("retryTimeErrorWindow"), 0).toLong()
        )
    val retryEnabled = retryWindowMillis > 0

    var retry: PlaybackRetry? = null
    var lastErrorTime: Long = 0

    class PlaybackRetry(
        val error: ApiConstants.PlayerErrorType,
        val errorHolder: ErrorHolder?,
        private val maxRetries: Int,
        val elapsedDuration: Long
    ) {
        var currentRetries = 0

        /**
         * Both conditions must hold. With maxRetries = 3, retries are allowed while currentRetries
         * is 0, 1 or 2, and none are allowed without an errorHolder.
         */
        fun canRetry(): Boolean {
            return currentRetries < maxRetries
                    && errorHolder != null
        }

        override fun toString(): String {
            return "PlaybackRetry{" +
                    "error=" + error +
                    ", errorHolder=" + errorHolder +
                    ", maxRetries=" + maxRetries +
                    ", currentRetries=" + currentRetries +
                    ", elapsedDuration=" + elapsedDuration +
                    '}'
        }
    }
}
