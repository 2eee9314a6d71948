package dorsafen.otv.upi;

import android.content.Context;

/**
 * Static factory only; the private constructor prevents instances.
 */
public class OTVUPIPlayerFactory {

    private OTVUPIPlayerFactory() {
    }

    /**
     * Create a player instance.
     *
     * @param context       Context used to create the player
     * @param source        Content source to set in the player, if its src is not empty
     * @param eventListener if present, it will be set as listener for this player instance
     * @return player instance
     */
    public static IOTVUPIPlayer createPlayer(Context context, OTVUPISource source, IOTVUPIEventListener eventListener) {
        // The listener is attached before the source, so it is already registered when setSource
        // runs. source and its src must be non-null. An empty src returns a player with no source
        // set.
        final OTVUPIPlayer player = new OTVUPIPlayer(context);

        if (eventListener != null) {
            player.setEventListener(eventListener);
        }
        if (!source.getSrc().isEmpty()) {
            player.setSource(source);
        }
        return player;
    }
}
