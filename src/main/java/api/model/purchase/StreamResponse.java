/*
 * Reads a stream response from JSON: status, message, main URL and DRM info. Getters expose only
 * the main URL and the status.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import household.DrmInfo;

public class StreamResponse {

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    @SerializedName("mainUrl")
    private String mainUrl;

    @SerializedName("drm")
    private DrmInfo drm;


    public String getMainUrl() {
        return mainUrl;
    }

    public StatusCode getStatus() {
        return status;
    }
}
