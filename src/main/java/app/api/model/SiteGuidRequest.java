/*
 * Request body carrying one site GUID under the JSON key sSiteGuid, plus any fields inherited from
 * InitObjRequest.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class SiteGuidRequest extends InitObjRequest {

    @SerializedName("sSiteGuid")
    private String siteGuid;

    public void setSiteGuid(String siteGuid) {
        this.siteGuid = siteGuid;
    }
}
