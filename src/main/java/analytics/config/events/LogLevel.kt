/*
 * Collection levels; @SerializedName maps each to the JSON string "0" to "3", and value repeats
 * that number, which equals the ordinal.
 */
package analytics.config.events

import com.google.gson.annotations.SerializedName

enum class LogLevel(val value: Int) {
    @SerializedName("0")
    OFF(0),

    @SerializedName("1")
    BASIC(1),

    @SerializedName("2")
    ALL(2),

    @SerializedName("3")
    ALL_DEBUG(3)
}
