/*
 * Turns a player error pair (what, extra) into readable text. translate looks what up in
 * GENERAL_ERRORS; an unknown what gives "Unknown error" no matter what extra holds. When what is
 * found and extra is nonzero, the what code picks a second table (SSM, PAK, Connect, crypto,
 * playback type or MediaPlayer extras). translateExtra then appends that table's text after ": ",
 * or "extra: " plus the raw number when the table has no entry. The tables are filled once in the
 * static block and are only read afterwards.
 */
package dorsafen.insight.agent.utils;

import android.media.MediaPlayer;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodeTranslator
{
    /**
     * Placed between the base text chosen by what and the detail text chosen by extra.
     */
    private static final String ERROR_MSG_SEPARATOR = ": ";
    /**
     * Keys are the what codes, and only codes found here get a specific message.
     */
    private static final Map<Integer, String> GENERAL_ERRORS;
    private static final Map<Integer, String> SSM_ERRORS;
    private static final Map<Integer, String> PAK_ERRORS;
    private static final Map<Integer, String> CONNECT_ERRORS;
    private static final Map<Integer, String> CRYPTO_ERRORS;
    private static final Map<Integer, String> PLAYBACK_ERROR_TYPES;
    private static final Map<Integer, String> MEDIAPLAYER_EXTRA_ERRORS;
    private static final Map<Integer, String> DOWNLOAD_ERROR;
    private static final Map<Integer, String> DOWNLOAD_EXTRA_ERROR;

    /**
     * Runs once when the class loads, and the crypto entries depend on the API level of the
     * running device.
     */
    static
    {
        GENERAL_ERRORS = new HashMap<>();
        GENERAL_ERRORS.put(MediaPlayer.MEDIA_ERROR_UNKNOWN, "Unknown media error");
        GENERAL_ERRORS.put( -1350, "License Invalid");
        GENERAL_ERRORS.put( -1351, "License Expired");
        GENERAL_ERRORS.put( -1352, "SSM Setup Failure");
        GENERAL_ERRORS.put( -1353, "SSM Renewal Failure");
        GENERAL_ERRORS.put( -1354, "SSM Teardown Failure");
        GENERAL_ERRORS.put( -1355, "DRM Decryption Failure");
        GENERAL_ERRORS.put( -1356, "DRM type not supported");
        GENERAL_ERRORS.put( -1357, "Decoder error");
        GENERAL_ERRORS.put( -1358, "Licence keys expired");
        GENERAL_ERRORS.put( -1359, "DRM Session Exception");
        GENERAL_ERRORS.put( -1360, "Missing Scheme data for DRM session");
        GENERAL_ERRORS.put( -1361, "Non-specified DRM session manager error");

        // prefixes
        GENERAL_ERRORS.put(-2000, "PAK Error"); // and should be used with delimiter : check in method translate
        GENERAL_ERRORS.put(-3000, "Connect Error"); // and should be used with delimiter : check in method translate
        // -3100 and -3200 have no case of their own in translate, so a nonzero extra for them is
        // looked up in MEDIAPLAYER_EXTRA_ERRORS by the default branch.
        GENERAL_ERRORS.put(-3100, "SSP Server Error");
        GENERAL_ERRORS.put(-3200, "Provisioning Error");

        // Keys are extra codes, looked up when what is -1352, -1353 or -1354.
        SSM_ERRORS = new HashMap<>();
        SSM_ERRORS.put(1000, "Unknown media error");
        SSM_ERRORS.put(1001, "Device_uid mismatch");
        SSM_ERRORS.put(1003, "Invalid authentication token");
        SSM_ERRORS.put(1004, "Invalid expiration time");
        SSM_ERRORS.put(1005, "Tenant ID mismatch");
        SSM_ERRORS.put(1006, "Invalid token");
        SSM_ERRORS.put(1007, "Max Active Sessions Exceeded");
        SSM_ERRORS.put(1008, "Session Management Disabled");
        SSM_ERRORS.put(1009, "Device Account Mismatch");
        SSM_ERRORS.put(1011, "Bad request");
        SSM_ERRORS.put(1012, "Invalid challenge / Credential key not available");
        SSM_ERRORS.put(1013, "Missing Device Id");
        SSM_ERRORS.put(3001, "Unknown account");
        SSM_ERRORS.put(3002, "Unknown session");
        SSM_ERRORS.put(3004, "Unknown device");
        SSM_ERRORS.put(4000, "Internal Error");
        SSM_ERRORS.put(4001, "SSM is not available");

        // Keys are extra codes, looked up when what is -2000.
        PAK_ERRORS = new HashMap<>();
        PAK_ERRORS.put(-2001,"Unknown PAK error");
        PAK_ERRORS.put(-2002,"Could not fetch licence");
        PAK_ERRORS.put(-2003,"Access denied");

        // Keys are extra codes, looked up when what is -3000.
        CONNECT_ERRORS = new HashMap<>();
        CONNECT_ERRORS.put( -3001,"Unknown Connect error");
        CONNECT_ERRORS.put( -3002,"Could not fetch licence");
        CONNECT_ERRORS.put( -3003,"Invalid key");
        CONNECT_ERRORS.put( -3004,"Device not provisioned");
        CONNECT_ERRORS.put( -3005,"Decryption failure");

        // Keys are extra codes, looked up when what is -1355.
        CRYPTO_ERRORS = new HashMap<>();
        CRYPTO_ERRORS.put(1, "Crypto key not available");
        CRYPTO_ERRORS.put(2, "Key's licence expired");
        CRYPTO_ERRORS.put(3, "Required crypto resource was not allocated");
        CRYPTO_ERRORS.put(4, "Required output protections are not active");
        // Key 5 is added only on API 23 (M) and later, and key 6 only on API 24 (N) and later. On
        // older devices those extras come out as "extra: 5" or "extra: 6".
        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            CRYPTO_ERRORS.put(5, "Decryption attempted on a session not opened");
        }
        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
        {
            CRYPTO_ERRORS.put(6, "Unsupported Operation");
        }

        // Keys are extra codes, looked up when what is -1357.
        PLAYBACK_ERROR_TYPES = new HashMap<>();

        PLAYBACK_ERROR_TYPES.put(0, "Source error");
        PLAYBACK_ERROR_TYPES.put(1, "Renderer error");
        PLAYBACK_ERROR_TYPES.put(2, "Unexpected error");
        PLAYBACK_ERROR_TYPES.put(3, "Remote error");

        // Used by the default branch for every GENERAL_ERRORS code without its own case. For
        // example, MEDIA_ERROR_UNKNOWN with MEDIA_ERROR_IO gives "Unknown media error: IO error".
        MEDIAPLAYER_EXTRA_ERRORS = new HashMap<>();
        MEDIAPLAYER_EXTRA_ERRORS.put(MediaPlayer.MEDIA_ERROR_IO, "IO error");
        MEDIAPLAYER_EXTRA_ERRORS.put(MediaPlayer.MEDIA_ERROR_MALFORMED, "Malformed content");
        MEDIAPLAYER_EXTRA_ERRORS.put(MediaPlayer.MEDIA_ERROR_UNSUPPORTED, "Content not Supported");
        MEDIAPLAYER_EXTRA_ERRORS.put(MediaPlayer.MEDIA_ERROR_TIMED_OUT, "Time out error");

        DOWNLOAD_ERROR   = new HashMap<>();
        DOWNLOAD_ERROR.put(-1000, "Network Error");
        DOWNLOAD_ERROR.put(-2000, "Setup Error");
        DOWNLOAD_ERROR.put(-3000, "License Error");
        DOWNLOAD_ERROR.put(-4000, "Content Error");
        DOWNLOAD_ERROR.put(-5000, "Storage Access Error");
        DOWNLOAD_ERROR.put(-10000, "Unknown Error");

        DOWNLOAD_EXTRA_ERROR = new HashMap<>();
        DOWNLOAD_EXTRA_ERROR.put(-1001, "HTTP 403 Error");
        DOWNLOAD_EXTRA_ERROR.put(-1002, "HTTP 404 Error");
        DOWNLOAD_EXTRA_ERROR.put(-1003, "Network Unreachable");
        DOWNLOAD_EXTRA_ERROR.put(-2001, "InSufficient Disk space");
        DOWNLOAD_EXTRA_ERROR.put(-2002, "Missing Permission");
        DOWNLOAD_EXTRA_ERROR.put(-3001, "License Fetch failure");
        DOWNLOAD_EXTRA_ERROR.put(-3002, "License store failure");
        DOWNLOAD_EXTRA_ERROR.put(-4001, "Misformatted Manifest");
        DOWNLOAD_EXTRA_ERROR.put(-4002, "Unsupported Manifest");
        DOWNLOAD_EXTRA_ERROR.put(-5001, " PATH is already in USE");
    }

    /**
     * Private constructor, so the class is reached only through its static methods.
     */
    private ErrorCodeTranslator()
    {
        // DO NOTHING
    }

    /**
     * Returns a single line of text and never null. For example, (-1352, 1007) gives "SSM Setup
     * Failure: Max Active Sessions Exceeded", (-2000, -2003) gives "PAK Error: Access denied", and
     * (12345, 7) gives "Unknown error".
     */
    public static String translate( int what, int extra )
    {
        String errorTranslated;

        if (GENERAL_ERRORS.containsKey(what))
        {
            errorTranslated = GENERAL_ERRORS.get(what);

            // An extra of 0 adds no detail, so (-1350, 0) gives just "License Invalid".
            if( extra != 0 )
            {
                // The what code alone picks the table for extra. The same extra can therefore read
                // differently: extra 1 is "Crypto key not available" under -1355 and "Renderer
                // error" under -1357.
                switch (what)
                {
                    case -1352: //SSM Setup Failure
                    case -1353: //SSM Renewal Failure
                    case -1354: //SSM Teardown Failure
                        errorTranslated += ERROR_MSG_SEPARATOR + translateExtra (extra, SSM_ERRORS );
                        break;

                    case -2000: //PAK Error
                        errorTranslated +=  ERROR_MSG_SEPARATOR + translateExtra(extra, PAK_ERRORS);
                        break;

                    case -3000: //Connect Error

                        errorTranslated +=  ERROR_MSG_SEPARATOR + translateExtra(extra, CONNECT_ERRORS);
                        break;

                    case -1355: //DRM Decryption Failure

                        errorTranslated +=  ERROR_MSG_SEPARATOR + translateExtra(extra, CRYPTO_ERRORS);
                        break;

                    case -1357: //Decoder error

                        errorTranslated +=  ERROR_MSG_SEPARATOR + translateExtra(extra, PLAYBACK_ERROR_TYPES);
                        break;

                    default:
                        errorTranslated +=  ERROR_MSG_SEPARATOR + translateExtra(extra, MEDIAPLAYER_EXTRA_ERRORS);
                        break;


                }
            }

        }
        else
        {
            errorTranslated = "Unknown error";
        }

        return errorTranslated;
    }

    private static String translateExtra(int extra, Map<Integer, String> errorExtraMap )
    {
        // An unmatched extra keeps its raw number, so extra 9999 against SSM_ERRORS gives "extra:
        // 9999", and the full text becomes "SSM Setup Failure: extra: 9999".
        return errorExtraMap.containsKey(extra) ? errorExtraMap.get(extra) : "extra: "+extra;
    }
}
