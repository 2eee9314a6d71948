package dorsafen.otv.sdk.drm;

/**
 * Holds the information for supported DRM<br>
 * - DRM name<br>
 * - DRM Security Level<br>
 * - DRM Content Type<br>
 */
public class OTVDrmInfo {
    /**
     * Fields are set only through init when the object is built, and no setter exists.
     */
    private String mName;
    private OTVDrmSecurityLevel mSecurityLevel;
    private String mContentType;

    /**
     * This constructor gives an empty content type, never null.
     */
    public OTVDrmInfo(String name, OTVDrmSecurityLevel level) {
        mContentType = "";
        init(name, level, mContentType);
    }

    public OTVDrmInfo(String name, OTVDrmSecurityLevel level, String contentType) {
        init(name, level, contentType);
    }

    private void init(String name, OTVDrmSecurityLevel level, String contentType) {
        mName = name;
        mSecurityLevel = level;
        mContentType = contentType;
    }

    /**
     * This property is always empty unless you have used the function {@link OTVDRM#getOTVDrmInfo(String, String, String)}
     * to query information about the DRM. When this function is used, the results will include the type of
     * DRM content that the device can support.<br>
     * @return Content Type (ex: "video/mp4;codecs=\"avc1.42E03C\""), or empty string
     */
    public String contentType() {
        return mContentType;
    }

    /**
     * DRM name
     * @return DRM name
     */
    public String name() {
        return mName;
    }

    /**
     * DRM Security Level
     * @return DRM Security Level
     */
    public OTVDrmSecurityLevel securityLevel() {
        return mSecurityLevel;
    }

    @Override
    public String toString() {
        // For example, "{name:com.widevine.alpha, Level:OTVDRMSL_HW_DECODE, Content Type:}".
        return "{" + "name:" + this.name() + ", " +
                "Level:" + this.securityLevel() + ", " +
                "Content Type:" + this.contentType() + "}";
    }

}
