/*
 * Holds process-wide SDK state in static fields: a user agent with a version-based fallback, and
 * the duration of the most recent load call. load logs the OS version, device model, manufacturer
 * and SDK version, then records how many milliseconds that logging took. Until load runs,
 * getInitialisationTime returns the initial value of sInitialisationTimeMs.
 */
package dorsafen.otv.sdk;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

/**
 * This class provides the global static method and variable.
 */
public class OTVSDK {
    private static final String TAG = "OTVSDK";

    private static final String PLAYER_NAME = "OpenTV Player";

    private static boolean sNativeLibLoaded = false;
    private static final String NATIVE_LIB = "otv-native";

    /**
     * getUserAgent treats an empty value as unset, so setting it back to "" restores the default;
     * a null agent makes getUserAgent throw NullPointerException.
     */
    private static String userAgent = "";

    private OTVSDK() {
        // Prevent initialisation of utility class
    }

    /**
     * Built during class initialisation from getSdkVersionNumOnly, giving "Android-SDK-5.24.0".
     */
    private static final String DEFAULT_USER_AGENT = "Android-SDK-" + getSdkVersionNumOnly();

    private static long sInitialisationTimeMs = -9223372036854775807L;

    public static long getInitialisationTime() {
        return sInitialisationTimeMs;
    }//Return the time OTVSDK.load method took to initialise

    public static String getUserAgent() {
        return userAgent.isEmpty() ? DEFAULT_USER_AGENT : userAgent;
    }//Without setUserAgent explicitly called, use DEFAULT_USER_AGENT

    /**
     * Outputs the device information and records the time taken to initialise.
     *
     * @param context Application context
     */
    public static void load(@Nullable Context context) {
        OTVLog.i(TAG, "Enter");
        long startTimeMs = System.currentTimeMillis();
        outputDeviceInfo();
        // Overwritten on each call, so it reflects only the most recent load.
        sInitialisationTimeMs = (System.currentTimeMillis() - startTimeMs);
        OTVLog.i(TAG, "Leave");
    }

    private static void loadNativeLibrary() {
        try {
            System.loadLibrary(NATIVE_LIB);
            sNativeLibLoaded = true;
            OTVLog.i(TAG, "Loaded native library successfully.");
        } catch (UnsatisfiedLinkError ignored) {
            OTVLog.i(TAG, "Library lib" + NATIVE_LIB + ".so does not exist.");
        }
    }

    public static void outputDeviceInfo() {
        String OSversion = "OS - Android version: " + Build.VERSION.RELEASE;
        OTVLog.always(TAG, OSversion);
        String deviceInfo = "Device - Model: " + Build.MODEL + ", Manufacturer: " + Build.MANUFACTURER;
        OTVLog.always(TAG, deviceInfo);
        OTVLog.always(TAG, "This player is powered by SDK version: " + OTVSDK.getSdkVersion());
    }

    public static void setUserAgent(String agent) {
        OTVLog.i(TAG, "Enter & Leave,agent: " + agent);
        userAgent = agent;
    }

    @Deprecated
    public static void load(@Nullable Context context, @Nullable String cloudToken) {
        OTVLog.i(TAG, "Enter");
        OTVSDK.load(context);
        OTVLog.i(TAG, "Leave");

    }

    public static String getPlayerName() {
        return PLAYER_NAME;
    }

    public static String getSdkVersion() {
        return "5.24.0.1665751205.noprmProduction";
    }

    private static String getSdkVersionNumOnly() {
        //<major version>.<minor version>.<internal rel>
        return "5.24.0";
    }
}
