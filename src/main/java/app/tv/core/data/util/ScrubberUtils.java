package app.tv.core.data.util;

import app.settings.SpriteUrls;

/**
 * Maps playback positions to the visual scrubber's thumbnails.
 */
public final class ScrubberUtils {

    private ScrubberUtils() {
    }

    /**
     * Index of the thumbnail shown at the position (seconds from the start); the thumbnails come
     * three per minute, as the sprite tiles hold them.
     */
    public static int getIndex(long positionSeconds) {
        return SpriteUrls.toSpriteSlots(positionSeconds);
    }
}
