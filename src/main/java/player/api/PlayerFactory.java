/*
 * Builds a PlaybackSession by reflection from the app's videoplayer manifest meta-data.
 * getPlayerType maps that entry to a PlayerType, and create picks the implementation class for
 * that type and instantiates it with the listeners and properties. Only sessions created as active
 * are recorded in the shared static currentSession. Failures of the class lookup or constructor
 * call reach the caller as the declared reflection exceptions.
 */
package player.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.download.state.BooleanListener;
import app.download.state.KeyValueListener;

import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

public class PlayerFactory {
    /**
     * Shared across callers. Only create calls with active set to true replace it, and nothing
     * here clears it.
     */
    public static PlaybackSession currentSession;

    public PlayerFactory() {
    }

    public static PlaybackSession create(Context context, Properties properties, PlayerCallbacks listener, PlaybackErrorType updateListener, KeyValueListener updateEvent, PlayerOptions errorListener, BooleanListener interactionListener, boolean active) throws InstantiationException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, ClassNotFoundException {
        String playerPath;
        switch (getPlayerType(context)) {
            case DORSAFEN:
            case DORSAFEN_OTV:
            case DORSAFEN_V5:
                // All three Dorsafen types load the same implementation class.
                playerPath = "com.calmetra.vodafonetv.player.VideoPlayerDorsafen";
                break;
            default:
                playerPath = "";
        }

        // The class needs a public constructor taking Context, PlayerCallbacks, PlaybackErrorType,
        // Properties, KeyValueListener, PlayerOptions and BooleanListener in exactly that order,
        // which differs from create's own parameter order. Otherwise getConstructor throws
        // NoSuchMethodException.
        PlaybackSession instance = (PlaybackSession) Class.forName(playerPath)
                .getConstructor(android.content.Context.class, PlayerCallbacks.class, PlaybackErrorType.class, Properties.class, KeyValueListener.class, PlayerOptions.class, BooleanListener.class)
                .newInstance(context, listener, updateListener, properties, updateEvent, errorListener, interactionListener);

        if (active) {
            currentSession = instance;
        }
        return instance;
    }

    public static PlayerType getPlayerType(Context context) {
        PackageManager pm = context.getPackageManager();
        try {

            ApplicationInfo loadProperties = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An unrecognised value, a missing entry or a package that isn't found all end in
            // UNKNOWN. String.valueOf lets non-string meta-data values be compared as text.
            Object obj = loadProperties.metaData.get("videoplayer");
            if (obj != null) {
                switch (String.valueOf(obj)) {
                    case "videoplayernagra":
                        return PlayerType.DORSAFEN;
                    case "videoplayernagra-otv":
                        return PlayerType.DORSAFEN_OTV;
                    case "videoplayernagra-v5":
                        return PlayerType.DORSAFEN_V5;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return PlayerType.UNKNOWN;
    }

    public enum PlayerType {
        UNKNOWN,
        DORSAFEN,
        DORSAFEN_OTV,
        DORSAFEN_V5
    }
}
