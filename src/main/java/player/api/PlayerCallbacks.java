package player.api;

import app.media.model.AccessibilityOptions;

public interface PlayerCallbacks {

    void setVolume(int volume);

    void stop();

    /**
     * The position is given in milliseconds.
     */
    void seekTo(long milis);

    void prepare(AccessibilityOptions assetId, AccessibilityOptions onChangeEvent, AccessibilityOptions onUpdateEvent);

    void pause();

    void resume();

    void release();

    void load(AccessibilityOptions assetId, AccessibilityOptions onChangeEvent, AccessibilityOptions onUpdateEvent);

    void start();

    void reset();

    void mute();

    void unmute();
}
