/*
 * Common fields of every request subclass: ks, apiVersion and language, serialized by Gson under
 * the same names.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class BaseRequest {
    @SerializedName("ks")
    private String ks;

    @SerializedName("apiVersion")
    private String apiVersion;

    @SerializedName("language")
    private String language;

    public void setKs(String ks) {
        this.ks = ks;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Copies ks and apiVersion from initObject, overwriting the current values even when the
     * copied ones are null; a null initObject leaves both unchanged, and language is never
     * touched.
     */
    public void applyInitObject(InitObject initObject) {
        if (initObject != null) {
            ks = initObject.getKs();
            apiVersion = initObject.getApiVersion();
        }
    }
}
