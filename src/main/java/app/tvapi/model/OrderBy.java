/*
 * Ordering choices for channel requests, written by Gson as "None", "Added", "Views", "Rating",
 * "ABC" or "Meta".
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public enum OrderBy {

    @SerializedName("None")
    NONE,

    @SerializedName("Added")
    ADDED,

    @SerializedName("Views")
    VIEWS,

    @SerializedName("Rating")
    RATING,

    @SerializedName("ABC")
    ABC,

    @SerializedName("Meta")
    META
}
