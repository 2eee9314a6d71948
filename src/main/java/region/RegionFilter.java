/*
 * Region filter narrowed by an idIn string, sent with its own object type instead of the default
 * one.
 */
package region;

import com.google.gson.annotations.SerializedName;

public class RegionFilter extends DefaultRegionFilter {
    @SerializedName("idIn")
    private String idIn;

    public RegionFilter() {
        super("KalturaRegionFilter");
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }
}
