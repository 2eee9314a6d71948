/*
 * DRM entry: object type, scheme and data strings, plus a timestamp field without @SerializedName.
 */
package household;

import com.google.gson.annotations.SerializedName;

public class DrmInfo {
    @SerializedName("objectType")    public String objectType;
    @SerializedName("scheme")        public String scheme;
    @SerializedName("data")          public String data;

    public long timestamp;
}
