/*
 * Reports which DRM key systems the device supports and at what security level. Each key-system
 * name is mapped to its MediaDrm UUID, and a MediaDrm is opened for it. Its securityLevel property
 * is read, the instance is closed again, and the text is turned into an OTVDrmSecurityLevel. A key
 * system with no MediaDrm gives no entry. The three-argument query also keeps a key system only
 * when the first secure decoder, in ExoPlayer's support-sorted order, handles the codec named in
 * the content type.
 */
package dorsafen.otv.sdk.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;

/**
 * Static class that holds characteristic of supported DRM systems
 */
@SuppressWarnings("unused")
public class OTVDRM {
    private static final String TAG = "OTVDRM";


    /**
     * Widevine
     */
    public static final String WIDEVINE_KS = "com.widevine.alpha";
    /**
     * Playready
     */
    public static final String PLAYREADY_KS = "com.microsoft.playready";
    /**
     * Connect
     */
    public static final String CONNECT_KS = "com.dorsafen.connect";

    /**
     * Wiseplay
     */
    public static final String WISEPLAY_KS = "com.huawei.wiseplay";

    /**
     * Media type for video
     */
    public static final String MEDIA_TYPE_VIDEO = "video";

    /**
     * Media type for audio
     */
    public static final String MEDIA_TYPE_AUDIO = "audio";


    /**
     * Hold the dorsafen connect UUID
     */
    public final static UUID CONNECT_UUID = new UUID(-5930083867628189075L, -7670962396607644779L);

    /**
     * Hold the wiseplay UUID
     */
    public final static UUID WISEPLAY_UUID = new UUID(4422091961135677928L, -5169044695670406100L);

    /**
     * Keys are the exact key-system strings. Lookups are case-sensitive, so an unknown or
     * differently cased name gives no UUID.
     */
    private static final Map<String, UUID> UUIDMAP;

    static {
        // A map to transform the key system to the UUID needed by MediaDrm.
        UUIDMAP = new HashMap<>();
        UUIDMAP.put(WIDEVINE_KS, C.WIDEVINE_UUID);
        UUIDMAP.put(PLAYREADY_KS, C.PLAYREADY_UUID);
        UUIDMAP.put(CONNECT_KS, CONNECT_UUID);
        UUIDMAP.put(WISEPLAY_KS, WISEPLAY_UUID);
    }


    public static class MediaDrmFactory {

        private MediaDrmFactory() {

        }

        /**
         *
         * Attempt to create a media drm with the provided {@code keySystem}
         *
         * @param keySystem The key system
         * @return Nullable - the media DRM if it has been created, otherwise null
         *
         */
        public static MediaDrm createMediaDrm(String keySystem){
            // Returns null both for a name missing from UUIDMAP and for a scheme the device
            // rejects. The caller owns a returned MediaDrm and must close or release it.
            OTVLog.i(TAG, "Enter with key system:" + keySystem);
            MediaDrm mediaDrm = null;

            try {
                // get the UUID from the key system for Media DRM
                UUID uuid = UUIDMAP.get(keySystem);
                if (uuid != null) {
                    // this also may throw an UnsupportedSchemeException
                    mediaDrm = new MediaDrm(uuid);
                } else {
                    OTVLog.w(TAG, "Unknown key system : " + keySystem);
                }
            } catch (UnsupportedSchemeException e) {
                OTVLog.w(TAG, "UnsupportedSchemeException (" + keySystem + "): " + e.getMessage());
            }

            OTVLog.i(TAG, "Leave");

            return mediaDrm;
        }

    }

    private static final String SECURITY_LEVEL = "securityLevel";

    private OTVDRM() {
    }

