/*
 * Read-only Gson model of a bundle collection: Gson fills the private fields by reflection from
 * the JSON keys, and the getters hand them back unchanged, since no setters exist.
 */
package collection;

import com.google.gson.annotations.SerializedName;

import channel.ChannelBase;
import price.CouponInfo;

import java.util.List;

public class BundleCollection {
    @SerializedName("id")                   private String       id;
    /**
     * Typed as ChannelBase, so only keys declared by ChannelBase and its parents are kept for each
     * channel; keys that only Channel declares, such as name or tags, are dropped.
     */
    @SerializedName("channels")             private List<ChannelBase> channels;
    @SerializedName("startDate")            private long         startDate;
    @SerializedName("endDate")              private long         endDate;
    @SerializedName("name")                 private String       name;
    @SerializedName("description")          private String       description;
    @SerializedName("usageModule")          private CouponInfo   usageModule;
    @SerializedName("externalId")           private String       externalId;
    /**
     * Primitive, so an absent key leaves 0 rather than null; the same holds for startDate and
     * endDate.
     */
    @SerializedName("priceDetailsId")       private int          priceDetailsId;

    public List<ChannelBase> getChannels() {
        return channels;
    }

    public String getDescription() {
        return description;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPriceDetailsId() {
        return priceDetailsId;
    }

    public long getStartDate() {
        return startDate;
    }

    public CouponInfo getUsageModule() {
        return usageModule;
    }
}
