package dorsafen.otv.sdk.drm;

import java.util.HashMap;

/**
 * The values a callback reports when it does not supply its own: Widevine, no extra DRM
 * properties, no key request options and a single session.
 */
public final class OTVMediaDrmCallbackDefaults {

    private OTVMediaDrmCallbackDefaults() {
    }

    public static String getDrmType(OTVMediaDrmCallback callback) {
        return OTVMediaDrmCallback.OTV_DRMTYPE_WIDEVINE;
    }

    public static HashMap<String, String> getDrmPropertyStrings(OTVMediaDrmCallback callback) {
        return null;
    }

    public static HashMap<String, byte[]> getDrmPropertyByteArray(OTVMediaDrmCallback callback) {
        return null;
    }

    public static HashMap<String, String> getKeyRequestOptions(OTVMediaDrmCallback callback) {
        return null;
    }

    public static boolean isMultiSession(OTVMediaDrmCallback callback) {
        return false;
    }
}
