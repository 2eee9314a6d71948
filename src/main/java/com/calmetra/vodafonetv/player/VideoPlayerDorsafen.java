/*
 * Wraps an OTV video view behind the PlaybackSession interface: a caller attaches it to a
 * FrameLayout, sets a source URL with headers, starts playback with an optional offset, and later
 * stops it with or without releasing resources. The constructor reads language preferences and
 * license server settings from the properties and builds one DRM license callback, which setSource
 * then updates with the per-source authorization token. Listener fields registered on attach
 * forward prepared, completion, seek, buffering, metadata, HTTP and error events to
 * PlayerCallbacks or to the error listener, with errors and info names posted to the main thread.
 * On a metadata update, audio and subtitle tracks are rebuilt from the view's track info, grouped
 * by language, and a choice is carried over or picked and then applied. Six AccessibilityOptions
 * fields hold per-type and merged track state, and the synchronized select methods keep their
 * default options consistent with each other.
 */
package com.calmetra.vodafonetv.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calmetra.vodafonetv.video.TimestampProviderInterface;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;
import player.api.PlayerOptions;
import player.api.PlaybackErrorType;
import player.api.PlayerCallbacks;
import player.api.PlaybackSession;
import app.download.state.BooleanListener;
import app.download.state.KeyValueListener;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.media.model.AccessibilityType;
import app.media.model.DrmSettingKey;
import app.media.model.Placeholder;
import app.player.dorsafen.PlayerErrorNotifier;
import app.player.dorsafen.drm.CustomMediaDrmCallback;
import app.player.dorsafen.error.DrmErrorCode;
import app.programme.seasons.KeyCodeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVPlayerConfiguration;
import dorsafen.otv.sdk.OTVSDK;
import dorsafen.otv.sdk.OTVTrackInfo;
import dorsafen.otv.sdk.OTVVideoView;
import dorsafen.otv.sdk.statistics.HTTPProcessing;
import dorsafen.otv.sdk.statistics.OTVNetworkStatisticsListener;
import dorsafen.otv.sdk.statistics.OTVPlaybackStatisticsListener;

/**
 * class that provides a wrapper for player implementation
 */

public class VideoPlayerDorsafen implements PlaybackSession, TimestampProviderInterface {

    /**
     * Receives lifecycle, track and bitrate callbacks; every call site checks it for null because
     * stop(true) clears it.
     */
    public PlayerCallbacks listener;
    /**
     * Told the license server name during attach, and only when a DRM callback exists.
     */
    public final KeyValueListener drmConfigurator;
    /**
     * Toggled to true by notifyError when the error code maps to DrmErrorCode.Compromised.
     */
    public BooleanListener deviceListener;
    public Context context;
    /**
     * Configuration read by key in the constructor and during track choice; changed through
     * setProperty and setObjectProperty, and set to null on release.
     */
    public Properties properties;
    /**
     * Receives every error reported through notifyError, on the main thread.
     */
    public PlaybackErrorType playerListener;
    /**
     * Fallback chooser used only when no earlier choice can be carried over to the new track list.
     */
    public final PlayerOptions trackSelector;
    /**
     * Together with a non-null videoView, a non-empty value is what hasSource tests; resetState
     * clears it.
     */
    public String mediaUrl;
    /**
     * Three states: null means not yet decided, so updateSubtitleTracks may pick a track; FALSE
     * after disableSubtitles blocks that automatic pick; TRUE after a track is selected.
     */
    public Boolean subtitlesEnabled;
    /**
     * Seeded from properties, replaced by each applied audio selection, and passed to the OTV
     * configuration in setSource.
     */
    public String preferredAudioLanguage;
    /**
     * Seeded from properties, replaced by each applied subtitle selection, and passed to the OTV
     * configuration in setSource.
     */
    public String preferredTextLanguage;
    public FrameLayout container = null;
    /**
     * Created in attach; most methods do nothing or return zero while it is null.
     */
    public OTVVideoView videoView = null;
    /**
     * Built once in the constructor; setSource reports a DRM initialization error and stops early
     * while it is null.
     */
    public CustomMediaDrmCallback drmCallback;
    /**
     * Set by setSource so that the first subtitle selection after a new source is applied to the
     * view even when it equals the remembered track.
     */
    public boolean sourceChanged = false;
    public final Handler mainHandler;
    /**
     * Per-type states hold a track as defaultOption only when it is of their type; the merged
     * selections hold the current choice whatever its type.
     */
    public AccessibilityOptions subtitleState = null;
    public AccessibilityOptions audioState = null;
    public AccessibilityOptions audioDescriptionState = null;
    public AccessibilityOptions hohSubtitleState = null;
    /**
     * Merge of subtitleState and hohSubtitleState.
     */
    public AccessibilityOptions subtitleSelection = null;
    /**
     * Merge of audioState and audioDescriptionState; its selectedOption and defaultOption are both
     * written by selectAudioTrack.
     */
    public AccessibilityOptions audioSelection = null;
    /**
     * Set by resetTracks; the next setSource then takes the preferred audio language from its
     * headers once and clears it.
     */
    public boolean needsReset = false;
    /**
     * Set when startPlayback hands the path to the view and cleared by setSource; info events and
     * getCurrentTimestamp are ignored until it is set.
     */
    public boolean playbackStarted = false;
    /**
     * Copied into the license callback in the constructor, so later changes to this map do not
     * reach the callback.
     */
    public final Map<String, String> requestHeaders = new HashMap<>();

    public boolean debugMode;
    /**
     * Offset in seconds awaiting a seek, or -1 when none; startPlayback stores it and
     * seekToPendingPosition consumes it.
     */
    public long pendingSeekSeconds = -1;

