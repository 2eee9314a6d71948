package api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the ks and apiVersion pair that BaseRequest.applyInitObject copies into a request; both
 * can also be read from or written to JSON under those names.
 */
public class InitObject {

    @SerializedName("ks")
    private String ks;

    @SerializedName("apiVersion")
    private String apiVersion;

    public String getApiVersion() {
        return apiVersion;
    }

    public String getKs() {
        return ks;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }

    /**
     * Builds a one-line text form with both values quoted; a null field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhoenixInitObj{");
        sb.append("ks='").append(ks).append('\'');
        sb.append(", apiVersion='").append(apiVersion).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
