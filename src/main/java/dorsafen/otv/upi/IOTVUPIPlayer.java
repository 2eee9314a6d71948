package dorsafen.otv.upi;

import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import dorsafen.otv.sdk.OTVTrackInfo;

/**
 * BASE methods cover source, view and transport control. EXTENDED adds tuning such as autoplay,
 * volume, rate, thumbnails, resolution, bitrate and tracks. Events are delivered to the listener
 * passed to setEventListener.
 */
public interface IOTVUPIPlayer {

    // --------- BASE --------

    void setSource(OTVUPISource source);
    // This is used to set the source on the internal player

    OTVUPISource getSource();
    // This is used to get the source on the internal player

    void setView(final ViewGroup videoContainer);
    // This is used to passes the view to the upi player

    void onConfigurationChanged(Configuration newConfig);

    void detachPlayerView();
    // to clear player view

    void play();
    // This is used to play content

    void setEventListener(IOTVUPIEventListener eventListener);
    // This is used to notify all the upi events to host
    // Arguments:
    // - eventListener: Interfaces to observe events

    void stop();
    // This is used to stop content on the internal player

    void pause();
    // This is used to pause the player

    void seek(int timeInMs);
    // This is used to seek the player to a specific location,
    //Arguments:
    // - timeInMs: time in milliseconds


    // --------- EXTENDED --------

    void setAutoplay(boolean autoPlay);
    // this is used to set autoplay on the player
    // Arguments:
    // - autoPlay: true to enable autoplay

    void setThumbnailStyle(OTVUPIThumbnailStyle style);
    // this is used to set the thumbnail style config.

    void setThumbnailPosition(int x);
    // this is used to set the x coordinate of the thumbnail position
    // Arguments:
    // - x: x coordinate in pixels

    void setVolume(float vol);
    //this is used to set the volume
    //Arguments:
    // - vol: the volume to set

    void setMuted(boolean muted);
    // to mute or unmute the player
    //Arguments:
    // - muted: true mutes the player, false unmutes

    void setPlaybackRate(float rate);
    // this is used to set the playback rate
    //Arguments:
    // - rate: the playback rate speed.

    void setDisplayThumbnail(boolean also);
    // this is used to set the UPI to display the thumbnail if it is possible
    // Arguments:
    // - also: true to allow thumbnail preview on the player, false means that thumbnail should not be shown

    Pair<Integer, Integer> getMaxResolution();
    // this is used to get the current value for max resolution

    void setMaxResolution(Pair<Integer, Integer> maxResolution);
    // this is used to set the max resolution to be applied to the playback
    // Arguments:
    // - max resolution: a maximum resolution to limit (e.g., [1280, 720])

    void addTextTrack(String url, String subtitleLabel, String language);

    /**
     * SparseArray maps int keys to values without boxing. Keys need not be contiguous, so iterate
     * with keyAt and valueAt rather than assuming indices 0 to size-1.
     */
    SparseArray<OTVTrackInfo> getVideoTracks();

    void setSelectedVideoTrack(int id);
    void setSelectedAudioTrack(int id);
    void setSelectedTextTrack(int id);
    void setProgressUpdateInterval(int intervalInMs);

    /**
     * Returned as Object, so callers must cast to the concrete player type they expect.
     */
    Object getOTVPlayer();

    int getMaxBitrate();
    void setMaxBitrate(int bitrate);

    /**
     * The config must not be null.
     */
    void setStatisticsConfig(@NonNull OTVUPIStatisticsConfig statisticsConfig);
}
