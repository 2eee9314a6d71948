/*
 * Static helpers that turn ExoPlayer and Android platform data into the SDK's own values: track
 * types, names and encoding codes from Format, stream-key strings, IOException categories, role
 * flags and playback state names. They also report network class, free disk space, log
 * configuration and test-environment checks. Each method stands alone; the only shared state is
 * the cached isUnitTest flag. getNetworkClass builds on getNetworkType and getMobileNetworkType,
 * and both track converters build on getEncodingTypeWithFormat.
 */
package dorsafen.otv.sdk.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.os.StatFs;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;


import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class Utils {
    /**
     * These name the values getNetworkType returns, while getNetworkClass compares against the
     * same numbers as literals.
     */
    private static final int NETWORK_MOBILE = 0;
    private static final int NETWORK_NONE = -1;
    private static final int NETWORK_WIFI = 1;
    private static final String TAG = Utils.class.getSimpleName();
    /**
     * Null until isUTTest first runs, after which it holds that answer for the life of the
     * process.
     */
    private static Boolean isUnitTest;

    // Marks the network type values returned by getNetworkType.
    private @interface ConnectionType {

    }

    private Utils() {
    }

    /**
     * A null sample MIME type gives 1000, the same code getEncodingTypeWithFormat returns for values it
     * does not list.
     */
    public static int convertTrackEncodeType(Format format) {
        return format.sampleMimeType != null ? getEncodingTypeWithFormat(format) : 1000;
    }

    /**
     * Precedence is a non-empty label first. Next, for codes 1 or 2 with an accessibility channel
     * not -1, the name is "CC" plus the channel. Otherwise it is the language, or "und" when that
     * is null or empty. Example: no label, code 2, channel 3 gives "CC3".
     */
    public static String convertTrackName(Format format) {
        int encodingTypeWithFormat = getEncodingTypeWithFormat(format);
        String language = format.language;
        // A null or empty language becomes "und", so together with the label and CC branches the
        // result is never null or empty.
        if (language == null || language.isEmpty()) {
            language = "und";
        } else {
            language = format.language;
        }
        String label = format.label;
        if (label == null) {
            label = "";
        }
        if (!label.isEmpty()) {
            language = label;
        }
        // Code 0 skips the caption check at once; only codes 1 and 2 with a channel other than -1
        // produce a CC name.
        if (label.isEmpty() && encodingTypeWithFormat != 0) {
            int i = format.accessibilityChannel;
            if ((encodingTypeWithFormat == 1 || encodingTypeWithFormat == 2) && i != -1) {
                return "CC" + String.valueOf(i);
            }
        }
        return language;
    }

    /**
     * Example: input 2 is logged as video and gives 1, input 1 gives 2, and input 3 gives 3; any
     * other input logs a warning and gives 0.
     */
    public static int convertTrackType(int exoPlayerTrackType) {
        switch (exoPlayerTrackType) {
            case 1:
                OTVLog.i(TAG, "AUDIO");
                return 2;
            case 2:
                OTVLog.i(TAG, "Video");
                return 1;
            case 3:
                OTVLog.i(TAG, "SUBTITLE");
                return 3;
            default:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("convert ExoPlayer track_type ");
                stringBuilder.append(exoPlayerTrackType);
                stringBuilder.append(" to OTV track_type UNKNOWN");
                OTVLog.w(TAG, stringBuilder.toString());
                return 0;
        }
    }

    public static Pair<Integer, Integer> createPair(int first, int second) {
        return new Pair<>(Integer.valueOf(first), Integer.valueOf(second));
    }

    /**
     * Inverse of encodeStreamKeys: "0.1.2,3.0.4" gives two keys. Each comma segment needs exactly
     * three dot-separated integers, or checkState throws IllegalStateException or parseInt throws
     * NumberFormatException. The limit -1 keeps empty trailing segments, so a trailing comma also
     * fails.
     */
    public static List<StreamKey> decodeStreamKeys(String external) {
        ArrayList<StreamKey> streamKeys = new ArrayList();
        // An empty string gives an empty list, matching what encodeStreamKeys produces for an
        // empty list.
        if (external.isEmpty()) {
            return streamKeys;
        }
        for (String setting : external.split(",", -1)) {
            String[] indices = Util.split(setting, "\\.");
            Assertions.checkState(indices.length == 3);
            streamKeys.add(new StreamKey(Integer.parseInt(indices[0]), Integer.parseInt(indices[1]), Integer.parseInt(indices[2])));
        }
        return streamKeys;
    }

    public static String encodeStreamKeys(List<StreamKey> streamKeys) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < streamKeys.size(); i++) {
            StreamKey key = streamKeys.get(i);
            result.append(key.periodIndex);
            result.append('.');
            result.append(key.groupIndex);
            result.append('.');
            result.append(key.streamIndex);
            result.append(',');
        }
        // Drops the comma after the last key; for an empty list nothing was appended and the
        // result is "".
        if (result.length() > 0) {
            result.setLength(result.length() - 1);
        }
        return result.toString();
    }

    /**
     * A path that StatFs rejects with IllegalArgumentException is logged and reported as 0 bytes.
     */
    public static long getBytesAvailable(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            OTVLog.e(TAG, e.getMessage());
            return 0;
        }
    }

    public static String getConnectLogConfig() {
        JSONObject logConfig = new JSONObject();
        int configPlugin = 8;
        int configCCL = 0;
        // Example: a log level of 2 or above gives {"ccl":2,"plugin":15}; below that the result is
        // {"ccl":0,"plugin":8}.
        if (OTVLog.logLevel() >= 2) {
            configPlugin = 15;
            configCCL = 2;
        }
        try {
            logConfig.put("ccl", configCCL);
            logConfig.put("plugin", configPlugin);
            return logConfig.toString();
        } catch (JSONException e) {
            OTVLog.w(TAG, e.getMessage());
            return logConfig.toString();
        }
    }

    public static Point getCurrentDisplaySize(Context context) {
        return Util.getCurrentDisplayModeSize(context);
    }

    /**
     * The code means something only alongside the track type, because one number covers different
     * MIME types; for example, 1 is returned for cea-608, ac3 and hevc.
     */
    private static int getEncodingTypeWithFormat(Format format) {
        // Needed because switching on a null String throws NullPointerException.
        if (format.sampleMimeType == null) {
            return 1000;
        }
        switch (format.sampleMimeType) {
            case "application/cea-608":
                return 1;
            case "application/cea-708":
                return 2;
            case "application/dvbsubs":
                return 0;
            case "application/id3":
                return 3;
            case "application/ttml+xml":
                return 6;
            case "application/x-subrip":
                return 5;
            case "audio/ac3":
                return 1;
            case "audio/eac3":
                return 1;
            case "audio/eac3-joc":
                return 1;
            case "audio/mp4":
                return 0;
            case "audio/mp4a-latm":
                return 0;
            case "audio/mpeg":
                return 2;
            case "audio/mpeg-L1":
                return 2;
            case "audio/mpeg-L2":
                return 2;
            case "audio/vnd.dts":
                return 3;
            case "audio/vnd.dts.hd":
                return 3;
            case "audio/vnd.dts.hd;profile=lbr":
                return 3;
            case "text/vtt":
                return 4;
            case "video/avc":
                return 0;
            case "video/hevc":
                return 1;
            default:
                return 1000;
        }
    }

    /**
     * From Android Q the subtype comes from TelephonyManager and needs the read-phone-state
     * permission; without it 0 is returned, which getNetworkClass reports as "?".
     */
    @SuppressLint({"MissingPermission"})
    private static int getMobileNetworkType(Context context, ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (DevicePermissions.isReadPhoneStatePermissionGranted(context)) {
                return ((TelephonyManager) context.getSystemService("phone")).getDataNetworkType();
            }
            return 0;
        } else {
            return connectivityManager.getActiveNetworkInfo().getSubtype();
        }
    }

    /**
     * Returns "-" when there is no usable network, "WIFI", "2G", "3G" or "4G", or "?" when the
     * type or mobile subtype is not listed. Example: a mobile network with subtype 13 gives "4G",
     * and subtype 3 gives "3G".
     */
    public static String getNetworkClass(Context context) {
        String wifiClass = "WIFI";
        String unknownClass = "?";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        int networkType = getNetworkType(context, cm);
        if (networkType == -1) {
            return "-";
        }
        if (networkType == 1) {
            return wifiClass;
        }
        if (networkType != 0) {
            return unknownClass;
        }
        networkType = getMobileNetworkType(context, cm);
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3G";
            case 13:
                return "4G";
            default:
                return unknownClass;
        }
    }

    /**
     * From Android Q the active network's transports decide; transport 1 is tested first, so a
     * network reporting both 1 and 0 returns 1. Earlier versions use NetworkInfo and require it to
     * be connected. Any other transport or type gives -1.
     */
    @ConnectionType
    private static int getNetworkType(Context context, ConnectivityManager connectivityManager) {
        NetworkInfo info;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities == null) {
                return -1;
            }
            if (capabilities.hasTransport(1)) {
                return 1;
            }
            if (capabilities.hasTransport(0)) {
                return 0;
            }
            return -1;
        }
        info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        if (info.getType() != 1) {
            return info.getType() == 0 ? 0 : -1;
        } else {
            return 1;
        }
    }

    /**
     * True only when that test-app class can be loaded; unlike isUTTest, the lookup repeats on
     * every call.
     */
    public static boolean isCITest() {
        try {
            Class.forName("dorsafen.otv.testapp.OTVVideoViewBaseActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * A thread without a Looper has a null myLooper and gets false.
     */
    public static boolean isRunInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * False when there is no selection, when the selection belongs to a different group set, or
     * when the track is not in the selection.
     */
    public static boolean isTrackEnabled(@Nullable TrackSelection trackSelections, TrackGroup trackGroups, int trackIndex) {
        // Groups are compared by reference, so an equal but distinct TrackGroup instance counts as
        // a different group.
        if (trackSelections == null || trackSelections.getTrackGroup() != trackGroups || trackSelections.indexOf(trackIndex) == -1) {
            return false;
        }
        return true;
    }

    public static boolean isTrackSupported(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, int groupIndex, int trackIndex) {
        // Only the low three bits of the support value are compared, so any higher bits do not
        // change the answer.
        if ((mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) & 7) == 4) {
            return true;
        }
        return false;
    }

    public static boolean isUTTest() {
        // The class lookup runs once, and either outcome, including false, is cached.
        if (isUnitTest == null) {
            isUnitTest = Boolean.valueOf(false);
            try {
                Class.forName("dorsafen.otv.sdk.OTVMediaPlayerTest");
                isUnitTest = Boolean.valueOf(true);
            } catch (ClassNotFoundException e) {
            }
        }
        return isUnitTest.booleanValue();
    }

    public static byte[] makeBufferSizeAlign16(byte[] dataBuffer) {
        // The padding is between 1 and 16 zero bytes, so input already a multiple of 16 still
        // grows: 20 bytes become 32, 32 become 48, and an empty array becomes 16.
        int asize = 16 - dataBuffer.length % 16;
        return Arrays.copyOf(dataBuffer, dataBuffer.length + asize);
    }

    /**
     * InvalidResponseCodeException is a subclass of HttpDataSourceException in ExoPlayer, so it
     * must be tested first for its status code and message to be kept.
     */
    public static ExceptionContent parseException(IOException e) {
        if (e instanceof InvalidResponseCodeException) {
            InvalidResponseCodeException responseCodeException = (InvalidResponseCodeException) e;
            return new ExceptionContent(1, responseCodeException.responseCode, responseCodeException.responseMessage);
        } else if (e instanceof ParserException) {
            return new ExceptionContent(2);
        } else {
            if (e instanceof HttpDataSourceException) {
                return new ExceptionContent(3);
            }
            // Only a cache-sink failure whose cause chain is IOException then ErrnoException with
            // ENOSPC gives 4; any other cache-sink failure skips the live-content check and gives
            // 0.
            if ((e instanceof CacheDataSink.CacheDataSinkException) && (e.getCause() instanceof IOException) && (e.getCause().getCause() instanceof ErrnoException)) {
                int errno = ((ErrnoException) e.getCause().getCause()).errno;
                if (errno == OsConstants.ENOSPC) {
                    return new ExceptionContent(4);
                }
            } else if (e instanceof DownloadHelper.LiveContentUnsupportedException) {
                return new ExceptionContent(5);
            }
            return new ExceptionContent(0);
        }
    }

    /**
     * Flags 4096 and 2048 map to the same entry, which is added once. Example: 512 | 2048 gives
     * "public.accessibility.describes-video,public.accessibility.transcribes-spoken-dialog", and 0
     * gives "".
     */
    public static String translateRoleFlags(int roleFlags) {
        ArrayList<String> roles = new ArrayList();
        if ((roleFlags & 512) != 0) {
            roles.add("public.accessibility.describes-video");
        }
        if ((roleFlags & 4096) != 0 || (roleFlags & 2048) != 0) {
            roles.add("public.accessibility.transcribes-spoken-dialog");
        }
        if ((roleFlags & 1024) != 0) {
            roles.add("public.accessibility.describes-music-and-sound");
        }
        if ((8192 & roleFlags) != 0) {
            roles.add("public.easy-to-read");
        }
        return TextUtils.join(",", roles);
    }

    /**
     * Example: 3 gives "Ready", while 0, 5 and negative values give "Unknown".
     */
    public static String playbackStateString(int state) {
        String buffering = "Buffering";
        String idle = "Idle";
        String unknownState = "Unknown";
        switch (state) {
            case 1:
                return idle;
            case 2:
                return buffering;
            case 3:
                return "Ready";
            case 4:
                return "Ended";
            default:
                return unknownState;
        }
    }
}
