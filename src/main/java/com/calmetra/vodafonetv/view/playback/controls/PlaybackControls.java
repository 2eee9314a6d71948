/*
 * An abstract ConstraintLayout for the TV player's on-screen playback controls: it inflates and
 * binds its layout, maps remote keys to play/pause and stepped fast-forward/rewind speeds, and
 * mirrors player progress onto a seek bar and a visual scrubber of sprite thumbnails. Subclasses
 * supply the position math (window start, position, duration and so on) plus finishScrubbing and
 * seekToAsset. Progress arrives through onPlaybackProgress or updateSeekBar. A background
 * ProgressTicker thread then walks the shown position toward the newest target about 60 times a
 * second and posts PendingProgressUpdate runnables back to the view, which call updateProgress.
 * Actions reach the hosting PlaybackActivity by casting eventsListener to PlaybackActivityBridge,
 * and canSeek and the play/pause handlers do this without a null check.
 */
package com.calmetra.vodafonetv.view.playback.controls;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.playback.ChannelInfoView;
import com.calmetra.vodafonetv.general.components.view.progress.SmoothSeekBar;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.PlaybackControlTextView;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.visualscrubber.VisualScrubberRecyclerView;

import app.ui.binding.PlaybackControlsBinding;
import analytics.events.model.Action;
import app.catalog.list.Channel;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;
import app.access.control.NtpClock;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.tv.core.data.util.ScrubberUtils;
import app.event.PlaybackSession;
import app.event.VisualScrubberInfo;
import app.catalog2.model.TrickModeButton;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.Sprite;
import app.tv.core.feature.playback.clock.PlaybackClock;
import app.playback.controls.ControlsHideRunnable;
import app.playback.controls.ControlsUpdateRunnable;
import app.playback.controls.PlaybackFocusListener;
import app.playback.controls.PlaybackHideAnimatorListener;
import app.playback.controls.PlaybackListener;
import app.playback.controls.PlaybackRefreshRunnable;
import app.playback.controls.PlaybackSlideListener;
import app.playback.controls.PlaybackStateRunnable;
import app.playback.controls.PlaybackWidthRunnable;
import app.playback.controls.ProgressProvider;
import app.playback.scrubber.ScrubberAdapter;
import app.scan.decode.DecodeCallback;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.RailViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for the playback controls.
 */
