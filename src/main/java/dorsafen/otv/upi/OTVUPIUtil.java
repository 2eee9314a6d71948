/*
 * Stateless static helpers that translate player SDK values into UPI-layer values. Error codes
 * become OTVUPIError objects, and SDK track descriptions become IOTVUPIEventListener.TrackInfo for
 * audio, text and video, each with a fallback label and a remapped encoding number. Other helpers
 * turn a numeric content type into its name and decide from the DRM settings whether a source, or
 * a pair of consecutive sources, uses SSM.
 */
package dorsafen.otv.upi;

import java.util.Locale;

import dorsafen.otv.sdk.OTVTrackInfo;
import dorsafen.otv.sdk.thumbnail.OTVThumbnailError;

public class OTVUPIUtil {
    /**
     * Fallback label for a track with an empty name; the index is zero-based, so index 0 gives
     * "Track 1".
     */
    private static final String TRACK_FORMAT_TEMPLATE = "Track %d";

    /**
     * The private constructor stops instances being made; every member is static.
     */
    private OTVUPIUtil() { }

    /**
     * Chooses the UPI code and description from extendedErrCode alone; errCode is stored in the
     * result unchanged and used for the text only in the -3300 case. Example: (-110, any) gives
     * code 3002 with "Network response timeout".
     */
    public static OTVUPIError convert2UPIError(int extendedErrCode , int errCode) {

        int upiErrorCode;
        String upiErrorDescription;

        // Map SDK error codes to UPI error codes.
        switch (extendedErrCode) {
            case -110:
                upiErrorCode = 3002;
                upiErrorDescription = "Network response timeout";
                break;

            case -1010:
                upiErrorCode = 1001;
                upiErrorDescription = "Source is not supported";
                break;

            case 100:
                upiErrorCode = 1000;
                upiErrorDescription = "Unknown error";
                break;

            case -1004:
                upiErrorCode = 1002;
                upiErrorDescription = "Source not found";
                break;

            case -1007:
                upiErrorCode = 1003;
                upiErrorDescription = "Manifest error";
                break;

            case 200:
                upiErrorCode = 2005;
                upiErrorDescription = "Stream format not valid for progressive playback";
                break;

            case -1361:
                upiErrorCode = 5009;
                upiErrorDescription = "Non-specified DRM session failure";
                break;

            case -1357:
                upiErrorCode = 2001;
                upiErrorDescription = "Decoder error";
                break;

            case -1359:
                upiErrorCode = 5003;
                upiErrorDescription = "DRM license session failure";
                break;

            case -1358:
                upiErrorCode = 5004;
                upiErrorDescription = "License key expired";
                break;

            case -1360:
                upiErrorCode = 5005;
                upiErrorDescription = "DRM Scheme data missing";
                break;

            case -1356:
                upiErrorCode = 5002;
                upiErrorDescription = "DRM type not supported";
                break;

            case -1355:
                upiErrorCode = 5008;
                upiErrorDescription = "Content Decryption error";
                break;

            case -1352:
                upiErrorCode = 6001;
                upiErrorDescription = "SSM Setup error";
                break;

            case -1354:
                upiErrorCode = 6002;
                upiErrorDescription = "SSM TearDown error";
                break;

            // UPIThumbnailController passes -3300 for thumbnail load errors, so this branch takes
            // its text from the thumbnail error code in errCode instead of a fixed string.
            case -3300:
                upiErrorCode = 9000;
                upiErrorDescription = OTVThumbnailError.getErrorString(errCode);
                break;


            case -3200:
                upiErrorCode = 5001;
                upiErrorDescription = "Provisioning error";
                break;

            case -3400:
                upiErrorCode = 5022;
                upiErrorDescription = "Content token not available";
                break;

            case -3100:
                upiErrorCode = 5020;
                upiErrorDescription = "SSP error";
                break;

            case -3000:
                upiErrorCode = 5021;
                upiErrorDescription = "CONNECT error";
                break;

            // Any extendedErrCode not listed above, including 0, becomes 2100 "Unknown media
            // error" rather than an exception.
            default:
                upiErrorCode = 2100;
                upiErrorDescription = "Unknown media error";
                break;
        }
        // The result keeps the mapped code, the raw extended code and the raw code together, in
        // that argument order, followed by the description.
        return new OTVUPIError(upiErrorCode, extendedErrCode, errCode, upiErrorDescription);
    }

