/*
 * One playback source: format, url, a DRM list, ids, type, protocols, duration and file size, of
 * which only the url and the DRM list are readable.
 */
package household;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaybackSource
{
    @SerializedName("objectType")  private String       objectType;
    @SerializedName("format")      private String       format;
    @SerializedName("url")         private String       url;
    /**
     * A list, so one source may carry several DRM entries; null if the key is absent.
     */
    @SerializedName("drm")         private List<DrmInfo> drm;
    @SerializedName("id")          private int          id;
    @SerializedName("externalId")  private String       externalId;
    @SerializedName("assetId")     private int          assetId;
    @SerializedName("type")        private String       type;
    @SerializedName("protocols")   private String       protocols;
    @SerializedName("duration")    private int          duration;
    @SerializedName("fileSize")    private int          fileSize;


    public List<DrmInfo> getDrm() {
        return drm;
    }


    public String getUrl() {
        return url;
    }
}
