/*
 * Controls one playback. The source, container, auth token and properties are set on it, and
 * playback runs through play, playFrom, pause, seekTo and stop. Audio, subtitle and
 * audio-description tracks are listed as AccessibilityOptions and chosen with the select methods.
 * PlayerFactory.create returns implementations of it built by reflection.
 */
package player.api;

import android.widget.FrameLayout;

import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.media.model.Placeholder;

import java.util.Map;

public interface PlaybackSession {

    void refresh();

    void resume();

    void resetTracks();

    void setAuthorizationToken(String token);

    void attach(FrameLayout container);

    void setObjectProperty(String propertyName, Object propertyValue);

    void stop(boolean releaseResources);

    long getPlaybackPosition();

    AccessibilityOptions getAudioTracks();

    void seekTo(long offset, long totalDuration);

    void setProperty(String propertyName, String propertyValue);

    boolean isPlaying();

    long getDuration();

    void setPreferredAudioLanguage(String language);

    void setSource(String url, Map<String, String> headers);

    boolean isLive();

    AccessibilityOptions getSubtitleTracks();

    AccessibilityOptions getAudioDescriptionTracks();

    void selectAudioTrack(AccessibilityOption audioTrack);

    void selectSubtitleTrack(AccessibilityOption subtitleTrack);

    void play(Placeholder placeholder);

    void playFrom(long offset, long totalDuration, Placeholder placeholder);

    void pause(boolean stopMedia);

    void setPaused(boolean paused);
}