    /**
     * Returns the raw securityLevel property, or an empty string when no MediaDrm could be
     * created. An empty string makes queryDrmInfo drop the key system.
     */
    private static String getSecurityLevel(String keySystem) {
        MediaDrm mediaDRM = MediaDrmFactory.createMediaDrm(keySystem);
        String securityLevel = "";

        if (mediaDRM != null) {
            try {
                securityLevel = mediaDRM.getPropertyString(SECURITY_LEVEL);
            }
            catch (MediaDrm.MediaDrmStateException | IllegalArgumentException e) {
                OTVLog.e(TAG, "Failed to retrieve security level for " + keySystem + " - " + e.getMessage());
                // Only for Connect, a failed property read is reported as L1. Other key systems
                // stay empty and are dropped.
                if (CONNECT_KS.equalsIgnoreCase(keySystem)) {
                    securityLevel = "L1";
                }
            } finally {
                // MediaDrm.close exists from API 28; earlier releases free the instance with
                // release.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mediaDRM.close();
                } else {
                    mediaDRM.release();
                }
            }
        }
        return securityLevel;
    }

    /**
     * Takes the text after ";codecs=" in the lowercased content type and returns it only when it
     * holds exactly one codec. Example: "video/mp4;codecs=avc1.42E03C" splits into "video/mp4" and
     * "avc1.42e03c" and yields the latter. "video/mp4" has no separator and yields null, as does a
     * list of two codecs. A space after the semicolon also stops the split.
     */
    private static String getCodec(String inputMimeType) {
        String codec = null;
        // Extract codecs information from contentType
        String[] parts = inputMimeType.toLowerCase().split(";codecs=");
        if (parts.length == 2) {
            String[] codecs = Util.splitCodecs(parts[1]);
            if(codecs.length ==1) {
                codec = codecs[0];
            }  else if (codecs.length > 1) {
                OTVLog.d(TAG, "Too many codecs, only one should be provided");
            }
        } else {
            OTVLog.d(TAG, "No codec found");
        }
        return codec;
    }

    /**
     * Only logs; a content type that is neither audio nor video still goes through the query.
     */
    private static void logIfInvalidMimeType(String inputMimeType) {
        String mimeType = inputMimeType.toLowerCase().split(";codecs=")[0];
        if (!MimeTypes.isVideo(mimeType)
                && !MimeTypes.isAudio(mimeType)) {
            OTVLog.d(TAG,"Invalid MIME type (" + mimeType +")"  + " - Expected video or audio.");
        }
    }

    /**
     * Each call opens and closes a MediaDrm. A null result means no level was read, while an
     * unrecognised level string still gives an entry with OTVDRMSL_UNKNOWN.
     */
    private static OTVDrmInfo queryDrmInfo(String keySystem) {
        OTVDrmInfo otvDrmInfo = null;
        String otvSecurityLevel = getSecurityLevel(keySystem);
        if (!otvSecurityLevel.isEmpty()) {
            otvDrmInfo = new OTVDrmInfo(keySystem, OTVDrmSecurityLevel.fromValue(otvSecurityLevel));
        }
        return otvDrmInfo;
    }

    /**
     * Probes the four known key systems in a fixed order and keeps those that return info, so the
     * list can be empty.
     */
    private static List<OTVDrmInfo> getOTVDrmInfoForAllKeySystems() {
        List<OTVDrmInfo> otvDrmInfos = new ArrayList<>();
        List<String> keysytems = Arrays.asList(
                OTVDRM.WIDEVINE_KS,
                OTVDRM.PLAYREADY_KS,
                OTVDRM.CONNECT_KS,
                OTVDRM.WISEPLAY_KS);
        for (String keysystem : keysytems) {
            OTVDrmInfo otvDrmInfo = queryDrmInfo(keysystem);
            if (otvDrmInfo != null) {
                otvDrmInfos.add(otvDrmInfo);
            }
        }
        return otvDrmInfos;
    }

    private static List<OTVDrmInfo> getOtvDrmInfosForKeySystem(@NonNull String keysystem) {
        List<OTVDrmInfo> otvDrmInfos = new ArrayList<>();
        // An empty name stands for every known key system.
        if (keysystem.isEmpty()) {
            otvDrmInfos.addAll(getOTVDrmInfoForAllKeySystems());
        } else {
            OTVDrmInfo otvDrmInfo = queryDrmInfo(keysystem);
            if (otvDrmInfo != null) {
                otvDrmInfos.add(otvDrmInfo);
            }
        }
        return  otvDrmInfos;
    }

    /**
     * Get the supported DRM(s).
     * @param keySystem The key system as string (ex:"com.widevine.alpha"), or empty string for all supported key system
     * @param mediaType "video" or "audio"
     * @param contentType Format (ex:"video/mp4;codecs=\"avc1.42E03C\"")
     * @return Supported DRM(s)
     */
    @NonNull
    public static  OTVDrmInfo[] getOTVDrmInfo(@NonNull String keySystem, @NonNull String mediaType, @NonNull String contentType) {
        OTVLog.i(TAG, "Enter - DRM Name: \"" + keySystem + "\", Media Type: \"" + mediaType + "\", Content Type: \"" + contentType + "\"");
        logIfInvalidMimeType(contentType);

        List<OTVDrmInfo> otvDrmInfos = new ArrayList<>();
        // These entries have an empty content type; matches are rebuilt below with the caller's
        // content type.
        List<OTVDrmInfo> otvDrmInfoList = getOtvDrmInfosForKeySystem(keySystem);

        try {
            for (OTVDrmInfo otvDrmInfo : otvDrmInfoList) {
                String codec = getCodec(contentType);
                String sampleMimeType = MimeTypes.getMediaMimeType(codec);
                // A key system adds nothing when no single codec was found or the codec maps to no
                // sample MIME type.
                if (sampleMimeType != null) {
                    Format.Builder formatBuilder = new Format.Builder();
                    formatBuilder.setSampleMimeType(sampleMimeType);
                    formatBuilder.setCodecs(codec);
                    Format sampleFormat = formatBuilder.build();

                    // Only secure, non-tunneling decoders are listed, sorted so that decoders
                    // supporting the format come first. Inspecting just the first one therefore
                    // still finds support if any listed decoder has it.
                    List<MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfosSortedByFormatSupport(
                            MediaCodecUtil.getDecoderInfos(sampleMimeType, true, false),
                            sampleFormat
                    );
                    List<OTVDrmInfo> tmpOtvDrmInfoList = new ArrayList<>();
                    for (MediaCodecInfo decoderInfo : decoderInfos) {
                        // Stops at the first decoder that does not support the format. The first
                        // supporting decoder adds one entry, so each DRM appears at most once.
                        if (decoderInfo.isFormatSupported(sampleFormat)) {
                            OTVDrmInfo tmpOtvDrmInfo = new OTVDrmInfo(otvDrmInfo.name(), otvDrmInfo.securityLevel(), contentType);
                            tmpOtvDrmInfoList.add(tmpOtvDrmInfo);
                            break;
                        } else {
                            break;
                        }
                    }
                    otvDrmInfos.addAll(tmpOtvDrmInfoList);
                }
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {
            OTVLog.w(TAG, "Failed to get decoder info - " + e.getMessage());
        }

        OTVLog.i(TAG, "Leave - " + otvDrmInfos.size() + " result(s)");
        return otvDrmInfos.toArray(new OTVDrmInfo[0]);
    }

    @NonNull
    public static OTVDrmInfo[] getOTVDrmInfo() {
        OTVLog.d(TAG, "Enter");

        List<OTVDrmInfo> otvDrmInfos = getOTVDrmInfoForAllKeySystems();

        OTVLog.d(TAG, "Leave");
        return otvDrmInfos.toArray(new OTVDrmInfo[0]);
    }


}
