/*
 * Time unit that Gson maps to and from the JSON strings "Days" and "Seconds".
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public enum DurationUnit {
    @SerializedName("Days")
    DAYS,

    @SerializedName("Seconds")
    SECONDS
}