    /**
     * The order of steps matters: the logger level is set and the SDK loaded before the license
     * callback and user agent are configured, and attach later relies on the callback built here.
     */
    public VideoPlayerDorsafen(Context context, PlayerCallbacks listener, PlaybackErrorType playerListener, Properties properties, KeyValueListener drmConfigurator, PlayerOptions trackSelector, BooleanListener deviceListener) {
        requestHeaders.put("Accept", "application/octet-stream");
        requestHeaders.put("Content-Type", "application/octet-stream");
        this.context = context;
        this.properties = properties;
        this.listener = listener;
        this.playerListener = playerListener;
        this.drmConfigurator = drmConfigurator;
        this.trackSelector = trackSelector;
        this.deviceListener = deviceListener;
        preferredAudioLanguage = properties.getProperty("sp.pb.pal");
        preferredTextLanguage = properties.getProperty("sp.pb.psl");
        mainHandler = new Handler(this.context.getMainLooper());
        boolean debug = false;
        // Reads videoplayerDebugMode from the application's manifest meta-data; String.valueOf
        // then Boolean.valueOf maps a boolean true or the text "true" in any case to true and
        // anything else to false, and a failed package lookup falls to the empty catch and leaves
        // debug off.
        try {
            final Context appContext = this.context;
            final Object metadata = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData
                    .get("videoplayerDebugMode");
            if (metadata != null) {
                debug = Boolean.valueOf(String.valueOf(metadata));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        debugMode = debug;
        OTVLog.setLogLevel(debugMode ? 3 : 0);
        System.currentTimeMillis();
        // FLAG_SECURE makes the platform treat the window content as secure, keeping it out of
        // screenshots and non-secure displays; it applies only when the context is an Activity.
        if (this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        OTVSDK.load(context);
        System.currentTimeMillis();

        // The license callback is created once per instance from the n.ls server and n.tid tenant
        // properties.
        if (this.properties != null && drmCallback == null) {
            String dc_ls = this.properties.getProperty("n.ls");
            String dc_tn = this.properties.getProperty("n.tid");
            String licensePath = "/wvls/contentlicenseservice/v1/licenses";
            // Append the tenant license path unless the configured server already contains it
            if (!dc_ls.contains(licensePath)) {
                // A server value S and tenant T give "S/T/wvls/contentlicenseservice/v1/licenses";
                // a server value that already contains the path is used unchanged.
                dc_ls = String.format("%s/%s%s", dc_ls, dc_tn, licensePath);
            }
            drmCallback = new CustomMediaDrmCallback(dc_ls);
            // Each license request then carries the two octet-stream headers, the tenant id, and
            // the user agent when one is configured.
            for (final Map.Entry<String, String> requestHeader : requestHeaders.entrySet()) {
                drmCallback.addLicenseHeader(requestHeader.getKey(), requestHeader.getValue());
            }
            drmCallback.addLicenseHeader("nv-tenant-id", dc_tn);
            String userAgent = this.properties.getProperty("ua");
            if (!TextUtils.isEmpty(userAgent)) {
                drmCallback.addLicenseHeader("User-Agent", userAgent);
            }
        }

        Runtime.getRuntime().availableProcessors();
        // The same user agent is also set on the SDK itself, apart from the license callback.
        String userAgent = this.properties.getProperty("ua");
        if (!TextUtils.isEmpty(userAgent)) {
            OTVSDK.setUserAgent(userAgent);
        }
    }

    /**
     * Compares id, language and status; a null on either side gives false, so two nulls do not
     * count as the same track and selectAudioTrack treats a missing current choice as a change.
     */
    public final boolean isSameTrack(AccessibilityOption a, AccessibilityOption b) {
        return a != null
                && b != null
                && Objects.equals(a.optionId, b.optionId)
                && Objects.equals(a.language, b.language)
                && Objects.equals(a.status, b.status);
    }

    /**
     * True when the option's status equals any of the given types; a null option or an empty type
     * list gives false.
     */
    public final boolean matchesTrackType(AccessibilityOption option, AccessibilityType... types) {
        if (option != null) {
            for (AccessibilityType type : types) {
                if (type.equals(option.status)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * After this hasSource is false, and subtitlesEnabled returns to undecided so the next
     * subtitle update may pick a track again.
     */
    public final void resetState() {
        mediaUrl = null;
        subtitlesEnabled = null;
    }

    /**
     * Rebuilds both audio states from the view, merges them, then picks a track in three steps:
     * the carried-over default itself, a same-status track in its language, or the track selector;
     * the result is applied through selectAudioTrack.
     */
    public final void updateAudioTracks() {
        audioState = buildTrackState(AccessibilityType.AUDIO_TRACK);
        countTracks(audioState);
        audioDescriptionState = buildTrackState(AccessibilityType.AUDIO_DESCRIPTION);
        countTracks(audioDescriptionState);
        audioSelection = KeyCodeUtils.mergeOptions(audioState, audioDescriptionState);
        AccessibilityOptions options = audioSelection;
        PlayerOptions selector = trackSelector;
        AccessibilityOptions audio = audioState;
        AccessibilityOptions audioDescription = audioDescriptionState;
        AccessibilityOption selection = null;

        // The default here is the earlier choice that buildTrackState carried over, so this step
        // keeps the user's track across manifest changes.
        AccessibilityOption reference = options.defaultOption;
        if (reference != null && options.optionsByLanguage != null) {
            // Only tracks in the earlier choice's language are searched; the first pass needs the
            // same id, language and status.
            List<AccessibilityOption> languageTracks = options.optionsByLanguage.get(reference.language);
            if (languageTracks != null && !languageTracks.isEmpty()) {
                for (AccessibilityOption track : languageTracks) {
                    if (isSameTrack(track, reference)) {
                        selection = track;
                        break;
                    }
                }
                // Option ids are track indexes, so if an English audio-description track moved
                // from index 4 to 5, the first pass fails and this pass takes the first English
                // audio-description track.
                if (selection == null) {
                    for (AccessibilityOption track : languageTracks) {
                        if (track.status.equals(reference.status)) {
                            selection = track;
                            break;
                        }
                    }
                }
            }
        }

        // With no carried-over choice, the selector picks using both lists and the sp.sc.a
        // property.
        if (selection == null && selector != null) {
            String profile = properties.getProperty("sp.sc.a");
            selection = selector.chooseAudioTrack(options, audio, audioDescription, profile);
        }
        // A null selection, or one not of an audio type, leaves the view and state unchanged.
        selectAudioTrack(selection);
    }

    /**
     * Sends the merged subtitle state first, then the plain and hard-of-hearing states.
     */
    public final void notifySubtitleTracks() {
        PlayerCallbacks callbacks = listener;
        if (callbacks != null) {
            callbacks.onSubtitleTracksChanged(subtitleSelection, subtitleState, hohSubtitleState);
        }
    }

    /**
     * Unlike audio, the carried-over default is used directly without a language search; the
     * selector is asked only when nothing carried over and subtitles are not explicitly off.
     */
    public final void updateSubtitleTracks() {
        subtitleState = buildTrackState(AccessibilityType.SUBTITLE);
        countTracks(subtitleState);
        hohSubtitleState = buildTrackState(AccessibilityType.SUBTITLE_HARD_OF_HEARING);
        countTracks(hohSubtitleState);
        subtitleSelection = KeyCodeUtils.mergeOptions(subtitleState, hohSubtitleState);
        AccessibilityOption selection = subtitleSelection.defaultOption;
        if (selection == null && (subtitlesEnabled == null || subtitlesEnabled) && trackSelector != null) {
            // The current audio language is passed to the selector, which is why the metadata
            // handler rebuilds audio tracks before subtitle tracks.
            AccessibilityOptions audio = audioState;
            String audioLanguage = null;
            AccessibilityOption defaultAudioOption = audio != null ? audio.defaultOption : null;
            if (defaultAudioOption != null) {
                audioLanguage = defaultAudioOption.language;
            }
            String codec = properties.getProperty("sp.sc.s");
            selection = trackSelector.chooseSubtitleTrack(subtitleSelection, subtitleState, hohSubtitleState, codec, audioLanguage);
        }
        // A null selection reaches the disable path of selectSubtitleTrack, which sets
        // subtitlesEnabled to FALSE, so later updates do not auto-pick until a track is selected
        // again.
        selectSubtitleTrack(selection);
    }

    /**
     * Hands the stored URL to the view and starts it; a positive offset defers the start to
     * seekToPendingPosition one second later, and without a source an initialization error is
     * reported instead.
     */
    public final void startPlayback(long offset, long duration) {
        pendingSeekSeconds = offset;
        if (hasSource()) {
            if (container != null && container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }
            videoView.setVideoPath(mediaUrl, 1);
            playbackStarted = true;
            // With offset 0 or -1 the view starts at once, but a 0 stays pending, so the first
            // buffering-end event seeks to 0 and clears it.
            if (offset > 0) {
                // If buffering ends before this delay runs, the info listener performs the seek
                // first and this delayed call finds -1 and does nothing.
                mainHandler.postDelayed(this::seekToPendingPosition, 1000);
            } else {
                videoView.start();
            }
        } else {
            notifyError(PlaybackErrorType.PlayerErrorType.INSTANCE_INITIALIZATION, "", "");
        }
    }

    /**
     * Called from the delayed post and on each buffering-end event; clearing the field at the end
     * makes the seek happen once per startPlayback.
     */
    public final void seekToPendingPosition() {
        if (pendingSeekSeconds != -1 && pendingSeekSeconds >= 0) {
            // An offset of 90 becomes a seek to 90000 ms; the int cast holds offsets up to
            // Integer.MAX_VALUE ms, about 596 hours.
            videoView.seekTo((int) TimeUnit.SECONDS.toMillis(pendingSeekSeconds));
            // The start that the offset deferred, unless the player stopped meanwhile.
            if (hasSource()) {
                videoView.start();
            }
        }
        pendingSeekSeconds = -1;
    }

    /**
     * Takes the track id from the merged default, or else from the merged selectedOption,
     * deselects it, clears the defaults in all three subtitle states and notifies; it does nothing
     * while no view exists.
     */
    public synchronized void disableSubtitles() {
        if (videoView != null) {
            AccessibilityOption active = selectedTrack(subtitleSelection);
            if (active == null && subtitleSelection != null) {
                active = subtitleSelection.selectedOption;
            }
            if (active != null && active.optionId != null) {
                int trackId = active.optionId;
                if (videoView != null) {
                    videoView.deselectTrack(trackId);
                }
            }
            if (subtitleSelection != null) {
                subtitleSelection.defaultOption = null;
            }
            if (subtitleState != null) {
                subtitleState.defaultOption = null;
            }
            if (hohSubtitleState != null) {
                hohSubtitleState.defaultOption = null;
            }
            subtitlesEnabled = Boolean.FALSE;
            notifySubtitleTracks();
        }
    }

    @Override
    public long getPlaybackPosition() {
        long position = 0;
        if (videoView != null) {
            position = TimeUnit.MILLISECONDS.toSeconds(videoView.getCurrentPosition());
        }
        if (position == 0 && pendingSeekSeconds != -1) {
            position = pendingSeekSeconds;
        }
        return position;
    }

    @Override
    public void seekTo(long offset, long totalDuration) {
        if (videoView != null) {
            long[] range = videoView.getSeekableRangeInfo();
            int length = range.length;
            if (range.length > 1) {
                long start = range[0];
                long end = range[1];
                long startSeconds = range[0] / 1000;
                long endSeconds = range[1] / 1000;
                long adjustedOffset = offset;
                // An offset below the range start goes to 0 rather than to the start; for a range
                // of 10000 to 3600000 ms, an offset of 5 seconds becomes 0.
                if (adjustedOffset < startSeconds) {
                    adjustedOffset = 0;
                } else if (adjustedOffset > endSeconds) {
                    // Past the end, the smaller of the range end and totalDuration is used, less 5
                    // seconds: with the range above and totalDuration 3700, an offset of 4000
                    // becomes 3595 seconds.
                    long candidate = totalDuration > endSeconds ? endSeconds : totalDuration;
                    adjustedOffset = candidate - 5;
                }
                if (offset != adjustedOffset) {
                    TimeUnit.SECONDS.toMillis(adjustedOffset);
                }
                offset = adjustedOffset;
            }
            long targetMs = TimeUnit.SECONDS.toMillis(offset);
            videoView.seekTo((int) targetMs);
        }
    }

    @Override
    public AccessibilityOptions getAudioTracks() {
        // Builds a fresh state on each call and does not update the audio fields.
        return buildTrackState(AccessibilityType.AUDIO_TRACK);
    }

    @Override
    public synchronized void selectAudioTrack(AccessibilityOption audioTrack) {
        if (videoView != null) {
            AccessibilityType[] audioTypes = new AccessibilityType[]{
                    AccessibilityType.AUDIO_TRACK,
                    AccessibilityType.AUDIO_DESCRIPTION
            };
            if (matchesTrackType(audioTrack, audioTypes)) {
                AccessibilityOption selected = selectedTrack(audioSelection);
                AccessibilityOption defaultSelected = audioSelection != null
                        ? audioSelection.selectedOption
                        : null;
                // The view is updated unless the requested track equals both the merged default
                // and the merged selectedOption.
                if (!isSameTrack(selected, audioTrack) || !isSameTrack(selected, defaultSelected)) {
                    if (audioSelection != null) {
                        audioSelection.selectedOption = audioTrack;
                    }
                    if (audioSelection != null) {
                        audioSelection.defaultOption = audioTrack;
                    }
                    // The per-type state of the chosen track's type gets it as default and the
                    // other is cleared, so only one audio default is set at a time.
                    if (matchesTrackType(audioTrack, AccessibilityType.AUDIO_TRACK)) {
                        if (audioState != null) {
                            audioState.defaultOption = audioTrack;
                        }
                        if (audioDescriptionState != null) {
                            audioDescriptionState.defaultOption = null;
                        }
                    } else {
                        if (audioState != null) {
                            audioState.defaultOption = null;
                        }
                        if (audioDescriptionState != null) {
                            audioDescriptionState.defaultOption = audioTrack;
                        }
                    }
                    // The id is the index into the view's track info array assigned by
                    // buildTrackState.
                    int trackId = audioTrack.optionId;
                    if (videoView != null) {
                        videoView.selectTrack(trackId);
                    }
                    // Remembered so the configuration built by the next setSource prefers this
                    // language.
                    preferredAudioLanguage = audioTrack.language;
                }
                if (listener != null) {
                    listener.onAudioTracksChanged(audioSelection, audioState, audioDescriptionState);
                }
            }
        }
    }

    @Override
    public AccessibilityOptions getAudioDescriptionTracks() {
        return buildTrackState(AccessibilityType.AUDIO_DESCRIPTION);
    }

    @Override
    public synchronized void setProperty(String propertyName, String propertyValue) {
        if (properties != null) {
            String key = propertyName;
            if (!TextUtils.isEmpty(propertyName)) {
                if (!TextUtils.isEmpty(propertyValue)) {
                    properties.put(key, propertyValue);
                } else {
                    properties.remove(key);
                }
            }
        }
    }

    @Override
    public void stop(boolean releaseResources) {
        if (hasSource()) {
            if (videoView != null) {
                videoView.stopPlayback();
            }
            resetState();
            if (listener != null) {
                listener.onStopped();
            }
        }
        if (releaseResources) {
            if (videoView != null) {
                videoView.getPlaybackStatistics().setPlaybackStatisticsListener(null);
                videoView.getNetworkStatistics().setNetworkStatisticsListener(null);
                videoView.setOnCompletionListener(null);
                videoView.setOnErrorListener(null);
                videoView.setOnSeekCompleteListener(null);
                videoView.setOnPreparedListener(null);
                videoView.setOnInfoListener(null);
                videoView.setMediaDrmCallback(null);
            }
            if (drmCallback != null) {
                drmCallback = null;
            }
            context = null;
            properties = null;
            listener = null;
            playerListener = null;
            deviceListener = null;
            // Removes the deferred seek and any queued error or info notifications, so none of
            // them run after release.
            mainHandler.removeCallbacksAndMessages(null);
            resetState();
            resetTracks();
            videoView = null;
        }
    }

    @Override
    public long getCurrentTimestamp() {
        if (videoView != null && hasSource() && playbackStarted) {
            int positionMs = videoView.getCurrentPosition();
            Timeline timeline = videoView.getCurrentTimeline();
            long result = 0L;
            if (timeline != null) {
                Timeline.Window window = new Timeline.Window();
                int windowCount = timeline.getWindowCount();
                int windowIndex = windowCount - 1;
                if (windowIndex >= 0) {
                    timeline.getWindow(windowIndex, window);
                    result = window.windowStartTimeMs + positionMs;
                    window.isLive();
                    Util.usToMs(window.positionInFirstPeriodUs);
                }
            }
            return result;
        }
        return 0L;
    }

    @Override
    public long getDuration() {
        // A live stream's duration of -1 ms truncates to 0 seconds here, while isLive checks the
        // raw -1.
        return videoView == null ? 0L : TimeUnit.MILLISECONDS.toSeconds(videoView.getDuration());
    }

    @Override
    public synchronized void selectSubtitleTrack(AccessibilityOption subtitleTrack) {
        if (videoView != null) {
            if (subtitleTrack == null || matchesTrackType(subtitleTrack,
                    AccessibilityType.SUBTITLE_HARD_OF_HEARING,
                    AccessibilityType.SUBTITLE,
                    AccessibilityType.UNKNOWN)) {
                if (isSameTrack(selectedTrack(subtitleSelection), subtitleTrack) && !sourceChanged) {
                    notifySubtitleTracks();
                } else {
                    sourceChanged = false;
                    // A track without an id, or a null track, falls to disableSubtitles instead of
                    // being selected.
                    if (subtitleTrack != null && subtitleTrack.optionId != null) {
                        int trackId = subtitleTrack.optionId;
                        if (videoView != null) {
                            videoView.selectTrack(trackId);
                        }
                        subtitlesEnabled = Boolean.TRUE;
                        // Only the merged default is set here; unlike audio selection, the merged
                        // selectedOption is left as it was.
                        if (subtitleSelection != null) {
                            subtitleSelection.defaultOption = subtitleTrack;
                        }
                        if (matchesTrackType(subtitleTrack, AccessibilityType.SUBTITLE_HARD_OF_HEARING)) {
                            if (subtitleState != null) {
                                subtitleState.defaultOption = null;
                            }
                            if (hohSubtitleState != null) {
                                hohSubtitleState.defaultOption = subtitleTrack;
                            }
                        } else {
                            if (subtitleState != null) {
                                subtitleState.defaultOption = subtitleTrack;
                            }
                            if (hohSubtitleState != null) {
                                hohSubtitleState.defaultOption = null;
                            }
                        }
                        notifySubtitleTracks();
                        preferredTextLanguage = subtitleTrack.language;
                    } else {
                        disableSubtitles();
                    }
                }
            }
        }
    }

    @Override
    public void refresh() {
        if (videoView != null) {
            long bandwidthKbps = videoView.getNetworkStatistics()
                    .getUsage()
                    .getDownloadBitrateAverage();
            int streamBitrate = videoView.getPlaybackStatistics()
                    .getStreamBitrate();
            if (listener != null) {
                listener.onDownloadBitrate(bandwidthKbps);
                listener.onStreamBitrate(streamBitrate);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    @Override
    public void play(Placeholder placeholder) {
        // The offset -1 starts playback at once with no seek pending.
        startPlayback(-1, -1);
    }

    @Override
    public AccessibilityOptions getSubtitleTracks() {
        return buildTrackState(AccessibilityType.SUBTITLE);
    }

    @Override
    public void pause(boolean stopMedia) {
        // Pauses only when the view reports that it is playing.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void setPaused(boolean paused) {
        if (paused) {
            pause(true);
        } else {
            resume();
        }
    }

    @Override
    public void attach(final FrameLayout container) {
        if (videoView != null) {
            stop(false);
        }
        resetState();
        resetTracks();
        if (videoView == null) {
            videoView = new OTVVideoView(context);
            this.container = container;
            // The container is emptied first so it holds only this player's view.
            container.removeAllViews();
            // These are the same listeners that stop(true) unregisters.
            videoView.getPlaybackStatistics()
                    .setPlaybackStatisticsListener(playbackStatsListener);
            videoView.getNetworkStatistics()
                    .setNetworkStatisticsListener(networkStatsListener);
            videoView.setOnCompletionListener(completionListener);
            videoView.setOnErrorListener(errorListener);
            videoView.setOnSeekCompleteListener(seekCompleteListener);
            videoView.setOnPreparedListener(preparedListener);
            videoView.setOnInfoListener(infoListener);
            CustomMediaDrmCallback callback = drmCallback;
            if (callback != null) {
                videoView.setMediaDrmCallback(callback);
            }
            // The configurator hears the license server name only when both it and a DRM callback
            // exist.
            KeyValueListener configurator = drmConfigurator;
            if (configurator != null) {
                CustomMediaDrmCallback drmCallback = this.drmCallback;
                if (drmCallback != null) {
                    configurator.onEvent(DrmSettingKey.MultiDRMLicenseServerName, "Widevine");
                }
            }
            this.container.addView(videoView);
        }
    }

    @Override
    public synchronized void setAuthorizationToken(String token) {
        CustomMediaDrmCallback callback = drmCallback;
        if (callback == null) {
            return;
        }
        callback.addLicenseHeader("nv-authorizations", token);
    }

    @Override
    public void resume() {
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public synchronized void setObjectProperty(String propertyName, Object propertyValue) {
        if (properties != null) {
            String key = propertyName;
            if (!TextUtils.isEmpty(propertyName)) {
                if (propertyValue != null) {
                    properties.put(key, propertyValue);
                } else {
                    properties.remove(key);
                }
            }
        }
    }

    @Override
    public boolean isLive() {
        // A duration of -1 is treated as live; with no view it returns false.
        return videoView != null && videoView.getDuration() == -1;
    }

    @Override
    public void resetTracks() {
        subtitleState = null;
        audioState = null;
        audioDescriptionState = null;
        hohSubtitleState = null;
        subtitleSelection = null;
        audioSelection = null;
        needsReset = true;
    }

    @Override
    public void playFrom(long offset, long totalDuration, Placeholder placeholder) {
        startPlayback(offset, totalDuration);
    }

    @Override
    public void setPreferredAudioLanguage(String language) {
        this.preferredAudioLanguage = language;
    }

    @Override
    public void setSource(String url, Map<String, String> headers) {
        if (headers != null) {
            headers.size();
        }
        String token = null;
        // Runs once after resetTracks; if the headers lack sp.pb.pal, the preferred audio language
        // becomes null.
        if (headers != null && needsReset) {
            preferredAudioLanguage = headers.get("sp.pb.pal");
            needsReset = false;
        }
        OTVPlayerConfiguration config = new OTVPlayerConfiguration.Builder()
                .setPreferredTextLanguage(preferredTextLanguage)
                .setPreferredAudioLanguage(preferredAudioLanguage)
                .build();
        videoView.setPlayerConfiguration(config);

        mediaUrl = url;
        sourceChanged = true;
        playbackStarted = false;
        if (headers != null) {
            token = headers.get("ssp_tk");
        }

        // The URL and flags are already updated when this error returns, so hasSource is true even
        // though no license callback exists.
        if (drmCallback == null) {
            notifyError(PlaybackErrorType.PlayerErrorType.DRM_INITIALIZATION, "", "");
            return;
        }

        // Without an ssp_tk header, the nv-authorizations header is removed so an earlier source's
        // token is not sent.
        if (TextUtils.isEmpty(token)) {
            CustomMediaDrmCallback callback = drmCallback;
            OTVLog.d("CustomMediaDrmCallback", "Enter");
            // The header map is locked while the entry is removed.
            synchronized (callback.licenseHeaders) {
                callback.licenseHeaders.remove("nv-authorizations");
            }
            OTVLog.d("CustomMediaDrmCallback", "Leave");
        } else {
            drmCallback.addLicenseHeader("nv-authorizations", token);
        }
    }

    /**
     * If the error code maps to Compromised, the device listener is toggled and the reported type
     * becomes DEVICE_ROOT; the post delivers on the main thread, and fields are read when it runs,
     * so a release in between drops the report.
     */
    public final void notifyError(PlaybackErrorType.PlayerErrorType playerErrorType, String str, String errorCode) {
        boolean isDeviceCompromised = DrmErrorCode.Compromised == DrmErrorCode.getError(errorCode);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BooleanListener booleanListener = deviceListener;
                if (booleanListener != null && isDeviceCompromised) {
                    booleanListener.onToggle(true);
                }
                if (playerListener != null) {
                    playerListener.onError(isDeviceCompromised ? PlaybackErrorType.PlayerErrorType.DEVICE_ROOT : playerErrorType, str);
                }
            }
        });
    }


    /**
     * Reports prepared and rendering started together; rendering started can be reported again by
     * the info listener.
     */
    public final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            if (listener != null) {
                listener.onPlayerPrepared();
            }
            if (listener != null) {
                listener.onRenderingStarted();
            }
        }
    };

    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (listener != null) {
                listener.onPlaybackCompleted();
            }
        }
    };

    /**
     * Maps what and, for some values, extra to a name; an unmatched extra keeps the outer name,
     * and an unmatched what gives MEDIA_ERROR_UNKNOWN.
     */
    public final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            // Every error is reported as PLAYER_SPECIFIC, with the name as the message and a null
            // error code.
            PlaybackErrorType.PlayerErrorType type = PlaybackErrorType.PlayerErrorType.PLAYER_SPECIFIC;
            String errorType;
            switch (what) {
                case -3100:
                    errorType = "MEDIA_ERROR_SSP";
                    break;
                case -3000:
                    errorType = "MEDIA_ERROR_CONNECT";
                    switch (extra) {
                        case -3005:
                            errorType = "MEDIA_ERROR_CONNECT_DECRYPTION_FAILURE";
                            break;
                        case -3004:
                            errorType = "MEDIA_ERROR_CONNECT_NOT_PROVISIONED";
                            break;
                        case -3003:
                            errorType = "MEDIA_ERROR_CONNECT_KEY_STATUS_INVALID";
                            break;
                        case -3002:
                            errorType = "MEDIA_ERROR_CONNECT_LICENSE_FETCH_FAILURE";
                            break;
                        case -3001:
                            errorType = "MEDIA_ERROR_CONNECT_UNKNOWN";
                            break;
                    }
                    break;
                case -2000:
                    errorType = "MEDIA_ERROR_PAK";
                    switch (extra) {
                        case -2003:
                            errorType = "MEDIA_ERROR_PAK_ACCESS_DENIED";
                            break;
                        case -2002:
                            errorType = "MEDIA_ERROR_PAK_LICENSE_FETCH_FAILURE";
                            break;
                        case -2001:
                            errorType = "MEDIA_ERROR_PAK_UNKNOWN";
                            break;
                    }
                    break;
                case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                    errorType = "MEDIA_ERROR_UNKNOWN";
                    switch (extra) {
                        case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                            errorType = "MEDIA_ERROR_UNSUPPORTED";
                            break;
                        case MediaPlayer.MEDIA_ERROR_MALFORMED:
                            errorType = "MEDIA_ERROR_MALFORMED";
                            break;
                        case MediaPlayer.MEDIA_ERROR_IO:
                            errorType = "MEDIA_ERROR_IO";
                            break;
                    }
                    break;
                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    errorType = "DORSAFEN_MEDIA_ERROR_SERVER_DIED";
                    break;
                case -1350:
                    errorType = "MEDIA_ERROR_OPY_LICENSE_INVALID";
                    break;
                case -1351:
                    errorType = "MEDIA_ERROR_OPY_LICENSE_EXPIRED";
                    break;
                case -1352:
                    errorType = "MEDIA_ERROR_OPY_SSM_SETUP_FAILURE";
                    break;
                case -1353:
                    errorType = "MEDIA_ERROR_OPY_SSM_RENEWAL_FAILURE";
                    break;
                case -1354:
                    errorType = "MEDIA_ERROR_OPY_SSM_TEARDOWN_FAILURE";
                    break;
                case -1355:
                    errorType = "MEDIA_ERROR_OPY_DRM_DECRYPTION_FAILURE";
                    switch (extra) {
                        case 1:
                            errorType = "ERROR_NO_KEY";
                            break;
                        case 2:
                            errorType = "ERROR_KEY_EXPIRED";
                            break;
                        case 3:
                            errorType = "ERROR_RESOURCE_BUSY";
                            break;
                        case 4:
                            errorType = "ERROR_INSUFFICIENT_OUTPUT_PROTECTION";
                            break;
                        case 5:
                            errorType = "ERROR_SESSION_NOT_OPENED";
                            break;
                        case 6:
                            errorType = "ERROR_UNSUPPORTED_OPERATION";
                            break;
                        case 7:
                            errorType = "ERROR_INSUFFICIENT_SECURITY";
                            break;
                        case 8:
                            errorType = "ERROR_FRAME_TOO_LARGE";
                            break;
                        case 9:
                            errorType = "ERROR_LOST_STATE";
                            break;
                    }
                    break;
                case -1356:
                    errorType = "MEDIA_ERROR_OPY_DRM_NOT_SUPPORTED";
                    break;
                case -1357:
                    errorType = "MEDIA_ERROR_DECODER_ERROR";
                    break;
                case -1358:
                    errorType = "MEDIA_ERROR_LICENSE_KEY_EXPIRED";
                    break;
                case -1359:
                    errorType = "MEDIA_ERROR_LICENSE_SESSION_FAILURE";
                    break;
                case -1360:
                    errorType = "MEDIA_ERROR_LICENSE_SCHEME_DATA_FAILURE";
                    break;
                case -1361:
                    errorType = "MEDIA_ERROR_LICENSE_DRM_SESSION_FAILURE";
                    break;
                default:
                    errorType = "MEDIA_ERROR_UNKNOWN";
                    break;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Player listener - OnErrorListener (");
            sb.append(mediaUrl);
            sb.append(") | type:");
            sb.append(type);
            sb.append(", what:");
            sb.append(what);
            sb.append(", extra:");
            sb.append(extra);
            sb.append(", extraMsg:");
            sb.append(errorType);
            sb.toString();
            notifyError(type, errorType, null);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        }
    };

    /**
     * Events are ignored until playback has started; each handled event name is posted to the main
     * thread in a PlayerErrorNotifier together with this player.
     */
    public final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            if (playbackStarted) {
                String infoType;
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_STARTED_AS_NEXT:
                        infoType = "MEDIA_INFO_STARTED_AS_NEXT";
                        break;
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        infoType = "MEDIA_INFO_VIDEO_RENDERING_START";
                        if (listener != null) {
                            listener.onRenderingStarted();
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        infoType = "MEDIA_INFO_BUFFERING_END";
                        if (listener != null) {
                            listener.onBufferingEnded();
                        }
                        // Buffering ending is the other trigger for a pending seek, besides the
                        // one-second delay in startPlayback.
                        seekToPendingPosition();
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        infoType = "MEDIA_INFO_BUFFERING_START";
                        if (listener != null) {
                            listener.onBufferingStarted();
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                        infoType = "MEDIA_INFO_VIDEO_TRACK_LAGGING";
                        break;
                    case MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                        infoType = "MEDIA_INFO_UNSUPPORTED_SUBTITLE";
                        break;
                    case MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                        infoType = "MEDIA_INFO_SUBTITLE_TIMED_OUT";
                        break;
                    case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                        infoType = "MEDIA_INFO_METADATA_UPDATE";
                        // When extra is 1, tracks are rebuilt under the instance lock that the
                        // select methods also take, with audio first so the subtitle choice can
                        // use the audio language.
                        if (extra == 1) {
                            synchronized (VideoPlayerDorsafen.this) {
                                if (hasSource()) {
                                    updateAudioTracks();
                                    updateSubtitleTracks();
                                }
                            }
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING:
                        infoType = "MEDIA_INFO_VIDEO_NOT_PLAYING";
                        break;
                    case MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING:
                        infoType = "MEDIA_INFO_AUDIO_NOT_PLAYING";
                        break;
                    case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                        infoType = "MEDIA_INFO_NOT_SEEKABLE";
                        break;
                    case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                        infoType = "MEDIA_INFO_BAD_INTERLEAVING";
                        break;
                    default:
                        infoType = "MEDIA_INFO_UNKNOWN";
                        break;
                }

                mainHandler.post(new PlayerErrorNotifier(VideoPlayerDorsafen.this, infoType));
            }
            return true;
        }
    };

    public final MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {
            if (listener != null) {
                listener.onSeekCompleted();
            }
        }
    };

    /**
     * Only a bitrate change is forwarded, without its value; refresh supplies the values.
     */
    public final OTVPlaybackStatisticsListener playbackStatsListener = new OTVPlaybackStatisticsListener() {
        @Override
        public void streamBitrateChanged(int streamBitrate) {
            if (listener != null) {
                listener.onBitrateChanged();
            }
        }

        @Override
        public void resolutionChanged(int width, int height) {
        }

        @Override
        public void playbackSpeedChanged(float playbackSpeed) {
        }
    };

    /**
     * Only HTTP outcomes are acted on; the other network statistics are received and dropped.
     */
    public final OTVNetworkStatisticsListener networkStatsListener = new OTVNetworkStatisticsListener() {
        @Override
        public void selectedBitrateChanged(int selectedBitrate) {
        }

        @Override
        public void availableBitratesChanged(int[] availableBitrates) {
            int length = availableBitrates.length;
            for (int i : availableBitrates) {
            }
        }

        @Override
        public void errorChanged(int errorCode, String message) {
        }

        @Override
        public void urlChanged(String url, String previousUrl) {
            if (debugMode) {
            }
        }


        @Override
        public void httpProcessingEnded(HTTPProcessing httpProcessing) {
            StringBuilder sb = new StringBuilder();
            sb.append("Network statistics listener - OTVNetworkStatisticsListener httpProcessingEnded | startTime=");
            sb.append(httpProcessing.getStartTime());
            sb.append(", endTime=");
            sb.append(httpProcessing.getEndTime());
            sb.append(", duration=");
            sb.append(httpProcessing.getDuration());
            sb.append(", mimeType=");
            sb.append(httpProcessing.getMimeType());
            sb.append(", url=");
            sb.append(httpProcessing.getUrl());
            sb.append(", status=");
            sb.append(httpProcessing.getStatus());
            sb.append(", response=");
            sb.append(httpProcessing.getResponse());
            sb.toString();
            // Each response with status 403 reports GEOBLOCK and each 451 reports BLACKOUT, so
            // repeated failing requests give repeated errors; other statuses are ignored.
            switch (httpProcessing.getStatus()) {
                case 403:
                    notifyError(PlaybackErrorType.PlayerErrorType.GEOBLOCK, "", "");
                    return;
                case 451:
                    notifyError(PlaybackErrorType.PlayerErrorType.BLACKOUT, "", "");
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Builds a language-grouped state for one track type from the view's track info, carrying over
     * the current choice as default and the view's active track as the selected option.
     */
    public final AccessibilityOptions buildTrackState(AccessibilityType trackTypes) {
        OTVTrackInfo track;
        String characteristics;

        HashMap<String, List<AccessibilityOption>> optionsByLanguage = new HashMap<>();
        AccessibilityOption selectedOption = null;
        AccessibilityOption activeOption = null;
        switch (trackTypes) {
            case AUDIO_TRACK:
            case AUDIO_DESCRIPTION:
                selectedOption = selectedTrack(audioSelection);
                break;

            case SUBTITLE:
            case SUBTITLE_HARD_OF_HEARING:
                selectedOption = selectedTrack(subtitleSelection);
                break;

            default:
                break;
        }

        // The earlier choice is carried over only when its type matches: an audio-description
        // choice becomes the default of the audio-description state and null in the plain audio
        // state.
        AccessibilityOption defaultOption = matchesTrackType(selectedOption, trackTypes) ? selectedOption : null;
        if (videoView == null) {
            // Without a view the state has an empty map and no active track.
            return new AccessibilityOptions(optionsByLanguage, defaultOption, null);
        } else {

            // OTV track type: 2 for audio, 3 for text
            int requiredType = -1;
            switch (trackTypes) {
                case AUDIO_TRACK:
                case AUDIO_DESCRIPTION:
                    requiredType = 2;
                    break;
                case SUBTITLE:
                case SUBTITLE_HARD_OF_HEARING:
                    requiredType = 3;
                    break;
                // For UNKNOWN no track ever passes the characteristics switch, so the state always
                // has an empty map.
                case UNKNOWN:
                    break;
            }

            OTVTrackInfo[] subtitles = videoView.getOTVTrackInfo();
            if (subtitles != null && subtitles.length != 0) {
                for (int index = 0; index < subtitles.length; ++index) {
                    track = subtitles[index];
                    boolean keep = false;
                    if (track != null) {
                        if (track.getTrackType() != requiredType) {
                            track.getTrackType();
                        } else if (TextUtils.isEmpty(track.getLanguage()) && TextUtils.isEmpty(track.getName())) {
                            keep = false;
                        } else {
                            characteristics = track.getCharacteristics();
                            switch (trackTypes) {
                                // Plain audio and subtitle tracks need empty characteristics,
                                // audio description needs exactly describes-video, and
                                // hard-of-hearing needs exactly the two-part string; both subtitle
                                // kinds also need a name.
                                case AUDIO_TRACK:
                                    keep = TextUtils.isEmpty(characteristics)
                                            && !"public.accessibility.describes-video".equals(characteristics);
                                    break;
                                case AUDIO_DESCRIPTION:
                                    keep = !TextUtils.isEmpty(characteristics)
                                            && "public.accessibility.describes-video".equals(characteristics);
                                    break;
                                case SUBTITLE:
                                    keep = TextUtils.isEmpty(characteristics)
                                            && !TextUtils.isEmpty(track.getName())
                                            && !"public.accessibility.transcribes-spoken-dialog, public.accessibility.describes-music-and-sound".equals(characteristics);
                                    break;
                                case SUBTITLE_HARD_OF_HEARING:
                                    keep = !TextUtils.isEmpty(characteristics)
                                            && !TextUtils.isEmpty(track.getName())
                                            && "public.accessibility.transcribes-spoken-dialog, public.accessibility.describes-music-and-sound".equals(characteristics);
                                    break;
                            }
                        }
                    }

                    if (keep) {
                        String title = !TextUtils.isEmpty(track.getName())
                                ? track.getName()
                                : track.getLanguage();
                        // The array index becomes the option id that selectTrack and deselectTrack
                        // later receive; the title is the name, or the language when the name is
                        // empty.
                        AccessibilityOption option = new AccessibilityOption(index, title, track.getLanguage(), trackTypes);
                        KeyCodeUtils.addOption(optionsByLanguage, option);
                        // If several kept tracks report active, the last one wins.
                        if (track.isActive()) {
                            activeOption = option;
                        }
                    }
                }

                return new AccessibilityOptions(optionsByLanguage, defaultOption, activeOption);
            } else {
                return new AccessibilityOptions(optionsByLanguage, defaultOption, null);
            }
        }
    }

    /**
     * Counts language groups, not tracks: two English tracks and one German track give 2.
     */
    public final int countTracks(AccessibilityOptions tracks) {
        return tracks.optionsByLanguage != null ? tracks.optionsByLanguage.size() : 0;
    }

    /**
     * Returns the current choice of the given state, or null for a null state.
     */
    public final AccessibilityOption selectedTrack(AccessibilityOptions accessibilityOptions) {
        return accessibilityOptions != null ? accessibilityOptions.defaultOption : null;
    }

    /**
     * False after resetState or release, and before the first setSource.
     */
    public final boolean hasSource() {
        return videoView != null && !TextUtils.isEmpty(mediaUrl);
    }

}
