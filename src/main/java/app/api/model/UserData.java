/*
 * Gson model of a user record holding a site GUID, a domain, a master flag, and nested basic and
 * dynamic data blocks. Getters exist for only part of these fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class UserData {
    @SerializedName("m_sSiteGUID")
    private String siteGuid;
    /**
     * The annotation must keep the m_domianID spelling to match the payload key. Here the value is
     * read as a String, while UserProfile reads the same key as an int.
     */
    @SerializedName("m_domianID")
    private String domainId;
    /**
     * A boxed Boolean, so an absent key gives null rather than false.
     */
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

    public BasicUserData getBasicData() {
        return basicData;
    }

    public String getDomainId() {
        return domainId;
    }

    public DynamicUserData getDynamicData() {
        return dynamicData;
    }

    public Boolean getIsDomainMaster() {
        return isDomainMaster;
    }

    public String getSiteGuid() {
        return siteGuid;
    }
}
