/*
 * Gson model of a household device: brand, household, name, activation value, udid, state, status
 * and its DRM info, with only the DRM info exposed through a getter.
 */
package household;

import com.google.gson.annotations.SerializedName;

import api.model.Response;

public class HouseholdDevice extends Response.ResponseBase {
    @SerializedName("objectType")    private String  objectType;
    @SerializedName("brandId")        private int     brandId;
    @SerializedName("householdId")    private int     householdId;
    @SerializedName("name")           private String  name;
    @SerializedName("activatedOn")    private  int    activatedOn;
    @SerializedName("udid")           private String  udid;
    @SerializedName("state")          private String  state;
    @SerializedName("status")         private String  status;
    @SerializedName("drm")            private DrmInfo drm;

    /**
     * Null when the JSON has no drm key.
     */
    public DrmInfo getDrm() {
        return drm;
    }
}
