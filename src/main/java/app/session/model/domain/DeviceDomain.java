package app.session.model.domain;

import com.google.gson.annotations.SerializedName;

/**
 * One household (domain) the device is registered in.
 */
public class DeviceDomain {

    @SerializedName("m_nDomainID")
    private int domainId;

    public int getDomainId() {
        return domainId;
    }
}
