package api.model.registration;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps an access token key and its validity value.
 *
 */
public class AccessToken {

    @SerializedName("key")
    private String key;

    /**
     * This is a primitive long, so a missing value reads as 0.
     */
    @SerializedName("valid")
    private long valid;


    public String getKey() {
        return key;
    }

    public long getValid() {
        return valid;
    }
}