    /**
     * True only when the source has DRM settings with both a non-empty type and a non-empty SSM
     * server URL; source, getType and getSsmServerURL must not be null, or the call throws
     * NullPointerException.
     */
    public static boolean isSSMSource(OTVUPISource source) {
        OTVUPISource.Drm drm = source.getDrm();
        return (drm != null && !drm.getType().isEmpty() && !drm.getSsmServerURL().isEmpty());
    }

    public static IOTVUPIEventListener.TrackInfo parseAudioTrack(OTVTrackInfo trackInfo, int index) {
        // getCharacteristics and getName must return non-null strings; the characteristics are
        // lowercased before they are compared.
        String characteristics = trackInfo.getCharacteristics().toLowerCase();
        String label = trackInfo.getName().isEmpty()? String.format(Locale.ENGLISH, TRACK_FORMAT_TEMPLATE, (index +  1)): trackInfo.getName();

        String[] roles = new String[0];
        if (!characteristics.isEmpty()) {
            // The whole characteristics string must equal this value, so a comma list that
            // contains it among other entries yields no roles.
            if (characteristics.equalsIgnoreCase("public.accessibility.describes-video")) {
                roles = new String[] {"public.accessibility.describes-video"};
            }
        }

        // Map SDK audio encode type to UPI track encoding.
        int trackType = 1000;
        switch (trackInfo.getEncodeType()) {
            case 0:
                trackType = 0;
                break;
            case 1:
                trackType = 3;
                break;
            case 2:
                trackType = 1;
                break;
            case 3:
                trackType = 2;
                break;
        }
        return new IOTVUPIEventListener.TrackInfo(trackInfo.getLanguage(), label, trackType, roles);
    }

    public static IOTVUPIEventListener.TrackInfo parseTextTrack(OTVTrackInfo trackInfo, int index) {
        String characteristics = trackInfo.getCharacteristics().toLowerCase();
        String[] roles = new String[0];
        int trackType;
        String label = trackInfo.getName().isEmpty()? String.format(Locale.ENGLISH, TRACK_FORMAT_TEMPLATE, (index +  1)): trackInfo.getName();

        // Roles are the lowercased characteristics split on commas with no trimming, so "a, b"
        // gives "a" and " b".
        if (!characteristics.isEmpty()) roles = characteristics.split(",");

        // Map SDK text encode type to UPI track encoding.
        switch (trackInfo.getEncodeType()) {
            case 0:
                trackType = 0;
                break;
            case 1:
                trackType = 1;
                break;
            case 2:
                trackType = 2;
                break;
            case 3:
                trackType = 3;
                break;
            case 4:
                trackType = 6;
                break;
            case 5:
                trackType = 5;
                break;
            case 6:
                trackType = 4;
                break;
            default:
                trackType = 1000;
                break;
        }

        return new IOTVUPIEventListener.TrackInfo(trackInfo.getLanguage(), label, trackType, roles);
    }

    public static IOTVUPIEventListener.TrackInfo parseVideoTrack(OTVTrackInfo trackInfo, int index) {
        String label = trackInfo.getName().isEmpty()? String.format(Locale.ENGLISH, TRACK_FORMAT_TEMPLATE, (index +  1)): trackInfo.getName();
        int trackType;

        // Map SDK video encode type to UPI track encoding.
        switch (trackInfo.getEncodeType()) {
            case 0:
                trackType = 0;
                break;

            case 1:
                trackType = 1;
                break;

            default:
                trackType = 1000;
                break;
        }

        return new IOTVUPIEventListener.TrackInfo(trackInfo.getLanguage(), label, trackType, new String[0]);
    }

    /**
     * True only when both sources use SSM and their src strings match ignoring case, e.g. the same
     * URL written in different letter case still counts as the same source.
     */
    public static boolean shouldSSMSyncTeardown(OTVUPISource current, OTVUPISource next) {
        return (isSSMSource(current) && isSSMSource(next) && current.getSrc().equalsIgnoreCase(next.getSrc()));
    }

    /**
     * Convert a numerical content type to its String representation.
     * @param contentType Content type (0 HLS, 1 DASH, 2 MP4).
     * @return String representation of the content type.
     */
    public static String getContentTypeString(int contentType) {
        String contentTypeStr;
        switch (contentType) {
            case 0:
                contentTypeStr = "HLS";
                break;
            case 1:
                contentTypeStr = "DASH";
                break;
            case 2:
                contentTypeStr = "MP4";
                break;
            // Any other value, negatives included, gives "Unknown" rather than an exception.
            default:
                contentTypeStr = "Unknown";
        }
        return contentTypeStr;
    }
}
