package dorsafen.otv.sdk.statistics;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import dorsafen.otv.sdk.OTVLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One recorded SDK event: a timestamp, a type from the TYPE_ constants, a command from the key
 * constants, and an optional extra string. All fields are final.
 */
public class OTVEvent {
    /* DRM related keys */
    public static final String KEY_REQUEST_START = "key_request_start";
    public static final String KEY_REQUEST_SUCCESS = "key_request_success";
    public static final String KEY_REQUEST_FAILURE = "key_request_failure";
    /* Provisioning related keys */
    public static final String PROVISION_REQUEST_START = "provision_request_start";
    public static final String PROVISION_REQUEST_SUCCESS = "provision_request_success";
    public static final String PROVISION_REQUEST_FAILURE = "provision_request_failure";
    /* Network related keys */
    public static final String NETWORK_COMMAND_START = "network_start";
    public static final String NETWORK_COMMAND_COMPLETE = "network_complete";
    public static final String NETWORK_COMMAND_CANCEL = "network_cancel";
    public static final String NETWORK_COMMAND_ERROR = "network_error";
    /* Playback related keys */
    public static final String PLAYBACK_COMMAND_SETURL = "seturl";
    public static final String PLAYBACK_COMMAND_PREPARED = "prepared";
    public static final String PLAYBACK_COMMAND_START = "start";
    public static final String PLAYBACK_COMMAND_STOP = "stop";
    public static final String PLAYBACK_COMMAND_SEEK_START = "seek_start";
    public static final String PLAYBACK_COMMAND_SEEK_COMPLETE = "seek_complete";
    public static final String PLAYBACK_COMMAND_FIRSTFRAME = "firstframe";
    /* SSM related keys */
    public static final String SSM_SETUP_START = "ssm_setup_start";
    public static final String SSM_SETUP_SUCCESS = "ssm_setup_success";
    public static final String SSM_SETUP_FAILURE = "ssm_setup_failure";
    public static final String SSM_RENEWAL_START = "ssm_renewal_start";
    public static final String SSM_RENEWAL_SUCCESS = "ssm_renewal_success";
    public static final String SSM_RENEWAL_FAILURE = "ssm_renewal_failure";
    public static final String SSM_TEARDOWN_START = "ssm_teardown_start";
    public static final String SSM_TEARDOWN_SUCCESS = "ssm_teardown_success";
    public static final String SSM_TEARDOWN_FAILURE = "ssm_teardown_failure";
    /* Event types */
    public static final String TYPE_UNKNOWN = "UNKNOWN";
    public static final String TYPE_DRM_DL = "DRM_DL";
    public static final String TYPE_LICENCE_REQUEST = "LICENCE_REQUEST";
    public static final String TYPE_SESSION_MANAGEMENT = "SESSION_MANAGEMENT";
    public static final String TYPE_PLAYBACK = "PLAYBACK";
    public static final String TYPE_SEGMENT_DL = "SEGMENT_DL";
    public static final String TYPE_MANIFEST_DL = "MANIFEST_DL";
    /* Known keys from extras */
    public static final String EXTRA_KEY_URL = "url";
    public static final String EXTRA_KEY_ERROR = "error";
    public static final String EXTRA_KEY_TIME_IN_MS = "msec";
    public static final String EXTRA_KEY_SSM_SESSION_TOKEN = "sessionToken";
    public static final String EXTRA_KEY_SSM_CONTENT_TOKEN = "contentToken";
    public static final String UNKNOWN_COMMAND_UNKNOWN = "unknown";
    /**
     * Log tag name
     */
    private static final String TAG = "OTVEvent";
    private final Date mTimestamp;
    /**
     * Type and Command have source retention and list no values. They mark intent for readers and
     * tools, are not kept at runtime, and do not restrict which strings are passed.
     */
    @OTVEvent.Type
    private final String mType;
    @OTVEvent.Command
    private final String mCommand;
    private final String mExtra;

    /**
     * @param type    Event type
     * @param command Event command
     * @param extra   Other associated information
     */
    public OTVEvent(@NonNull String type, @NonNull String command,
                    String extra) {
        // The timestamp is the moment of construction.
        this(new Date(), type, command, extra);
    }

