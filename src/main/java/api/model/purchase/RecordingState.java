/*
 * Recording states, written to JSON as the lowercase strings ongoing and completed.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public enum RecordingState {

    @SerializedName("ongoing")
    ONGOING, @SerializedName("completed")
    COMPLETED
}
