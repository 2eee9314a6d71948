package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

/**
 * Household info holding the household id.
 */
public class HouseholdInfo {
    /**
     * Gson leaves this at 0 when the payload has no id field.
     */
    @SerializedName("id") private int id;
    public int getId() { return id; }
}