    /**
     * Creates an {@link OTVEvent} with the given timestamp
     *
     * @param timestamp When the event happened
     */
    public OTVEvent(Date timestamp, @NonNull String type,
                    @NonNull String command, String extra) {
        this.mTimestamp = timestamp;
        this.mType = type;
        this.mCommand = command;
        this.mExtra = extra;
    }

    /**
     * Build a JSON string that holds a URL and an error field
     *
     * @param url   URL
     * @param error Error
     * @return {@link JSONObject#toString()} of a JSON holding the keys
     * {@link OTVEvent#EXTRA_KEY_URL} and
     * {@link OTVEvent#EXTRA_KEY_ERROR} for the non-empty values given
     */
    public static String buildEventExtraJson(@Nullable String url,
                                             @Nullable String error) {
        // Neither value is added when null or empty, so with both missing the result is "{}".
        return buildEventExtraJson(url, error, null);
    }

    /**
     * Build a JSON string that holds a URL and an error field
     *
     * @param url          URL
     * @param error        Error
     * @param existingJson {@link JSONObject} to add to. New {@link JSONObject}
     *                     will be built if null.
     * @return {@link JSONObject#toString()} of a JSON holding the keys
     * {@link OTVEvent#EXTRA_KEY_URL} and
     * {@link OTVEvent#EXTRA_KEY_ERROR} for the non-empty values given
     */
    public static String buildEventExtraJson(@Nullable String url,
                                             @Nullable String error, @Nullable JSONObject existingJson) {

        HashMap<String, String> extraInfo = new HashMap<>();
        if (url != null && !url.isEmpty()) {
            extraInfo.put(EXTRA_KEY_URL, url);
        }

        if (error != null && !error.isEmpty()) {
            extraInfo.put(EXTRA_KEY_ERROR, error);
        }

        // When existingJson is given it is modified in place, so the caller's object also gains
        // the keys. A key already present is overwritten.
        return buildEventExtraJson(extraInfo, existingJson);
    }

    /**
     * Build a JSON string from an entry (key/value)
     */
    @NonNull
    public static String buildEventExtraJson(
            @NonNull Map.Entry<String, String> mapEntry,
            @Nullable JSONObject existingJson) {

        HashMap<String, String> extraInfo = new HashMap<>();
        extraInfo.put(mapEntry.getKey(), mapEntry.getValue());
        return buildEventExtraJson(extraInfo, existingJson);
    }

    /**
     * Build a JSON string from a map
     */
    @NonNull
    public static String buildEventExtraJson(
            @NonNull Map<String, String> entryMap,
            @Nullable JSONObject existingJson) {

        // A fresh object is made only when none is passed. The returned string covers every key of
        // the object, including those it held before.
        if (existingJson == null) {
            existingJson = new JSONObject();
        }

        for (Map.Entry<String, String> entry : entryMap.entrySet()) {
            // An entry that JSONObject rejects is logged and skipped; the remaining entries are
            // still added.
            try {
                existingJson.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                OTVLog.w(TAG, "OTVEvent extra could not be built: " + e.getMessage());
            }
        }

        return existingJson.toString();
    }

    @NonNull
    @Command
    public String getCommand() {
        return mCommand;
    }

    @NonNull
    public String getExtra() {
        // A null extra is returned as "", so callers need no null check.
        return (mExtra == null) ? "" : mExtra;
    }

    @NonNull
    public Date getTimestamp() {
        return mTimestamp;
    }

    @NonNull
    @Type
    public String getType() {
        return mType;
    }

    /**
     * Convert the event to a readable String
     *
     * @return String describing the event
     */
    @SuppressLint("SimpleDateFormat")
    @NonNull
    @Override
    public String toString() {
        // Output looks like "<timestamp>: 'TYPE', 'command', 'extra'". The timestamp uses
        // yyyy-MM-dd HH:mm:ss.SSS in the device's default time zone and locale. A new formatter is
        // made on each call, so no formatter instance is shared between threads.
        return String.format("%s: '%s', '%s', '%s'",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                        .format(mTimestamp),
                mType, mCommand, (mExtra == null) ? "" : mExtra);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Command {
    }
}
