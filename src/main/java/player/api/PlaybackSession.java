package player.api;

import android.widget.FrameLayout;

import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.media.model.Placeholder;

import java.util.Map;

/**
 * Implementations are built by reflection in PlayerFactory and must expose its seven-argument
 * constructor.
 */
public interface PlaybackSession {

    void releasePlayer();

    void stopPlayback();

    void play();

    void setUrl(String url);

    void attachView(FrameLayout layout);

    void setOptionalParameters(String key, Object value);

    void setMuted(boolean mute);

    long getCurrentPosition();

    AccessibilityOptions getCurrentSource();

    void setRange(long startTime, long endTime);

    void setDrmInfo(String serverUrl, String customData);

    boolean isPlaying();

    long getDuration();

    void setDataSource(String dataSource);

    void open(String path, Map<String, String> headers);

    boolean isReady();

    AccessibilityOptions getCurrentTrack();

    AccessibilityOptions getPlayerSource();

    /**
     * Listeners are added and removed in pairs, while setEventListener holds a single listener.
     */
    void addListener(AccessibilityOption listener);

    void removeListener(AccessibilityOption listener);

    void setEventListener(Placeholder startOrChangeEvent);

    /**
     * The two long values are passed through as given.
     */
    void prepareAt(long startInfo, long newMediaId, Placeholder listener);

    void setLooping(boolean loop);
}
