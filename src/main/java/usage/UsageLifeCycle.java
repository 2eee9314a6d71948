/*
 * Holds one fullLifeCycle long from JSON, read through its getter; a missing key gives 0.
 */
package usage;

import com.google.gson.annotations.SerializedName;

/**
 * Response Object UsageLifeCycle.
 */
public class UsageLifeCycle {

    @SerializedName("fullLifeCycle")
    private long fullLifeCycle;

    public long getFullLifeCycle() {
        return fullLifeCycle;
    }
}
