/*
 * Smaller Gson view of the same user JSON keys that UserData uses, exposing only the site GUID and
 * the domain id.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("m_sSiteGUID")
    private String siteGuid;
    /**
     * Read as an int, so a quoted numeric string still parses, an absent key gives 0, and a
     * non-numeric value makes the whole parse fail.
     */
    @SerializedName("m_domianID")
    private int domainId;
    @SerializedName("m_isDomainMaster")
    private Boolean isDomainMaster;
    @SerializedName("m_oBasicData")
    private BasicUserData basicData;
    @SerializedName("m_oDynamicData")
    private DynamicUserData dynamicData;
    @SerializedName("m_eUserState")
    private int userState;
    @SerializedName("m_nSSOOperatorID")
    private int ssoOperatorId;

    public int getDomainId() {
        return domainId;
    }

    public String getSiteGuid() {
        return siteGuid;
    }
}
