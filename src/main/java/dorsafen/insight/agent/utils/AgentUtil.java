/*
 * Builds the analytics configuration, user and content records that the agent sends, and reports
 * player errors to an agent. Configuration comes either from a bundled raw JSON resource
 * (getAgentConfig, via getConfiguration) or from explicit arguments (getInsightConfig). Both paths
 * fill the device fields from Build, the system display metrics, the default time zone, the SDK's
 * player name and version, and the default display's refresh rate. The integration flag either
 * comes from the caller or is swapped into a copy by setIntegrationMode, and getContent turns bad
 * content input into a RuntimeException only when that flag is on. Player errors are translated by
 * ErrorCodeTranslator before they reach the agent.
 */
package dorsafen.insight.agent.utils;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;

import com.dorsafen.insight.agent.Agent;
import com.dorsafen.insight.agent.InsightConfig;
import com.dorsafen.insight.agent.api.ContentInformation;
import com.dorsafen.insight.agent.api.UserInfo;
import com.dorsafen.insight.agent.api.enums.ErrorType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

import dorsafen.insight.agent.AgentConfig;
import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentUtil
{
    public static final String TAG = "Agent";

    /**
     * Resource name and type that getConfiguration looks up by name at run time, so the app must
     * ship a raw resource named analytics.
     */
    private static final String CONFIG_NAME = "analytics";

    private static final String CONFIG_TYPE = "raw";

    private static final String OS_TYPE = "Android";

    /**
     * Labels used only in the debug log line of reportMediaPlayerError.
     */
    public static final String WHAT = "What";

    public static final String EXTRA = "Extra";

    /**
     * Throws so the class can't be instantiated, even through reflection.
     */
    private AgentUtil()
    {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Reads the bundled JSON config and combines it with device data into an InsightConfig. Every
     * exception inside the try block is caught and logged, so any failure returns null rather than
     * throwing.
     */
    public static InsightConfig getAgentConfig( Context context, String deviceId, boolean isIntegrationVersion )
    {
        InsightConfig res = null;

        // A null deviceId falls back to the Settings.Secure ANDROID_ID.
        deviceId = (deviceId != null) ? deviceId : getHardwareId(context);

        try
        {
            // getConfiguration returns null on a read or parse error; the else branch turns that
            // null into an exception so it takes the same logged, null-returning path as every
            // other failure.
            JSONObject json = getConfiguration(context);

            if (json != null)
            {
                String insightCollectorUrl = json.getString("insightCollectorURL");
                // Interval values are read as strings and then parsed, so they must hold whole
                // numbers such as "30". A value like "30.5" or a missing key throws, and the
                // method returns null.
                Integer samplingInterval = Integer.parseInt(json.getString("samplingInterval"));
                Integer reportingInterval = Integer.parseInt(json.getString("reportingPeriod"));
                String appName = json.getString("appName");
                String appVersion = json.getString("appVersion");
                // The name is upper-cased before DeviceType.valueOf, so its case in the JSON
                // doesn't matter. A name that isn't a DeviceType constant throws
                // IllegalArgumentException, and null is returned.
                String deviceType = json.getString("deviceType");
                String operatorId = json.getString("operatorId");
                // Metrics come from Resources.getSystem(), the system-wide display metrics, not
                // from the app context's resources.
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

                // The literal true fills the framedrops flag, which setIntegrationMode later reads
                // back through getFramedropsEnabled.
                res = new InsightConfig( insightCollectorUrl,
                                         deviceId,
                                         operatorId,
                                         samplingInterval,
                                         reportingInterval,
                                         InsightConfig.DeviceType.valueOf(deviceType.toUpperCase()),
                                         Build.MANUFACTURER,
                                         Build.MODEL,
                                         appName,
                                         appVersion,
                                         OS_TYPE,
                                         Build.VERSION.RELEASE,
                                         metrics.widthPixels,
                                         metrics.heightPixels,
                                         metrics.densityDpi,
                                         TimeZone.getDefault().getID(),
                                         true,
                                         isIntegrationVersion,
                                         OTVSDK.getPlayerName(),
                                         OTVSDK.getSdkVersion(),
                                         getRefreshRate(context) );
            }
            else
            {
                throw new NullPointerException("The json config is null.");
            }
        }
        catch (Exception e)
        {
            OTVLog.e( TAG, "Issue during configuration setup: " + e.getMessage() );
        }

        return res;
    }

    private static JSONObject getConfiguration( Context context )
    {

        JSONObject jsonConfig = null;
        Resources resources = context.getResources();

        // getIdentifier returns 0 when the resource is missing, and openRawResource(0) then throws
        // Resources.NotFoundException. This catch doesn't cover that exception, so it reaches the
        // catch in getAgentConfig.
        int raw = resources.getIdentifier( CONFIG_NAME, CONFIG_TYPE, context.getPackageName() );

        try (InputStream is = resources.openRawResource(raw))
        {
            try (InputStreamReader inputStreamReader = new InputStreamReader(is, StandardCharsets.UTF_8);
                 BufferedReader reader = new BufferedReader(inputStreamReader))
            {
                String line;
                StringBuilder fileContent = new StringBuilder();
                // Lines are joined without separators; for JSON this only drops whitespace between
                // tokens.
                while ((line = reader.readLine()) != null)
                {
                    fileContent.append(line);
                }
                jsonConfig = new JSONObject(fileContent.toString());
            }
        }
        catch (JSONException | IOException e)
        {
            // A read or parse failure is logged, and null is returned to the caller.
            OTVLog.e(TAG, e.getMessage());
        }
        return jsonConfig;
    }

    private static String getHardwareId(Context context )
    {
        return Settings.Secure.getString( context.getContentResolver(),
                                          Settings.Secure.ANDROID_ID);
    }

    public static InsightConfig getInsightConfig( Context context, String insightUrl, Integer intervalSpeed,
                                                  Integer intervalState, String appName, String appVersion,
                                                  String deviceId, String deviceType, String operatorId )
    {
        // Same as the ten-argument overload, with integration mode off.
        return getInsightConfig( context, insightUrl, intervalSpeed, intervalState, appName, appVersion,
                                 deviceId, deviceType, operatorId, false ); //isIntegration
    }

    /**
     * Returns the default display's refresh rate in frames per second, or -1 when there is no
     * default display. A negative value therefore means unknown.
     */
    private static Float getRefreshRate( Context context )
    {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        if (display != null)
        {
            return display.getRefreshRate();
        }
        else
        {
            OTVLog.w( TAG, "The device doesn't have default display." );
        }
        return -1F;
    }

    public static UserInfo getUserInfo(UserInfoHolder userInfoHolder)
    {
        // A null holder gives null. Otherwise each holder field is copied, in constructor order,
        // into a new UserInfo.
        UserInfo userInfo = null;
        if (userInfoHolder != null)
        {
            userInfo = new UserInfo
                (
                    userInfoHolder.getUserId(),
                    userInfoHolder.getAccountId(),
                    userInfoHolder.getFullName(),
                    userInfoHolder.getGender(),
                    userInfoHolder.getAge(),
                    userInfoHolder.getAgeRange(),
                    userInfoHolder.getCategory(),
                    userInfoHolder.getStreet(),
                    userInfoHolder.getCity(),
                    userInfoHolder.getState(),
                    userInfoHolder.getPostcode(),
                    userInfoHolder.getCountry(),
                    userInfoHolder.getCorp(),
                    userInfoHolder.getNode()
                );
        }
        return userInfo;
    }

    public static ContentInformation getContent
            (
                    ContentInfoHolder contentInfoHolder,
                    AgentConfig agentConfig,
                    Boolean bSendWholePlaylist
            )

    {
        // A null holder throws in integration mode and otherwise returns null.
        if( contentInfoHolder == null )
        {
            handleContentError("Invalid ContentInformation instance: content is null", agentConfig.getIsIntegrationVersion());
            return null;
        }
        else if( contentInfoHolder.getUri().isEmpty() )
        {
            // An empty URI throws only in integration mode; otherwise construction goes on with
            // the empty URI.
            handleContentError("Invalid ContentInformation instance: contentUri is null or empty", agentConfig.getIsIntegrationVersion());
        }

        // When bSendWholePlaylist is true, the holder's full toJSON() text is passed as the last
        // argument; otherwise null is passed.
        return new ContentInformation
                (   contentInfoHolder.getUri(), contentInfoHolder.getName(),
                        contentInfoHolder.getType(), contentInfoHolder.getContentName(),
                        contentInfoHolder.getAudioLanguage(), contentInfoHolder.getSubtitleLanguage(),
                        contentInfoHolder.getScrambled(), contentInfoHolder.getContentId(),
                        contentInfoHolder.getChannelId(), contentInfoHolder.getChannelName(),
                        contentInfoHolder.getEventId(), contentInfoHolder.getEventName(),
                        contentInfoHolder.getBitrates(), contentInfoHolder.getGenreList(),
                        contentInfoHolder.getDuration(), contentInfoHolder.getFramesPerSecondNominal(),
                        contentInfoHolder.getGenre(), bSendWholePlaylist ? contentInfoHolder.toJSON().toString() : null
                ) ;
    }

    /**
     * Throws only when the integration flag is set; otherwise the error is dropped without any
     * log.
     */
    private static void handleContentError( String err, boolean isInterationVersion )
    {
        if( isInterationVersion )
        {
            throw new RuntimeException(err);
        }
    }

    public static boolean isIntegrationVersion()
    {
        // Case-insensitive substring match on the SDK version string, so any version text
        // containing "integration" counts.
        return OTVSDK.getSdkVersion().toLowerCase().contains("integration");
    }

    /**
     * Logs the raw codes, translates them, and files them with the agent under a key joining what
     * and extra with a dot, always as ErrorType.UNKNOWN. For example, what -1352 with extra 1007
     * gives the key "-1352.1007" and the text "SSM Setup Failure: Max Active Sessions Exceeded".
     */
    public static void reportMediaPlayerError( Agent agent, MediaPlayer mediaPlayer, int what, int extra )
    {
        OTVLog.d( TAG,  WHAT + ": (onError) " + what + "," + EXTRA + ": " + extra );
        final String errorTranslated = ErrorCodeTranslator.translate( what, extra );
        if( agent != null )
        {
            agent.addErrorEvent( what + "." + extra, errorTranslated, ErrorType.UNKNOWN );
        }
        else
        {
            OTVLog.w( TAG, "The agent instance is null and can't therefore report the error" );
        }
    }

    /**
     * Returns a new InsightConfig that copies every field of currentConfig through its getters and
     * replaces only the integration flag. currentConfig itself is left as it was.
     */
    public static InsightConfig setIntegrationMode( InsightConfig currentConfig, boolean shouldIntegrationMode )
    {
        return new InsightConfig( currentConfig.getCollectorUrl(),
                currentConfig.getDeviceId(),
                currentConfig.getOperatorId(),
                currentConfig.getSamplingInterval(),
                currentConfig.getReportingInterval(),
                currentConfig.getDeviceType(),
                currentConfig.getDeviceManufacturer(),
                currentConfig.getDeviceModel(),
                currentConfig.getAppName(),
                currentConfig.getAppVersion(),
                currentConfig.getOsName(),
                currentConfig.getOsVersion(),
                currentConfig.getScreenWidth(),
                currentConfig.getScreenHeight(),
                currentConfig.getScreenDensity(),
                currentConfig.getTimezone(),
                currentConfig.getFramedropsEnabled(),
                shouldIntegrationMode,
                currentConfig.getPlayerName(),
                currentConfig.getPlayerVersion(),
                currentConfig.getScreenRefreshRate()  );
    }

    /**
     * Builds the config from arguments instead of the raw resource. Unlike getAgentConfig, nothing
     * is caught here, so a null deviceType or a name that isn't a DeviceType constant throws to
     * the caller.
     */
    public static InsightConfig getInsightConfig( Context context, String insightUrl,
                                                  Integer intervalSpeed, Integer intervalState,
                                                  String appName, String appVersion, String deviceId,
                                                  String deviceType, String operatorId, boolean shouldIntegrationMode )
    {
        InsightConfig res = null;

        // A null deviceId falls back to the Settings.Secure ANDROID_ID, as in getAgentConfig.
        String hardwareId = ( deviceId != null ) ? deviceId : getHardwareId(context);

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        res = new InsightConfig( insightUrl, hardwareId, operatorId,
                                 intervalSpeed, intervalState, InsightConfig.DeviceType.valueOf(deviceType.toUpperCase()),
                                 Build.MANUFACTURER, Build.MODEL, appName, appVersion, AgentUtil.OS_TYPE,
                                 Build.VERSION.RELEASE, metrics.widthPixels, metrics.heightPixels,
                                 metrics.densityDpi, TimeZone.getDefault().getID(),
                                 true, shouldIntegrationMode, OTVSDK.getPlayerName(), OTVSDK.getSdkVersion(), getRefreshRate(context) );
        return res;
    }

}
