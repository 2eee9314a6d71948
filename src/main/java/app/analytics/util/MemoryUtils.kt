package app.analytics.util

import analytics.EventTracker
import android.app.ActivityManager
import android.content.Context

/**
 * Utility object to read device memory metrics using ActivityManager.MemoryInfo,
 * obtaining available memory and used memory in MB.
 */
object MemoryUtils {
    /**
     * Retrieves memory information from the device and returns the value in MB
     * either available or used, as a string.
     *
     * @param availableMemory true to return available memory (MB); false to return used memory (MB).
     * @return the memory value in MB as a string.
     */
    @JvmStatic
    fun getMemoryUsage(availableMemory: Boolean): String {
        val context = EventTracker.instance?.context
        // Requires an initialized SDK; with no context this cast throws.
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val memInfo = ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memInfo)
        val tmp: Long
        // Integer division truncates. For example, 3221225472 bytes gives "3072".
        val MEGABYTE = 1024L * 1024L

        if (availableMemory) {
            tmp = memInfo.availMem / MEGABYTE
        } else {
            // Used memory is total minus available, in whole MB.
            tmp = (memInfo.totalMem - memInfo.availMem) / MEGABYTE
        }

        val value = tmp.toInt()
        return value.toString()
    }
}
