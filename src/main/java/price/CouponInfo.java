/*
 * Gson-filled coupon details: ids, name, a view limit, view and full life-cycle periods, a waiver
 * period, and two flags.
 */
package price;

import com.google.gson.annotations.SerializedName;

/**
 * Coupon Info.
 */

public class CouponInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("maxViewsNumber")
    private int maxViewsNumber;
    @SerializedName("viewLifeCycle")
    private long viewLifeCycle;
    /**
     * This is the only field exposed by a getter; the other fields stay inside the object once
     * Gson fills them.
     */
    @SerializedName("fullLifeCycle")
    private long fullLifeCycle;
    @SerializedName("couponId")
    private int couponId;
    @SerializedName("waiverPeriod")
    private long waiverPeriod;
    @SerializedName("isWaiverEnabled")
    private boolean isWaiverEnabled;
    @SerializedName("isOfflinePlayback")
    private boolean isOfflinePlayback;

    /**
     * The no-arg constructor lets Gson create the object and fill fields directly, so missing keys
     * leave 0, false or null.
     */
    public CouponInfo() {
        // Default Constructor
    }

    public long getFullLifeCycle() {
        return fullLifeCycle;
    }
}