public abstract class PlaybackControls extends ConstraintLayout implements ProgressProvider {
    /**
     * Both point arrays come from RailViewUtils.pickResolution over two poster size tables, and
     * updateChannelInfo passes both to each ChannelInfoView.setChannel call.
     */
    public final Point[] startPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionL);
    public final Point[] endPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionO);
    public boolean initialized = false;
    public PlaybackControlsBinding binding;
    /**
     * Starts true so that the hideControls(0) call at the end of initViews really runs the hide
     * path. The isShown override returns this flag instead of Android's visibility, so key
     * handling, child focus and scrubber visibility all follow it.
     */
    public boolean shown = true;
    public PlaybackListener eventsListener;
    public DecodeCallback callback;
    /**
     * Posted 5000 ms after each resetHideTimer call; the PlaybackStateRunnable is built around
     * this controls instance.
     */
    public final Runnable hideRunnable = new PlaybackStateRunnable(this);
    public PlaybackSession playbackInfo;
    /**
     * setPlaybackState copies state here before overwriting it, so the SCRUBBING_START and
     * SCRUBBING_STOP cases can tell whether the change followed a SKIP or REPLAY.
     */
    public String previousState = "IDLE";
    public String state = "IDLE";
    public boolean startOverContinuousRewindLock = false;

    /**
     * The progress at the time scrubbing started
     */
    public int pendingProgress = -1;
    public int savedProgress = -1;

    /**
     * Seek speed values.
     */
    public final List<Integer> playbackSpeeds = Arrays.asList(20, 80, 240, 320);

    /**
     * Index of the current fast forward speed, -1 when not seeking forward.
     */
    public int forwardSpeedIndex = -1;

    /**
     * Index of the current rewind speed, -1 when not seeking backward.
     */
    public int backwardSpeedIndex = -1;

    /**
     * Current thread performing the progression.
     */
    public Thread tickerThread;

    /**
     * Offset associated to the playback control.
     */
    public long scrubbingOffset = 0;

    /**
     * Timestamp when pause was selected.
     */
    public long pauseTimestamp = 0;
    /**
     * Any pending run of this runnable is removed whenever setScrubberVisible actually changes the
     * scrubber's visibility.
     */
    public final Runnable resetRunnable = new ControlsHideRunnable(this);

    /**
     * Starts true, matching a scrubber that counts as visible; setScrubberVisible compares against
     * it, so asking for the current value again does not re-run the fade.
     */
    public final AtomicBoolean scrubberVisible = new AtomicBoolean(true);
    public final AtomicBoolean pendingHide = new AtomicBoolean(false);

    public long lastTimestamp = 0;
    public long lastSeekTime = 0;

    /**
     * Elapsed-clock time stored by cancelDelayedStart(true), or -1 when none is stored.
     * scheduleStartPlayback uses it once to shorten its delay and then sets it back to -1.
     */
    public long pauseStartTime = -1;
    /**
     * True from scheduleStartPlayback until cancelDelayedStart. setPlaybackState("PLAYING") checks
     * it, so a repeated PLAYING does not restart a delayed start that is already waiting.
     */
    public final AtomicBoolean delayedPending = new AtomicBoolean(false);
    /**
     * Read by PendingProgressUpdate.run; while false, frames posted by the ticker change nothing
     * on screen.
     */
    public boolean updatesEnabled = true;

    /**
     * The most recent frame posted by the ticker thread. refreshPosition removes it from the queue
     * so that this frame cannot overwrite a position set directly.
     */
    public PendingProgressUpdate pendingUpdate = null;
    public Runnable delayedStartRunnable = new PlaybackRefreshRunnable(this);
    /**
     * Shared by the UI thread (onPlaybackProgress, updateSeekBar) and the ticker thread; every
     * shown access to its fields goes through synchronized(ticker) or its synchronized reset.
     */
    public final ProgressTicker ticker = new ProgressTicker();

    public PlaybackControls(final Context context) {
        this(context, null);
    }

    public PlaybackControls(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews runs inside the constructor, before any subclass field initializers, so subclass
     * overrides it reaches (such as getLogTag) see their own fields at default values. It also
     * starts the ticker thread from here.
     */
    public PlaybackControls(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Called on each playback tick; does nothing by default.
     *
     * @param tick position of the progress.
     */
    public void onPlaybackTick(final long tick) {
    }

    /**
     * Removing before posting leaves at most one pending hide, so each call restarts the 5000 ms
     * countdown. showControls calls it on every show request, even when the controls are already
     * up.
     */
    public void resetHideTimer() {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 5000L);
        getLogTag();
    }

    /**
     * Cancels any waiting start without recording pause time, marks a start as pending and posts
     * delayedStartRunnable. If cancelDelayedStart(true) stored a pause time, the paused span is
     * taken off the 1000 ms delay. Example: cancelled at elapsed 10_000 and rescheduled at 10_300
     * gives a delay of 700; a gap of 1500 is capped at 1000 and gives a delay of 0.
     */
    public void scheduleStartPlayback() {
        getLogTag();
        cancelDelayedStart(false);
        delayedPending.set(true);
        // Shorten the delay by the time elapsed since the delayed start was cancelled.
        int delay = 1000;
        if (pauseStartTime != -1) {
            final long now = NtpClock.getState().getElapsedTime();
            delay -= Math.min(now - pauseStartTime, 1000);
            // Cleared so the credit is used once; the next schedule waits the full 1000 ms unless
            // a new pause time is stored.
            pauseStartTime = -1;
        }
        postDelayed(delayedStartRunnable, delay);
    }

    // Playback-specific abstract methods to obtain information on ContentAssetUI control progress.
    public abstract long getWindowStart(@Nullable final ContentAssetUI asset);

    public abstract long getPosition(@Nullable final ContentAssetUI asset);

    public abstract long getMaxPosition(@Nullable final ContentAssetUI asset);

    public abstract long getMinPosition(@Nullable final ContentAssetUI asset);

    public abstract long getPlaybackStart(@Nullable final ContentAssetUI asset);

    public abstract long getStartDate(@Nullable final ContentAssetUI asset);

    /**
     * Implementations receive the current asset, which may be null. applySeekOffset and toString
     * pass getChannel() as the channel, which is null when there is no session.
     */
    public abstract long getDuration(@Nullable final ContentAssetUI asset, final Channel channel);

    /**
     * Returning false while hidden tells Android the key was not handled, so it goes to other
     * handlers. For PLAY_PAUSE, handlePlayResume handles PAUSED and SCRUBBING_START first; only
     * when it returns false does onPlayPausePressed run, which pauses from PLAYING.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // If controls are not shown bail.
        if (!isShown()) {
            return false;
        }

        // The remote's playback keys: play/pause resumes a paused player and pauses a playing one,
        // fast forward and rewind step through the seek speeds; RIGHT and LEFT step through them
        // up to the last speed while held (onKeyUp drops back to the first).
        switch (keyCode) {
            // isTRC true lets held RIGHT climb to the top speed index and stay there, unlike the
            // media key.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // On live TV in mode LIVE (at the edge, or behind it within the rewind window) RIGHT does nothing,
                // as FAST FORWARD does there.
                if (!"LIVE".equals(getPlaybackMode())) {
                    seekForward("FWD", true);
                }
                return true;
            // Same speed stepping as RIGHT, backwards; there is no playback-mode check, so LEFT
            // still works in LIVE.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                seekBackward("RWD", true);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                return handlePlayResume() || onPlayPausePressed();
            // Goes through onForwardPressed, which seeks with isTRC false, so repeated presses
            // cycle through the first three speeds only.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                return onForwardPressed();
            // isTRC false: repeated presses cycle through the rewind speeds -20, -80 and -240 and
            // then wrap.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                seekBackward("RWD", false);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Releasing LEFT or RIGHT while at the top speed (index equal to AppUtils2.lastIndex of
     * playbackSpeeds) drops back to index 0 and relabels. For example, RIGHT held to 320 reverts
     * to 20 on release. All other keys, and these keys at lower speeds, go to super.
     */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        getLogTag();

        // If controls are not shown, stop any keyUp processing.
        if (!isShown()) {
            getLogTag();
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && backwardSpeedIndex == AppUtils2.lastIndex(playbackSpeeds)) { // At the highest rewind speed return to the first one.
            backwardSpeedIndex = 0;
            applyPlaybackSpeed(getPlaybackSpeed());
            getLogTag();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && forwardSpeedIndex == AppUtils2.lastIndex(playbackSpeeds)) { // At the highest forward speed return to the first one.
            forwardSpeedIndex = 0;
            applyPlaybackSpeed(getPlaybackSpeed());
            getLogTag();
        } else {
            getLogTag();
            return super.onKeyUp(keyCode, event);
        }

        return true;
    }

    /**
     * Called throughout with its result thrown away, including during construction from initViews
     * and on the ticker thread from ProgressTicker.
     */
    public abstract String getLogTag();

    public abstract void onPlaybackAssetUpdate(final ContentAssetUI asset,
                                               final int assetPosition);

    /**
     * Sets the flag without reading the asset argument, so ticker frames posted afterwards update
     * the view again.
     */
    public void enableUpdates(final ContentAssetUI mAsset) {
        updatesEnabled = true;
    }

    /**
     * Entry point for progress reported by the player. It forwards the values, the current asset
     * and the signed speed to the activity, updates the seek bar's buffered range and start mark,
     * and then either lets the ticker glide to the new window start or snaps to it.
     */
    public void onPlaybackProgress(final long timeStamp,
                                   final long playbackStart,
                                   final long windowStart,
                                   final long endTime,
                                   final long maxPosition,
                                   final long seekDuration,
                                   final long batchDuration) {
        getLogTag();

        final PlaybackListener listener = eventsListener;
        if (listener != null) {
            final ContentAssetUI currentAsset = getCurrentAsset();
            final int playbackSpeed = getPlaybackSpeed();
            ((PlaybackActivity.PlaybackActivityBridge) listener).activity.onProgressUpdate(playbackStart,
                    windowStart,
                    maxPosition,
                    currentAsset,
                    playbackSpeed);
        }

        getLogTag();
        // Buffered span measured from playbackStart and capped at the bar's max. Example:
        // playbackStart 1000, endTime 1600 and max 500 give a secondary progress of 500.
        final int seekBarArmMax = (int) (endTime - playbackStart);
        binding.seekBar.setSecondaryProgress(seekBarArmMax > binding.seekBar.getMax() ? binding.seekBar.getMax() : seekBarArmMax);
        // Zero when playback starts at or after timeStamp; otherwise seekBarArmMax - (endTime -
        // timeStamp), which equals timeStamp - playbackStart. Example: 1000, 1600 and timeStamp
        // 1200 give 600 - 400 = 200.
        binding.seekBar.setStart((int) (playbackStart >= timeStamp ? 0L : seekBarArmMax - (endTime - timeStamp)));

        // Glides only while the controls are shown and the state is neither SKIP nor REPLAY; in
        // every other case the position is applied at once in the else branch.
        if (shown && !"SKIP".equals(state) && !"REPLAY".equals(state)) {
            final ProgressTicker tickerLocal = ticker;
            synchronized (tickerLocal) {
                getLogTag();
                // The base values are stored even when no animation starts, because every frame
                // the ticker posts later carries them to updateProgress.
                tickerLocal.baseStart = timeStamp;
                tickerLocal.basePosition = playbackStart;
                tickerLocal.baseEnd = endTime;
                tickerLocal.baseDuration = maxPosition;
                tickerLocal.baseOffset = seekDuration;
                tickerLocal.baseSpeed = batchDuration;

                // skipNextUpdate is set by reset(..., true) from updateSeekBar when windowStart
                // differs from playbackStart. The first report after that reset is absorbed here
                // without moving the ticker, and the flag clears.
                if (tickerLocal.skipNextUpdate) {
                    tickerLocal.skipNextUpdate = false;
                } else {
                    // Negative window starts are clamped to 0 before the comparison.
                    final long now = Math.max(windowStart, 0L);
                    final long currentTarget = tickerLocal.lastPosition;
                    getLogTag();
                    final long diff = now - currentTarget;
                    // A gap of more than 1 becomes an animation: targetPosition and pendingDelta
                    // are set, and the ticker spreads the delta over about one second of frames.
                    // Example: shown 100 and new 160 give a delta of 60, so at 60 fps the ticker
                    // moves 1 per frame until it reaches 160.
                    if (Math.abs(diff) > 1L) {
                        // Let the ticker animate towards the new position.
                        tickerLocal.targetPosition = now;
                        tickerLocal.pendingDelta = (int) diff;
                    } else {
                        tickerLocal.reset(timeStamp, playbackStart, windowStart, endTime, maxPosition, seekDuration, batchDuration, false);
                        updateProgress(timeStamp, playbackStart, windowStart, endTime, maxPosition, seekDuration, batchDuration);
                    }
                }
            }
        } else {
            ticker.reset(timeStamp, playbackStart, windowStart, endTime, maxPosition, seekDuration, batchDuration, false);
            updateProgress(timeStamp, playbackStart, windowStart, endTime, maxPosition, seekDuration, batchDuration);
        }
    }

    /**
     * Returns duration shortened by the remainder of position modulo 20. Examples: position 45 and
     * duration 60 give remainder 5 and a result of 55; position 40 returns 60 unchanged; duration
     * 0 with position 45 gives -5. Java's % keeps the sign, so position -45 gives remainder -5 and
     * returns 65.
     */
    public long calculateAlignment(final long position, final int duration) {
        final long alignment = position % 20L;

        getLogTag();

        if (alignment == 0) {
            return duration;
        }

        return duration > 0 ? duration - alignment : -alignment;
    }

    /**
     * Uses the activity's playbackClock when a listener and a clock exist; otherwise it falls back
     * to the NTP clock's current time.
     */
    public long getCurrentTimeStamp() {
        final PlaybackListener currentListener = eventsListener;
        final long timeStamp;
        if (currentListener != null) {
            final PlaybackClock clock = ((PlaybackActivity.PlaybackActivityBridge) currentListener).activity.playbackClock;
            timeStamp = clock != null ? clock.getTimestamp() : NtpClock.getState().getCurrentTime();
        } else {
            timeStamp = NtpClock.getState().getCurrentTime();
        }
        return timeStamp;
    }

    // ***********
    // Getters and Setters

    /**
     * Whether a live sprite (preview) request of this session is still waiting for its image.
     */
    public static boolean isPreviewPending(@NonNull final PlaybackViewModel model, @Nullable final PlaybackSession session) {
        if (session == null) {
            return false;
        }
        for (final PlaybackViewModel.PendingPlayback pending : model.pendingByKey.values()) {
            if (pending != null && pending.session != null && pending.session.isSameSession(session)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The catalog channel inside a list channel (null for null); the playback helpers take it.
     */
    @Nullable
    public static app.catalog.Channel unwrap(@Nullable final Channel channel) {
        return channel != null ? channel.getChannel() : null;
    }

    @Nullable
    public Channel getChannel() {
        final PlaybackSession session = playbackInfo;
        return session != null ? session.toResponse() : null;
    }

    /**
     * Same lookup as getChannel (session.toResponse()); updateChannelInfo reads the channel
     * through this one.
     */
    @Nullable
    public Channel getChannelUI() {
        final PlaybackSession session = playbackInfo;
        return session != null ? session.toResponse() : null;
    }

    @Nullable
    public ContentAssetUI getCurrentAsset() {
        final PlaybackSession session = playbackInfo;
        return session != null ? session.playbackAsset : null;
    }

    @Nullable
    public ContentAssetUI getPlaybackAsset() {
        final PlaybackSession session = playbackInfo;
        return session != null ? session.getPlaybackInfoAsset() : null;
    }

    @Nullable
    public ContentAssetUI getNextAsset() {
        final PlaybackSession session = playbackInfo;
        return session != null ? session.nextStatus : null;
    }

    @Nullable
    public ContentAssetUI getPreviousAsset() {
        final PlaybackSession session = playbackInfo;
        return session != null ? session.previousStatus : null;
    }

    /**
     * Pause timestamp and scrubbing offset are cleared only when a non-null session replaces a
     * different non-null one. A first session, a null argument or the same session keeps them. The
     * field is then replaced, and null is allowed.
     */
    public void updatePlaybackInfo(final PlaybackSession playbackInfo) {
        if (playbackInfo != null && this.playbackInfo != null &&
                !this.playbackInfo.isSameSession(playbackInfo)) {
            getLogTag();
            setPauseTimestamp(0);
            setScrubbingOffset(0);
        }

        this.playbackInfo = playbackInfo;
    }

    /**
     * ProgressProvider implementation; reads the main seek bar, whose progress updateProgress
     * keeps at windowStart - playbackStart.
     */
    @Override
    public int getProgress() {
        return binding.seekBar.getProgress();
    }

    /**
     * Returns NOT_SET when there is no session, so mode checks such as the RIGHT-key guard fail
     * closed to "not LIVE".
     */
    public String getPlaybackMode() {
        final PlaybackSession session = playbackInfo;
        return session != null ? session.playbackMode : "NOT_SET";
    }

    /**
     * Switches the mode of the shown session; without a session nothing changes.
     */
    public void setPlaybackMode(final String playbackMode) {
        final PlaybackSession session = playbackInfo;
        if (session != null) {
            session.playbackMode = playbackMode;
        }
    }

    /**
     * True when the view model allows this trick mode (told whether the activity is in any of the
     * five live modes) and, in addition, there is no session, the session is outside LIVE,
     * LIVE_SCRUBBING and LIVE_START_OVER, or FeatureToggles.isPlayableItem accepts the current
     * asset. eventsListener must be a PlaybackActivityBridge, because it is cast directly.
     */
    public final boolean canSeek(@NonNull final TrickModeButton trickMode) {
        final ContentAssetUI currentAsset = getCurrentAsset();
        final PlaybackActivity activity = ((PlaybackActivity.PlaybackActivityBridge) eventsListener).activity;
        if (activity.playbackViewModel.isTrickModeAllowed(trickMode, activity.isCurrentMode("LIVE",
                "LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER", "LIVE_START_OVER", "LIVE_SCRUBBING"))) {
            final PlaybackSession session = playbackInfo;
            if (session == null ||
                    !session.isPlaybackModeIn("LIVE", "LIVE_SCRUBBING", "LIVE_START_OVER") ||
                    FeatureToggles.isPlayableItem(currentAsset.mAsset, false)) {
                return true;
            }
        }
        getLogTag();
        return false;
    }

    /**
     * Retrieves the currently selected playback speed.
     *
     * @return the selected playback speed value, negative when rewinding
     */
    public int getPlaybackSpeed() {
        if (forwardSpeedIndex != -1) {
            return playbackSpeeds.get(forwardSpeedIndex);
        } else if (backwardSpeedIndex != -1) {
            return -playbackSpeeds.get(backwardSpeedIndex);
        }
        return 0;
    }

    public String getPlaybackState() {
        return state;
    }

    public void setPlaybackControlsEventsListener(final PlaybackListener listener) {
        eventsListener = listener;
    }

    // *********
    // Update methods

    public void setPlaybackState(final String newState, final boolean updateUI) {
        // previousState must be written before state, because the scrubbing cases below compare
        // against the state being left.
        previousState = state;
        state = newState;

        final long pauseTimestamp = getPauseTimestamp();
        getLogTag();

        switch (newState) {
            case "PLAYING":
                // PLAYING labels the control PLAY, queues the delayed start unless one is already
                // pending, and clears the pause timestamp.
                applyControlState("PLAY", updateUI);
                if (!delayedPending.get()) {
                    scheduleStartPlayback();
                }
                setPauseTimestamp(0);
                break;
            case "PAUSED":
                applyControlState("PAUSE", updateUI);
                // PAUSED stamps the NTP clock's current time, which getPauseTimestamp reports
                // until PLAYING, STOPPED, BUFFERING_STOPPED or a session change clears it.
                setPauseTimestamp(NtpClock.getState().getCurrentTime());
                break;
            case "SCRUBBING_START":
            // The label shows the signed speed, for example -80 while rewinding, unless the
            // scrubbing followed a SKIP or REPLAY.
            case "SCRUBBING_STOP":
                // If an operation was triggered by trick mode buttons do not apply a change.
                if (!previousState.equals("SKIP") &&
                        !previousState.equals("REPLAY")) {
                    final int playbackSpeed = getPlaybackSpeed();
                    if (updateUI) {
                        binding.playbackLabel.setControl(playbackSpeed);
                    }
                }
                break;
            case "SKIP":
                applyControlState("SKIP", updateUI);
                break;
            case "REPLAY":
                applyControlState("REPLAY", updateUI);
                break;
            // pauseTimestamp is the value read before the switch. Buffering stamps a time only
            // when none is set, so an earlier user pause keeps its original time;
            // BUFFERING_STOPPED clears any time, including one set by PAUSED.
            case "BUFFERING_STARTED":
                if (pauseTimestamp == 0) {
                    setPauseTimestamp(NtpClock.getState().getCurrentTime());
                }
                break;
            case "BUFFERING_STOPPED":
                if (pauseTimestamp != 0) {
                    setPauseTimestamp(0);
                }
                break;
            case "STOPPED":
                setPauseTimestamp(0);
                break;
            default:
                break;
        }

        // Runs for every state, including unknown ones, which the default branch turns into a
        // hidden scrubber.
        updateVisibilityForState(newState);
    }

    /**
     * Leaves the label alone when updateUI is false; the state change is still recorded by the
     * caller.
     */
    public void applyControlState(final String controlLabel, final boolean updateUI) {
        if (updateUI) {
            binding.playbackLabel.setControl(controlLabel);
        }
    }

    /**
     * Unlike applyControlState, this has no updateUI guard, so speed changes always relabel.
     */
    public void applyPlaybackSpeed(final int playbackSpeed) {
        binding.playbackLabel.setControl(playbackSpeed);
    }

    /**
     * Main rendering step. Positions are made relative to the playback asset's start date (or
     * playbackStart when there is no asset). The scrubber selection then follows the window start,
     * live sprite previews are requested or hidden, the buffered row count is updated, and finally
     * the seek bar is set to windowStart - playbackStart.
     */
    public void updateProgress(final long timeStamp,
                               final long playbackStart,
                               final long windowStart,
                               final long endTime,
                               final long maxPosition,
                               final long seekDuration,
                               final long batchDuration) {
        getLogTag();
        final ContentAssetUI playbackAsset = getPlaybackAsset();
        final long startDate;
        if (playbackAsset != null) {
            startDate = getStartDate(playbackAsset);
        } else {
            startDate = playbackStart;
        }
        // Example: startDate 1000, windowStart 1450 and endTime 1800 give scrubberPosition 450 and
        // bufferedPosition 800.
        final long scrubberPosition = windowStart - startDate;
        final long bufferedPosition = endTime - startDate;

        // Move the visual scrubber selection to the current position.
        final ScrubberAdapter adapter = binding.scrubber.adapter;
        // With no adapter, or an empty one, all scrubber work is skipped and only the seek bar is
        // updated.
        if (adapter != null && adapter.itemCount > 0) {
            final int index = ScrubberUtils.getIndex(scrubberPosition);
            // Indexes that ScrubberUtils maps outside the adapter's range leave the selection
            // unchanged.
            if (index >= 0 && index < adapter.itemCount) {
                final int previousIndex = adapter.selectedIndex;
                if (index != previousIndex) {
                    final int distance = Math.abs(index - previousIndex);
                    adapter.selectedIndex = index;
                    // unlockedLimit only grows, to the furthest index ever selected.
                    if (index > adapter.unlockedLimit) {
                        adapter.unlockedLimit = index;
                    }
                    // Both the old and the new row are notified, so the highlight leaves one row
                    // and appears on the other.
                    adapter.notifyItemChanged(previousIndex);
                    adapter.notifyItemChanged(index);
                    // Jumps of more than 10 rows scroll at once; shorter ones animate. Example:
                    // moving from row 3 to row 20 is a distance of 17 and uses scrollToPosition.
                    if (distance > 10) {
                        adapter.recyclerView.scrollToPosition(index);
                    } else {
                        adapter.recyclerView.smoothScrollToPosition(index);
                    }
                    final int selectedPosition = adapter.selectedIndex;
                    if (adapter.listener != null) {
                        // Long division already truncates, so floor makes no difference here.
                        // Example: scrubberPosition 450 gives sprite index 2; any value from -199
                        // to 199 gives 0.
                        final int spriteIndex = (int) Math.floor(scrubberPosition / 200L);
                        final Sprite sprite = adapter.getItem(spriteIndex);
                        if (sprite != null) {
                            final VisualScrubberInfo info = adapter.playbackInfo;
                            final PlaybackActivity activity =
                                    ((PlaybackActivity.PlaybackActivityScrubberListener) adapter.listener).activity;
                            // A live preview is considered only in LIVE mode, for the activity's
                            // current session, with no preview request still waiting. When
                            // previews are disabled it is hidden; otherwise it is requested only
                            // if the player's position lies within the sprite's start and end
                            // times.
                            if (info != null && "LIVE".equals(info.playbackMode)) {
                                final PlaybackSession session = info.playbackSession;
                                if (session != null && session.isSameSession(activity.playbackViewModel.currentState)
                                        && !isPreviewPending(activity.playbackViewModel, session)) {
                                    if (!activity.previewEnabled) {
                                        activity.hidePreview();
                                    } else {
                                        final long position = activity.reporter.player.getPlaybackPosition();
                                        if (position >= sprite.startTime && position <= sprite.endTime) {
                                            activity.playbackViewModel.requestLiveSprite(session, info.startOffset, sprite,
                                                    selectedPosition);
                                        }
                                    }
                                } else {
                                    // A different session, or a request still waiting, hides the
                                    // preview instead of asking for another.
                                    activity.hidePreview();
                                }
                            }
                            // Runs once per new sprite index: pendingIndex remembers the last one.
                            // After resetVisualScrubber sets it to -1, the first sprite always
                            // counts as new. This path hides the current preview and requests the
                            // sprite with -1 as the selected position, without the pending-request
                            // check used above.
                            final int lastPreviewIndex = adapter.pendingIndex;
                            if (lastPreviewIndex == -1 || lastPreviewIndex != spriteIndex) {
                                adapter.pendingIndex = spriteIndex;
                                final VisualScrubberInfo currentInfo = adapter.playbackInfo;
                                final PlaybackActivity listenerActivity =
                                        ((PlaybackActivity.PlaybackActivityScrubberListener) adapter.listener).activity;
                                if (currentInfo != null && "LIVE".equals(currentInfo.playbackMode)) {
                                    final PlaybackSession session = currentInfo.playbackSession;
                                    if (session != null && session.isSameSession(listenerActivity.playbackViewModel.currentState)) {
                                        if (!listenerActivity.previewEnabled) {
                                            listenerActivity.hidePreview();
                                        } else {
                                            listenerActivity.hidePreview();
                                            listenerActivity.playbackViewModel.requestLiveSprite(session, currentInfo.startOffset,
                                                    sprite, -1);
                                        }
                                    } else {
                                        listenerActivity.hidePreview();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when the selection did not move, so the buffered edge keeps advancing
            // during steady playback.
            final int bufferedIndex = ScrubberUtils.getIndex(bufferedPosition);
            if (bufferedIndex >= 0 && bufferedIndex < adapter.itemCount && bufferedIndex != adapter.visibleCount) {
                adapter.visibleCount = bufferedIndex;
            }
        }

        final SeekBar seekBar = binding.seekBar;
        // Truncated to int for the bar. The write happens only when the value differs, inside a
        // lock on the seek bar.
        final int progress = (int) (windowStart - playbackStart);
        synchronized (seekBar) {
            if (seekBar.getProgress() != progress) {
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * Drops only the most recently posted ticker frame before redrawing, so that frame cannot
     * paint an older position over this one.
     */
    public void refreshPosition(
            final long timeStamp,
            final long playbackStart,
            final long windowStart,
            final long endTime,
            final long maxPosition,
            final long seekDuration,
            final long batchDuration) {
        getLogTag();
        final PendingProgressUpdate progressUpdate = pendingUpdate;
        if (progressUpdate != null) {
            removeCallbacks(progressUpdate);
        }

        updateSeekBar(timeStamp, playbackStart, windowStart, endTime, maxPosition,
                seekDuration, batchDuration);
    }

    public void updateSeekBar(
            final long timeStamp,
            final long playbackStart,
            final long windowStart,
            final long endTime,
            final long maxPosition,
            final long seekDuration,
            final long batchDuration) {
        getLogTag();
        // Reset the progress to 0 (zero) to allow the set the max progress to a lower value if needed.
        binding.seekBar.setEnabled(batchDuration > 0);
        binding.seekBar.setProgress(0);
        // Set the max progress bar based on the the valid duration.
        binding.seekBar.setMax((int) batchDuration);
        // Buffered range up to the end time.
        final int seekBarArmMax = (int) (endTime - playbackStart);
        // Same capped buffered span as in onPlaybackProgress, applied after the new max so the cap
        // uses it.
        binding.seekBar.setSecondaryProgress(
                seekBarArmMax > binding.seekBar.getMax() ? binding.seekBar.getMax() : seekBarArmMax);

        // Draws first and then re-bases the ticker with trueProgress true: any running glide
        // stops, and when windowStart differs from playbackStart the next onPlaybackProgress
        // report is absorbed.
        updateProgress(timeStamp, playbackStart, windowStart, endTime,
                maxPosition, seekDuration, batchDuration);
        ticker.reset(timeStamp, playbackStart, windowStart, endTime,
                maxPosition, seekDuration, batchDuration, true);
    }

    /**
     * Maps a state to a three-way choice: TRUE shows the scrubber, FALSE hides it, and null leaves
     * it as it is (scrubbing stop, buffering, loading). While the controls are hidden nothing
     * changes. Example: PLAYING falls to the default and hides it.
     */
    public void updateVisibilityForState(final String state) {
        if (isShown()) {
            getLogTag();
            Boolean isScrubberVisible;
            switch (state) {
                case "PAUSED":
                case "SCRUBBING_START":
                    isScrubberVisible = Boolean.TRUE;
                    break;
                case "SCRUBBING_STOP":
                case "BUFFERING_STARTED":
                case "BUFFERING_STOPPED":
                case "LOADING":
                    isScrubberVisible = null;
                    break;
                default:
                    isScrubberVisible = Boolean.FALSE;
                    break;
            }

            setScrubberVisible(isScrubberVisible);
        }
    }

    /**
     * Null, or the current value, does nothing. A real change clears pendingHide, removes a queued
     * resetRunnable, stores the new value and fades the scrubber over 500 ms.
     */
    public final void setScrubberVisible(final Boolean visible) {
        if (visible != null && scrubberVisible.get() != visible) {
            getLogTag();
            scrubberVisible.get();
            // Clean pending hide and runnables.
            getLogTag();
            pendingHide.set(false);
            removeCallbacks(resetRunnable);

            scrubberVisible.set(visible);
            AppUtils2.animateFade(binding.scrubber, visible, 500L);
        }
    }

    /**
     * Goes through updatePlaybackInfo first, so a different session also clears pause time and
     * scrubbing offset. Both the current and the next info views are given the same channel and
     * channel number; with no channel both are hidden.
     */
    public void updateChannelInfo(final PlaybackSession playbackSession) {
        getLogTag();
        updatePlaybackInfo(playbackSession);
        final Channel channelUI = getChannelUI();

        if (channelUI != null) {
            binding.currentChannelInfo.setChannel(channelUI, startPoints, endPoints,
                    String.valueOf(channelUI.getNumber()));
            binding.nextChannelInfo.setChannel(channelUI, startPoints, endPoints,
                    String.valueOf(channelUI.getNumber()));

            binding.currentChannelInfo.showViews();
            binding.nextChannelInfo.showViews();
        } else {
            binding.currentChannelInfo.hideViews();
            binding.nextChannelInfo.hideViews();
        }
    }

    /**
     * Keeps the decode callback and applies the session through updatePlaybackInfo, with the same
     * clearing rules.
     */
    public void setPlaybackInfo(final PlaybackSession playbackSession, final boolean updateViews,
                                final DecodeCallback callback) {
        this.callback = callback;
        updatePlaybackInfo(playbackSession);
    }

    /**
     * For each incoming sprite, copies isLoaded onto the adapter's sprite with the same
     * sprite.sprite.index, then notifies a row range with the LOCK_PAYLOAD payload. Example: a
     * first sprite with index 3 and two sprites notify 20 rows starting at row 30. An empty list
     * or a missing adapter changes nothing.
     */
    public void setVisualScrubberSprites(final List<Sprite> sprites) {
        final VisualScrubberRecyclerView scrubber = binding.scrubber;
        AppUtils2.checkNotNull(sprites);
        final ScrubberAdapter adapter = scrubber.adapter;
        if (adapter != null && !AppUtils2.isEmpty(sprites)) {
            // Copy the buffered state into the sprites already known by the adapter.
            for (final Sprite sprite : sprites) {
                final Sprite existing = adapter.getItem(sprite.sprite.index);
                if (existing != null) {
                    existing.isLoaded = sprite.isLoaded;
                }
            }
            adapter.notifyItemRangeChanged(AppUtils2.first(sprites).sprite.index * 10, sprites.size() * 10,
                    "LOCK_PAYLOAD");
        }
    }

    /**
     * Hides the scrubber with GONE and empties the adapter. pendingIndex goes back to -1, so
     * updateProgress treats the next sprite as new. The primary and secondary texts are cleared
     * only when isViewBeingResumed is true.
     */
    public void resetVisualScrubber(final boolean isViewBeingResumed) {
        getLogTag();
        final VisualScrubberRecyclerView scrubber = binding.scrubber;
        scrubber.setVisibility(View.GONE);
        final ScrubberAdapter adapter = scrubber.adapter;
        if (adapter != null) {
            adapter.items = new ArrayList<>();
            adapter.itemCount = 0;
            adapter.pendingIndex = -1;
            adapter.notifyDataSetChanged();
        }

        if (isViewBeingResumed) {
            scrubber.primaryText = null;
            scrubber.secondaryText = null;
        }
    }

    // *********
    // CONTROL SHOW AND HIDE

    @Override
    public boolean isShown() {
        // Returns the shown flag, not the view tree's real visibility; showControls and
        // hideControls are the only shown writers that change it.
        return shown;
    }

    /**
     * Animates only when currently hidden; the posted ControlsUpdateRunnable runs once the channel
     * logo fade starts. The flag is then set and the hide timer restarted in every case, so each
     * call extends the visible time.
     */
    public void showControls() {
        getLogTag();
        isShown();
        if (!isShown()) {
            animateControls(true, 500L, new NoOpAnimatorListener() {
                @Override
                public void onAnimationStart(@Nullable final Animator animation) {
                    PlaybackControls.this.post(new ControlsUpdateRunnable(PlaybackControls.this));
                }
            });
        }
        shown = true;
        resetHideTimer();
    }

    /**
     * initViews calls this with 0 for an immediate hide. No hide timer is touched here.
     */
    public void hideControls(final int duration) {
        getLogTag();
        isShown();
        if (isShown()) {
            animateControls(false, duration, null);
        }
        shown = false;
    }

    /**
     * Makes the views visible first so a fade-in has something to show. The channel logo fade's
     * start callback drives the slide of controlsLayout. If that layout has no height yet, the
     * slide waits for a global layout pass through PlaybackSlideListener. Hiding also forces the
     * scrubber hidden.
     */
    public final void animateControls(
            final boolean show,
            final long duration,
            @Nullable final NoOpAnimatorListener listener) {
        // Set the top control layout and bottom containers visible and start animating them.
        AppUtils2.showViews(new View[]{this, binding.channelLogo, binding.controlsLayout,
                binding.playbackLabel, binding.remainingTime});
        AppUtils2.animateFadeWithListener(binding.channelLogo, show, duration, null,
                new NoOpAnimatorListener() {
                    @Override
                    public void onAnimationStart(@Nullable final Animator animation) {
                        if (listener != null) {
                            // The caller's listener always receives a non-null Animator; a new
                            // ObjectAnimator stands in when the fade reports null.
                            final Animator safeAnimator = animation == null ? new ObjectAnimator() : animation;
                            listener.onAnimationStart(safeAnimator);
                        }
                        final PlaybackControls controls = PlaybackControls.this;
                        if (show) {
                            controls.binding.controlsLayout.setVisibility(VISIBLE);
                            controls.binding.seekBar.setVisibility(VISIBLE);
                        }

                        // Get slide animator listener and start it.
                        final PlaybackHideAnimatorListener slideAnimatorListener =
                                new PlaybackHideAnimatorListener(controls, show);
                        if (controls.binding.controlsLayout.getHeight() <= 0) {
                            controls.binding.controlsLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                                    new PlaybackSlideListener(controls, show, duration,
                                            slideAnimatorListener));
                        } else {
                            final View controlsLayout = controls.binding.controlsLayout;
                            final float targetY;
                            if (show) {
                                // Showing puts the layout flush with the bottom; hiding pushes it
                                // below the view. Example: a view of height 1080 and a layout of
                                // 300 give y 780 when shown and 1380 when hidden.
                                targetY = controls.getHeight() - controls.binding.controlsLayout.getHeight();
                            } else {
                                final int height = controls.getHeight();
                                targetY = controls.binding.controlsLayout.getHeight() + height;
                            }
                            if (controlsLayout != null) {
                                final ViewPropertyAnimator slideAnimator = controlsLayout.animate();
                                slideAnimator.y(targetY);
                                slideAnimator.setDuration(duration);
                                slideAnimator.setListener(slideAnimatorListener);
                                slideAnimator.start();
                            }
                        }
                    }
                });

        AppUtils2.animateFade(binding.playbackLabel, show, duration);
        AppUtils2.animateFade(binding.remainingTime, show, duration);
        if (!show) {
            setScrubberVisible(Boolean.FALSE);
        }
    }

    public abstract void onPlaybackEvent(final String playbackEvent);

    // ***********
    // Seekbar methods

    public void cancelDelayedStart(final boolean trackPauseTime) {
        // Removes the queued start and clears the pending flag. With trackPauseTime, the
        // elapsed-clock time is kept so the next scheduleStartPlayback shortens its delay;
        // onDetachedFromWindow passes true.
        getLogTag();
        removeCallbacks(delayedStartRunnable);
        delayedPending.set(false);
        if (trackPauseTime) {
            pauseStartTime = NtpClock.getState().getElapsedTime();
        }
    }

    /**
     * Method that handles play and pause.
     */
    public final boolean handlePlayPause() {
        // SCRUBBING_START ends the scrub, and PLAYING hides any preview and pauses through the
        // activity. Every other state returns false, leaving the key to the caller's fallback.
        switch (state) {
            case "SCRUBBING_START":
                finishScrubbing();
                return true;
            case "PLAYING":
                final PlaybackActivity activity = ((PlaybackActivity.PlaybackActivityBridge) eventsListener).activity;
                activity.hidePreview();
                activity.pausePlayback(true, false);
                return true;
            default:
                return false;
        }
    }

    /**
     * Method that handles play and resume.
     */
    public final boolean handlePlayResume() {
        // PAUSED hides the preview and restarts through retryPlayback. SCRUBBING_START ends the
        // scrub, as in handlePlayPause.
        switch (state) {
            case "PAUSED":
                final PlaybackActivity activity = ((PlaybackActivity.PlaybackActivityBridge) eventsListener).activity;
                activity.hidePreview();
                activity.retryPlayback(true);
                return true;
            case "SCRUBBING_START":
                finishScrubbing();
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true even when trick modes are not allowed, so the key is always consumed; the
     * result of handlePlayPause is not used.
     */
    public boolean onPlayPausePressed() {
        // Show controls.
        if (!isShown()) {
            showControls();
        }

        if (!canSeek(TrickModeButton.PlayPause)) {
            return true;
        }

        handlePlayPause();
        return true;
    }

    /**
     * Shows the controls if hidden and advances the fast forward speed.
     *
     * @return always true.
     */
    public boolean onForwardPressed() {
        // Show controls if they are hidden.
        if (!isShown()) {
            showControls();
        }

        // isTRC false caps the cycle at index 2, so this button steps 20, 80, 240 and then back to
        // 20.
        seekForward("FWD", false);
        return true;
    }

    /**
     * Method that starts the forward movement
     *
     * @param source where the operation was triggered from.
     * @param isTRC  true if trick mode was used to forward, false if was used the button on screen.
     */
    public final void seekForward(final String source, final boolean isTRC) {
        // Stop immediately if it is not playing, paused or scrubbing starting.
        if (!state.equals("PLAYING") && !state.equals("PAUSED") &&
                !state.equals("SCRUBBING_START")) {
            return;
        }

        if (!canSeek(TrickModeButton.SeekForward)) {
            return; // Do not change state.
        }

        // startScrubbing acts only from PLAYING or PAUSED, where it also resets both speed
        // indices, so the first press starts from index -1 and lands on 0. From SCRUBBING_START it
        // does nothing, and the index simply advances.
        startScrubbing(source);

        // Reset backward speed.
        backwardSpeedIndex = -1;

        // Top index this input may rest on: size - 1 = 3 for held keys, size - 2 = 2 for the
        // on-screen button.
        int currentForwardSpeedIndex = playbackSpeeds.size();
        if (isTRC) {
            currentForwardSpeedIndex--;
        } else {
            currentForwardSpeedIndex -= 2;
        }

        // Check if the last speed it was reached
        if (isTRC && forwardSpeedIndex == currentForwardSpeedIndex) {
            // A held key already at index 3 keeps 320 without relabeling; onKeyUp later drops it
            // to 0.
            getLogTag();
        } else {
            // If it is time to loop.
            boolean isLoop;

            // Auxiliary boolean to check if the last speed loops to initial speed.
            if (isTRC) {
                // Traces: held key -1→0→1→2→3, and then stops at the check above. Button
                // -1→0→1→2→0, because 2 + 1 >= 3. A button press while at index 3 after a held key
                // also wraps to 0.
                isLoop = forwardSpeedIndex + 1 >= playbackSpeeds.size();
            } else {
                isLoop = forwardSpeedIndex + 1 >= playbackSpeeds.size() - 1;
            }

            // If it is time to start the loop, return to initial speed.
            forwardSpeedIndex = isLoop ? 0 : forwardSpeedIndex + 1;
            getLogTag();
            applyPlaybackSpeed(getPlaybackSpeed());
        }
    }

    /**
     * Method that starts the backward movement.
     *
     * @param source where the operation was triggered from.
     * @param isTRC  true if trick mode was used to rewind, false if was used the button on screen.
     */
    public final void seekBackward(final String source, final boolean isTRC) {
        // Stop immediately if it is not playing, paused or scrubbing starting.
        if (!state.equals("PLAYING") && !state.equals("PAUSED") &&
                !state.equals("SCRUBBING_START")) {
            return;
        }

        // Same gating as seekForward: nothing changes, and no scrubbing starts, unless the state
        // is PLAYING, PAUSED or SCRUBBING_START and the view model allows rewind.
        if (!canSeek(TrickModeButton.SeekBackward)) {
            // Do not change state.
            return;
        }

        startScrubbing(source);

        // Reset forward speed.
        forwardSpeedIndex = -1;

        // Same caps as forward, applied to the rewind index; getPlaybackSpeed negates the result,
        // for example index 1 labels -80.
        int currentBackwardSpeedIndex = playbackSpeeds.size();
        if (isTRC) {
            currentBackwardSpeedIndex--;
        } else {
            currentBackwardSpeedIndex -= 2;
        }

        if (isTRC && backwardSpeedIndex == currentBackwardSpeedIndex) {
            // Check if the last speed it was reached.
            getLogTag();
        } else {
            // If it is time to loop.
            boolean isLoop;

            // Auxiliary boolean to check if the last speed loops to zero.
            if (isTRC) {
                isLoop = backwardSpeedIndex + 1 >= playbackSpeeds.size();
            } else {
                isLoop = backwardSpeedIndex + 1 >= playbackSpeeds.size() - 1;
            }

            backwardSpeedIndex = isLoop ? 0 : backwardSpeedIndex + 1;

            getLogTag();
            applyPlaybackSpeed(getPlaybackSpeed());
        }
    }

    /**
     * Start scrubbing: pauses playback and changes state to SCRUBBING_START.
     *
     * @param source where the operation was triggered from.
     */
    public final void startScrubbing(final String source) {
        // Only PLAYING or PAUSED with a listener starts a scrub. The seek bar progress at that
        // moment is kept in pendingProgress. In the continuous-rewind modes the session's current
        // status is remembered as the scrub's start asset. SEEK_START is sent, playback is paused,
        // the activity is told about SCRUBBING_START, and a seek button action with the source is
        // recorded.
        if ((state.equals("PLAYING") || state.equals("PAUSED")) &&
                eventsListener != null) {
            resetSpeedIndices();

            // Save the progress at the start of scrubbing.
            pendingProgress = binding.seekBar.getProgress();

            final PlaybackActivity activity = ((PlaybackActivity.PlaybackActivityBridge) eventsListener).activity;
            activity.hidePreview();
            final PlaybackSession playbackSession = activity.playbackViewModel.currentState;

            if (playbackSession != null
                    && playbackSession.isPlaybackModeIn("LIVE_CONTINUOUS_REWIND_START_OVER", "LIVE_CONTINUOUS_REWIND")) {
                playbackSession.scrubbingStartAsset = playbackSession.currentStatus;
            }

            activity.sendPlaybackEvent("SEEK_START", true, playbackSession);
            activity.pausePlayback(false, false);
            activity.setPlaybackState("SCRUBBING_START", true);
            // Fire the event
            activity.navigator.setButton(Action.ATV_TRANSPORT_CONTROL_SEEK, source, 0);
        }
    }

    /**
     * Resets the current forward and backward speeds.
     */
    public void resetSpeedIndices() {
        // Back to -1 on both, which getPlaybackSpeed reports as speed 0.
        forwardSpeedIndex = -1;
        backwardSpeedIndex = -1;
    }

    /**
     * Finishes scrubbing.
     */
    public abstract void finishScrubbing();

    /**
     * Called by applyPlaybackUpdate with a progress position already shifted by the seek offset.
     */
    public abstract void seekToAsset(ContentAssetUI mAsset, int position);

    /*
      Current scrubbing offset.
     */
    public long getScrubbingOffset() {
        return scrubbingOffset;
    }

    public void setScrubbingOffset(final long scrubbingOffset) {
        getLogTag();
        this.scrubbingOffset = scrubbingOffset;
    }

    /**
     * Returns the pause timestamp (0 if not paused).
     */
    public long getPauseTimestamp() {
        return pauseTimestamp;
    }

    /**
     * Sets the pause timestamp.
     *
     * @param pauseTimestamp a long relative to the timestamp of pause.
     */
    public void setPauseTimestamp(final long pauseTimestamp) {
        getLogTag();
        this.pauseTimestamp = pauseTimestamp;
    }

    public void setStartOverContinuousRewindLock(final boolean startOverContinuousRewindLock) {
        this.startOverContinuousRewindLock = startOverContinuousRewindLock;
    }

    /**
     * Moves the seek bar by the given offset and seeks to the resulting position of the asset.
     *
     * @param mAsset     current ContentAssetUI being played.
     * @param seekOffset offset to apply to the current position.
     */
    public void applyPlaybackUpdate(
            final ContentAssetUI mAsset,
            final long timeStamp,
            final long playbackStart,
            final long windowStart,
            final long endTime,
            final long maxPosition,
            final long seekDuration,
            final long batchDuration,
            final int seekOffset) {
        // Example: windowStart 1500, playbackStart 1000 and seekOffset 30 give pendingProgress 500
        // and pos 530; the bar is redrawn at 1530 - 1000 = 530; a scrubbing offset of 0 becomes
        // 31; seekToAsset receives 530.
        pendingProgress = (int) (windowStart - playbackStart);
        final int pos = pendingProgress + seekOffset;
        final long offset = seekOffset;
        getLogTag();
        refreshPosition(timeStamp, playbackStart, windowStart + offset, endTime, maxPosition, seekDuration,
                batchDuration);
        setScrubbingOffset(getScrubbingOffset() + offset + 1L);
        seekToAsset(mAsset, pos);
    }

    /**
     * A disabled, unfocusable bar cannot take D-pad focus, so the remote keys reach onKeyDown
     * instead of moving the bar's thumb.
     */
    public final void disableSeekBar(@NonNull final SeekBar seekBar) {
        seekBar.setEnabled(false);
        seekBar.setFocusable(false);
    }

    /**
     * Applies an offset to the position of the current asset.
     *
     * @param offset offset to apply to the current position.
     */
    public void applySeekOffset(final int offset) {
        final ContentAssetUI asset = getCurrentAsset();

        // Arguments go in slot order: getWindowStart as timeStamp, getStartDate as playbackStart,
        // getPosition as windowStart, getMaxPosition as endTime, getMinPosition as maxPosition,
        // getPlaybackStart as seekDuration and getDuration as batchDuration. The seek target is
        // therefore getPosition - getStartDate + offset.
        applyPlaybackUpdate(asset, getWindowStart(asset), getStartDate(asset),
                getPosition(asset), getMaxPosition(asset), getMinPosition(asset),
                getPlaybackStart(asset), getDuration(asset, getChannel()), offset);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Records pause time so a later scheduleStartPlayback can shorten its delay. The interrupt
        // below ends the ticker loop; in the shown code, initViews is the only place that starts
        // that thread.
        cancelDelayedStart(true);
        getLogTag();
        final Thread thread = tickerThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * Inflates the layout and binds every required view. The labeled block keeps the id of the
     * view being looked up in missingId, so the first null lookup breaks out with binding still
     * null and the exception names that resource. Then it sets up seek bars, focus and the
     * scrubber. Outside edit mode it also sets the initial label and offset, hides the controls
     * and starts the ticker.
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_playback_controls, this);
        // Initialize the binding, remembering the first missing view.
        int missingId;
        lookup:
        {
            missingId = R.id.cl_channel_container;
            final ChannelInfoView channelContainer = findViewById(R.id.cl_channel_container);
            if (channelContainer == null) {
                break lookup;
            }
            missingId = R.id.cl_channel_container_aux;
            final ChannelInfoView channelContainerAux = findViewById(R.id.cl_channel_container_aux);
            if (channelContainerAux == null) {
                break lookup;
            }
            missingId = R.id.cl_info_container;
            final ConstraintLayout infoContainer = findViewById(R.id.cl_info_container);
            if (infoContainer == null) {
                break lookup;
            }
            missingId = R.id.cl_remaining_time_container;
            final ConstraintLayout remainingTimeContainer = findViewById(R.id.cl_remaining_time_container);
            if (remainingTimeContainer == null) {
                break lookup;
            }
            missingId = R.id.guideline_content_bottom;
            final Guideline guidelineContentBottom = findViewById(R.id.guideline_content_bottom);
            if (guidelineContentBottom == null) {
                break lookup;
            }
            missingId = R.id.guideline_content_end;
            final Guideline guidelineContentEnd = findViewById(R.id.guideline_content_end);
            if (guidelineContentEnd == null) {
                break lookup;
            }
            missingId = R.id.guideline_content_start;
            final Guideline guidelineContentStart = findViewById(R.id.guideline_content_start);
            if (guidelineContentStart == null) {
                break lookup;
            }
            missingId = R.id.guideline_content_top;
            final Guideline guidelineContentTop = findViewById(R.id.guideline_content_top);
            if (guidelineContentTop == null) {
                break lookup;
            }
            missingId = R.id.guideline_progress;
            final Guideline guidelineProgress = findViewById(R.id.guideline_progress);
            if (guidelineProgress == null) {
                break lookup;
            }
            missingId = R.id.guideline_progress_end;
            final Guideline guidelineProgressEnd = findViewById(R.id.guideline_progress_end);
            if (guidelineProgressEnd == null) {
                break lookup;
            }
            missingId = R.id.guideline_progress_start;
            final Guideline guidelineProgressStart = findViewById(R.id.guideline_progress_start);
            if (guidelineProgressStart == null) {
                break lookup;
            }
            missingId = R.id.iv_background;
            final ImageView background = findViewById(R.id.iv_background);
            if (background == null) {
                break lookup;
            }
            missingId = R.id.pb_progress;
            final SmoothSeekBar progressBar = findViewById(R.id.pb_progress);
            if (progressBar == null) {
                break lookup;
            }
            missingId = R.id.pb_progress_aux;
            final SmoothSeekBar progressBarAux = findViewById(R.id.pb_progress_aux);
            if (progressBarAux == null) {
                break lookup;
            }
            missingId = R.id.pb_progress_next;
            final SmoothSeekBar progressBarNext = findViewById(R.id.pb_progress_next);
            if (progressBarNext == null) {
                break lookup;
            }
            missingId = R.id.pb_progress_previous;
            final SmoothSeekBar progressBarPrevious = findViewById(R.id.pb_progress_previous);
            if (progressBarPrevious == null) {
                break lookup;
            }
            missingId = R.id.pctv_playback_control;
            final PlaybackControlTextView playbackControl = findViewById(R.id.pctv_playback_control);
            if (playbackControl == null) {
                break lookup;
            }
            missingId = R.id.pctv_remaining_time;
            final PlaybackControlsTimeView remainingTimeView = findViewById(R.id.pctv_remaining_time);
            if (remainingTimeView == null) {
                break lookup;
            }
            missingId = R.id.pctv_time;
            final PlaybackControlsTimeView timeView = findViewById(R.id.pctv_time);
            if (timeView == null) {
                break lookup;
            }
            missingId = R.id.tv_remaining_time_label;
            final EnhancedTextView remainingTimeLabel = findViewById(R.id.tv_remaining_time_label);
            if (remainingTimeLabel == null) {
                break lookup;
            }
            missingId = R.id.vs_visual_scrubber;
            final VisualScrubberRecyclerView visualScrubber = findViewById(R.id.vs_visual_scrubber);
            if (visualScrubber == null) {
                break lookup;
            }
            binding = new PlaybackControlsBinding(this, channelContainer, channelContainerAux, infoContainer,
                    remainingTimeContainer, guidelineContentBottom, guidelineContentEnd, guidelineContentStart,
                    guidelineContentTop, guidelineProgress, guidelineProgressEnd, guidelineProgressStart,
                    background, progressBar, progressBarAux, progressBarNext, progressBarPrevious,
                    playbackControl, remainingTimeView, timeView, remainingTimeLabel, visualScrubber);
        }
        // binding is still at its default null here unless every lookup succeeded, because no
        // field initializer sets it.
        if (binding == null) {
            final String resourceName = getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding.rewindBar.setDrawShadow(true);
        binding.volumeBar.setDrawShadow(true);
        binding.bufferBar.setDrawShadow(true);

        // Posted to run later from the view's message queue rather than during construction.
        post(new PlaybackWidthRunnable(this));

        // Disable seekBars
        disableSeekBar(binding.rewindBar);
        disableSeekBar(binding.seekBar);
        disableSeekBar(binding.bufferBar);
        disableSeekBar(binding.volumeBar);

        // controlsLayout is the only element made focusable here, since all four seek bars were
        // just made unfocusable; PlaybackFocusListener watches its focus.
        binding.controlsLayout.setFocusable(true);
        binding.controlsLayout.setOnFocusChangeListener(new PlaybackFocusListener(this));
        binding.programTitle.setText(RailViewUtils.getString(R.string.playback_controls_remaining));

        // Hide the visual scrubber
        getLogTag();
        resetVisualScrubber(true);

        // In the layout editor the view stops here: no label state, no hiding and no ticker
        // thread.
        if (isInEditMode()) {
            return;
        }

        applyControlState("UNDEFINED", true);
        // Initialize scrubbing offset to 0
        setScrubbingOffset(0);

        // Hide controls
        hideControls(0);

        // Start the thread that animates the progress while the view exists.
        getLogTag();
        // The thread runs ProgressTicker.run until interrupted; onDetachedFromWindow is where the
        // shown code interrupts it.
        tickerThread = new Thread(ticker);
        tickerThread.start();
    }

    @Override
    public void requestChildFocus(final View child, final View focused) {
        // If the view is not shown bail.
        if (!isShown()) {
            // While hidden, a child's focus request is not passed to ancestors, so hidden controls
            // do not move focus in the parent.
            return;
        }

        super.requestChildFocus(child, focused);
    }

    public List<Sprite> getVisualScrubberSprites() {
        return binding.scrubber.getVisualScrubberSprites();
    }

    /**
     * Moves the displayed position towards the target position at about 60 frames per second.
     */
    public class ProgressTicker implements Runnable {
        /**
         * Integer division gives 16_666_666 ns per frame.
         */
        private static final long TARGET_FRAME_NS = 1_000_000_000L / 60;

        /**
         * The base values are the last reported progress arguments. Every posted frame carries
         * them unchanged to updateProgress, with only lastPosition varying.
         */
        public long baseStart;
        public long basePosition;
        public long baseEnd;
        public long baseDuration;
        public long baseOffset;
        public long baseSpeed;
        /**
         * lastPosition is the position being shown, targetPosition is where the glide stops,
         * lastSentPosition (-1 means nothing sent) avoids posting unchanged frames, pendingDelta
         * is the distance spread over about a second, and fractionRemainder keeps sub-unit steps
         * between frames.
         */
        public long lastPosition = 0L;
        public long targetPosition = 0L;
        public long lastSentPosition = -1L;
        public int pendingDelta = 0;
        public float fractionRemainder = 0f;
        public boolean skipNextUpdate = false;

        /**
         * Snaps both the shown and target positions to windowStart and zeroes the delta and
         * remainder, so any glide in progress stops. skipNextUpdate changes only when trueProgress
         * is true, and is set exactly when windowStart differs from playbackStart.
         */
        public final synchronized void reset(final long requestTimeStamp,
                                             final long playbackStart,
                                             final long windowStart,
                                             final long endTime,
                                             final long maxPosition,
                                             final long seekDuration,
                                             final long batchDuration,
                                             final boolean trueProgress) {
            getLogTag();
            baseStart = requestTimeStamp;
            basePosition = playbackStart;
            baseEnd = endTime;
            baseDuration = maxPosition;
            baseOffset = seekDuration;
            baseSpeed = batchDuration;
            lastSentPosition = -1L;
            lastPosition = windowStart;
            targetPosition = windowStart;
            if (trueProgress) {
                skipNextUpdate = windowStart - playbackStart != 0L;
            }
            fractionRemainder = 0f;
            pendingDelta = 0;
        }

        @Override
        public void run() {
            // framesInLastSecond starts at 60. After that it is the number of frames counted
            // during each full second of accumulated frame time, so the per-frame step adapts to
            // the real frame rate.
            long lastNanos = System.nanoTime();
            int framesInLastSecond = 60;
            long fpsAccum = 0L;
            int frameCount = 0;

            while (!Thread.interrupted()) {
                final long now = System.nanoTime();
                final long delta = now - lastNanos;

                // Only tick once a full 60 Hz frame has elapsed.
                if (delta < TARGET_FRAME_NS) {
                    // The loop returns here at once, without sleeping, until one frame interval
                    // has passed since lastNanos.
                    continue;
                }

                fpsAccum += delta;
                if (fpsAccum >= 1_000_000_000L) {
                    framesInLastSecond = frameCount;
                    fpsAccum = 0L;
                    frameCount = 0;
                }
                frameCount++;

                // Update progress
                synchronized (this) {
                    // Moves only while a delta is set and the target has not been reached: upward
                    // while below the target, downward while above it. Once the position reaches
                    // or passes the target, frames post nothing until onPlaybackProgress sets a
                    // new delta.
                    if (pendingDelta != 0
                            && (pendingDelta <= 0 || lastPosition < targetPosition)
                            && (pendingDelta >= 0 || lastPosition > targetPosition)) {

                        // Example: pendingDelta 90 at 60 fps gives step 1.5. Each frame adds 1 and
                        // keeps 0.5; every second frame the remainder reaches 1.0 and adds 1 more,
                        // so about 90 units pass in about 60 frames.
                        final float step = (float) pendingDelta / framesInLastSecond;
                        final int intStep = (int) step;
                        fractionRemainder += step - intStep;
                        lastPosition += intStep;

                        // Apply the accumulated leftover fraction
                        if (fractionRemainder >= 1f || fractionRemainder <= -1f) {
                            final int extra = (int) fractionRemainder;
                            lastPosition += extra;
                            fractionRemainder -= extra;
                        }

                        getLogTag();

                        // Only if the value has changed send the update
                        if (lastPosition != lastSentPosition) {
                            getLogTag();
                            // View.post runs the update on the UI thread. Storing it in
                            // pendingUpdate lets refreshPosition cancel this latest frame.
                            post(pendingUpdate = new PendingProgressUpdate(baseStart, basePosition, lastPosition,
                                    baseEnd, baseDuration, baseOffset, baseSpeed));
                            lastSentPosition = lastPosition;
                        }
                    }
                }

                // Sleep for the rest of the frame
                final long sleepMs = (now - System.nanoTime() + TARGET_FRAME_NS) / 1_000_000L;
                if (sleepMs > 0) {
                    try {
                        Thread.sleep(sleepMs);
                    } catch (final InterruptedException e) {
                        getLogTag();
                        // Keep the interrupt so the loop stops.
                        Thread.currentThread().interrupt();
                    }
                }

                // The next frame's interval is measured from this frame's start time, not from
                // when the sleep ended.
                lastNanos = now;
            }
        }
    }

    /**
     * Holds one frame's values. run passes them to updateProgress in constructor order, so the
     * ticker's (baseStart, basePosition, lastPosition, baseEnd, baseDuration, baseOffset,
     * baseSpeed) arrive as timeStamp, playbackStart, windowStart, endTime, maxPosition,
     * seekDuration and batchDuration.
     */
    public class PendingProgressUpdate implements Runnable {

        public final long start;
        public final long position;
        public final long timeStamp;
        public final long duration;
        public final long offset;
        public final long speed;
        public final long endTime;

        public PendingProgressUpdate(final long start, final long position, final long timeStamp,
                                     final long duration, final long offset, final long speed, final long endTime) {
            this.start = start;
            this.position = position;
            this.timeStamp = timeStamp;
            this.duration = duration;
            this.offset = offset;
            this.speed = speed;
            this.endTime = endTime;
        }

        @Override
        public void run() {
            getLogTag();
            // Frames that are already queued are dropped while updatesEnabled is false.
            if (updatesEnabled) {
                updateProgress(start, position, timeStamp, duration, offset, speed, endTime);
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Calls the subclass getters with the current asset, which is null when there is no
        // session; the getters declare their asset parameter @Nullable.
        return new StringBuilder("PlaybackControls: state=")
                .append(getPlaybackState())
                .append(", startDate=")
                .append(getStartDate(getCurrentAsset()))
                .append(", position=")
                .append(getPosition(getCurrentAsset()))
                .append(", duration=")
                .append(getDuration(getCurrentAsset(), getChannel()))
                .toString();
    }
}
