/*
 * Drives the playback controls for non-live content such as on-demand assets, recordings and
 * programmes replayed from their start. A start-over flag, set from the session asset in
 * updatePlaybackInfo, picks how positions are measured. With the flag set, positions are measured
 * against the programme's shifted start date, and the shared scrubbing offset is what moves the
 * shown position. Otherwise the position comes from the activity's playback reporter. Scrubbing,
 * start-over events, ticks and seeks each adjust the offset, then push start, current, end,
 * seekable and duration values through refreshPosition or updateSeekBar to the seek bar and the
 * elapsed and remaining time views.
 */
package com.calmetra.vodafonetv.view.playback.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity.PlaybackActivityBridge;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.RecordingUI;
import app.event.PlaybackSession;
import app.scan.decode.DecodeCallback;
import app.catalog.list.Channel;
import app.access.control.NtpClock;
import app.settings.FeatureToggles;
import app.settings.PlaybackHelper;
import app.playback.core.PlaybackReporter;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;

public class NonLivePlaybackControls extends PlaybackControls {

    /**
     * Set only by updatePlaybackInfo: true when the asset is a ProgramUI and start-over is enabled
     * for it on the current channel. Every position and duration getter below branches on it.
     */
    public boolean startOverActive = false;
    /**
     * Constructor
     *
     * @param context Context
     */
    public NonLivePlaybackControls(Context context) {
        super(context);
    }

    public NonLivePlaybackControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonLivePlaybackControls(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogTag() {
        return "NonLivePlaybackControls";
    }

    @Override
    public void finishScrubbing() {
        // Ends a scrub by turning the current position into a progress value. With start-over it
        // is measured from the window start date; otherwise the pending scrubbing offset is added
        // to the reported position.
        ContentAssetUI currentAsset = getCurrentAsset();

        final long currentPosition = getPosition(currentAsset);
        final long scrubbingPosition;
        if (startOverActive) {
            final long playbackStart = getStartDate(currentAsset);
            scrubbingPosition = currentPosition - playbackStart;
        } else {
            scrubbingPosition = currentPosition + getScrubbingOffset();
        }

        // The long result is narrowed to int here, because onPlaybackAssetUpdate takes an int
        // progress.
        onPlaybackAssetUpdate(currentAsset, (int) scrubbingPosition);
    }

    @Override
    public void onPlaybackAssetUpdate(ContentAssetUI asset, int progress) {
        // Only the scrubbing, replay and skip states are committed. In any other state the call
        // changes nothing, so a second call after the switch to SCRUBBING_STOP is ignored.
        switch (state) {
            case "SCRUBBING_START":
            case "REPLAY":
            case "SKIP":
                setPlaybackState("SCRUBBING_STOP", false);
                cancelDelayedStart(true);
                resetSpeedIndices();
                savedProgress = progress;

                if (eventsListener != null) {
                    ((PlaybackActivityBridge) eventsListener).updatePlaybackProgress(
                        asset, getChannelUI(),
                        savedProgress, pendingProgress,
                        binding.seekBar.getSecondaryProgress(), binding.seekBar.getMax());
                }

                // In start-over mode the offset is the playback position itself, so it is kept.
                // Otherwise the offset was only a pending scrub delta and is cleared once
                // committed.
                if (!startOverActive) {
                    setScrubbingOffset(0);
                }
                break;
        }
    }

    @Override
    public void updateProgress(long currentProgress, long startPosition,
        long currentPosition, long endPosition, long startSeekablePosition,
        long originalStartPosition, long duration) {
        super.updateProgress(currentProgress, startPosition, currentPosition, endPosition,
            startSeekablePosition, originalStartPosition, duration);

        // Elapsed time is measured from the window start, and remaining time is duration minus
        // elapsed.
        final long elapsedSeconds = currentPosition - startPosition; // progress
        binding.elapsedTime.setDisplayedSeconds(elapsedSeconds);

        updateProgressBar(duration, elapsedSeconds);
    }

    @Override
    public void setPlaybackInfo(PlaybackSession playbackSession, boolean fastPlay, DecodeCallback categoryView) {
        callback = categoryView;
        // This must run first: it sets startOverActive, which the getters used by updateInfo and
        // the offset reset depend on.
        updatePlaybackInfo(playbackSession);

        applyControlState("PLAY", true);

        updateChannelInfo(playbackSession);

        // With no asset, the info area shows the no-information text and the bar is zeroed, and
        // playback is not scheduled.
        final ContentAssetUI asset = getCurrentAsset();
        if (asset != null) {
            setScrubbingOffset(0);
            updateInfo(asset);
            scheduleStartPlayback();
        } else {
            updateInfo(null);
        }
    }

    @Override
    public void onPlaybackEvent(String playbackEvent) {
        // A start-over event moves the position back to the programme start. The offset is first
        // cleared, then set to minus the distance from the window end to the start date. For
        // example, end 5000 and start 2000 give an offset of -3000, so getPosition returns -3000 +
        // 5000 = 2000.
        if ("VOD_START_OVER".equals(playbackEvent) || "RECORDING_START_OVER".equals(playbackEvent)) {
            setScrubbingOffset(0L);

            ContentAssetUI currentAsset = getCurrentAsset();

            final long dateNow = getPlaybackStart(currentAsset);
            final long playbackStart;
            if (currentAsset != null && PlaybackHelper.isAvailable(currentAsset.mAsset, unwrap(getChannel()))) {
                playbackStart = getStartDate(currentAsset);
                setScrubbingOffset(-(dateNow - playbackStart));
                setPauseTimestamp(0L);
            } else {
                playbackStart = 0L;
            }

            final long topProgress = 0;
            final long startPosition = playbackStart;
            final long currentPosition = getPosition(currentAsset);
            final long endPosition = getMaxPosition(currentAsset);
            final long startSeekablePosition = getMinPosition(currentAsset);
            final long originalStartPosition = dateNow;
            final long duration = getDuration(currentAsset, getChannel());

            refreshPosition(topProgress, startPosition, currentPosition,
                endPosition, startSeekablePosition, originalStartPosition, duration);

            scheduleStartPlayback();
        }
    }

    @Override
    public void enableUpdates(ContentAssetUI asset) {
        // The asset must be non-null, since asset.mAsset is read directly below.
        updatesEnabled = true;

        Channel myCurrentChannel = getChannel();
        final long duration = getDuration(asset, myCurrentChannel);
        final boolean isForward = KeyCodeUtils.isStartOverEnabled(asset.mAsset, unwrap(myCurrentChannel));
        // A zero or negative duration skips all offset and seek bar updates.
        if (duration > 0L) {
            final long pauseTimestamp = getPauseTimestamp();

            long currentProgress = getPosition(asset);
            long maxPosition = getMaxPosition(asset);
            final long playbackStart = getStartDate(asset);
            final long windowSize = maxPosition - playbackStart;
            getScrubbingOffset();
            // In scrubbing states, the new position is the offset plus a base, plus the alignment
            // step for the current speed, then clamped to the range from playbackStart to
            // maxPosition.
            switch (state) {
                case "SCRUBBING_START":
                case "REPLAY":
                case "SKIP":
                    final long startSeconds;
                    // In start-over mode the base is the window length. For example, start 1000,
                    // end 4000 and offset -500 give 3000 - 500 = 2500. If the alignment is 10,
                    // that becomes 10 + 1000 + 2500 = 3510, below 4000, so the offset becomes
                    // -490.
                    if (asset instanceof ProgramUI && startOverActive) {
                        startSeconds = getMaxPosition(asset) - getStartDate(asset);
                        currentProgress = getScrubbingOffset();
                    } else if (eventsListener != null && ((PlaybackActivityBridge) eventsListener).activity.reporter != null) {
                        startSeconds = ((PlaybackActivityBridge) eventsListener).activity.reporter
                            .getStartPosition(null);
                        currentProgress = getScrubbingOffset();
                    } else {
                        startSeconds = 0;
                        currentProgress = getScrubbingOffset();
                    }
                    currentProgress += startSeconds;

                    final long offset = calculateAlignment(currentProgress, getPlaybackSpeed());
                    final long updatedOffset = getScrubbingOffset() + offset;
                    currentProgress = offset + ( playbackStart + currentProgress);
                    // When the scrub passes the window end, the offset is pinned to the end: 0 in
                    // start-over mode, otherwise the gap between the end and the pending position.
                    // When start-over is enabled, the scrub is also committed through
                    // finishScrubbing.
                    if (currentProgress > maxPosition) { // trying to get past the end of the scrubbing window
                        if (startOverActive) {
                            setScrubbingOffset(-(maxPosition - maxPosition));
                        } else {
                            setScrubbingOffset((maxPosition) - (playbackStart + pendingProgress));
                        }
                        if (isForward) {
                            finishScrubbing();
                        }
                        currentProgress = maxPosition;
                    } else if (currentProgress <= playbackStart) { // trying to go back of the scrubbing window
                        if (startOverActive) {
                            setScrubbingOffset(-windowSize);
                        } else {
                            setScrubbingOffset((playbackStart) - (playbackStart + pendingProgress));
                        }
                        currentProgress = playbackStart;
                    } else {
                        setScrubbingOffset(updatedOffset);
                    }
                    break;

                default:
                    // Outside scrubbing, a non-start-over offset is cleared. A start-over offset
                    // is kept because it holds the position.
                    if (!startOverActive) {
                        setScrubbingOffset(0);
                    }
                    break;
            }

            // In start-over playback, nudge the scrubbing offset by one so the position keeps moving
            if (startOverActive) {
                // A pause timestamp of 0 means not paused. The offset is moved by one unit: down
                // when start-over is enabled and paused (only if past the window start), or up
                // when it is not enabled and not paused.
                final boolean hasPaused = pauseTimestamp != 0L;
                if (isForward && hasPaused) {
                    if (currentProgress > playbackStart) {
                        setScrubbingOffset(getScrubbingOffset() - 1L);
                        currentProgress -= 1L;
                    }
                } else if (!isForward && !hasPaused) {
                    setScrubbingOffset(getScrubbingOffset() + 1L);
                    currentProgress += 1L;
                }
            }

            final String myCurrentState = getPlaybackState();
            if ("SCRUBBING_START".equals(myCurrentState)) {
                // While scrubbing, the controls stay visible as long as the position is strictly
                // inside the window. At either edge, playback switches to PAUSE if the seek bar
                // also sits at that edge.
                if (currentProgress != playbackStart && currentProgress != maxPosition) {
                    updateVisibilityForState(myCurrentState);
                } else {
                    final long visualScrubProgress = binding.seekBar.getProgress();
                    if (visualScrubProgress == playbackStart || visualScrubProgress == maxPosition) {
                        applyControlState("PAUSE", true);
                    }
                    // pendingHide ensures only one delayed reset is posted per visible scrubber.
                    // The controls are reset after 5000 ms.
                    if (scrubberVisible.get() && !pendingHide.get()) {
                        getLogTag();
                        pendingHide.set(true);
                        postDelayed(resetRunnable, 5000);
                    }
                }
            }

            // Negative values are clamped to 0 so the seek bar never receives a position below 0.
            if (currentProgress < 0) {
                currentProgress = 0;
            }

            final long topProgress = getStartDate(asset);
            final long startPosition = playbackStart;
            final long currentPosition = currentProgress;
            final long endPosition = maxPosition;
            final long startSeekablePosition = getMinPosition(asset);
            final long originalStartPosition = getPlaybackStart(asset);

            if (!startOverActive && binding.seekBar.getMax() != maxPosition) {
                refreshPosition(topProgress, startPosition, currentPosition, endPosition,
                    startSeekablePosition, originalStartPosition, duration);
            }
            refreshPosition(topProgress, startPosition, currentPosition, endPosition,
                startSeekablePosition, originalStartPosition, duration);
        }
    }

    @Override
    public void updatePlaybackInfo(PlaybackSession playbackSession) {
        super.updatePlaybackInfo(playbackSession);
        final ContentAssetUI asset = playbackSession.playbackAsset;
        if (asset instanceof ProgramUI) {
            // Recomputed for each session, so switching from a programme to another asset type
            // clears start-over mode.
            startOverActive = KeyCodeUtils.isStartOverEnabled(asset.mAsset, unwrap(getChannel()));
        } else {
            startOverActive = false;
        }
    }

    /**
     * Refreshes the title and the seek bar for an asset. For null, it shows the no-information
     * text and zeroes every position; otherwise it uses the start date as both the top and start
     * positions.
     */
    public void updateInfo(ContentAssetUI asset) {
        if (asset == null) {
            binding.currentChannelInfo.setProgramInfo(RailViewUtils.getString(R.string.channel_lineup_no_information), "");

            final long topProgress = 0;
            final long startPosition = 0;
            final long currentPosition = 0;
            final long endPosition = 0;
            final long startSeekablePosition = 0;
            final long originalStartPosition = 0;
            final long duration = 0;
            refreshPosition(topProgress, startPosition, currentPosition, endPosition,
                startSeekablePosition, originalStartPosition, duration);
        } else {
            binding.currentChannelInfo.setProgramInfo(asset.getTitle(), asset.getSubtitle());

            final long topProgress = getStartDate(asset);
            final long startPosition = getStartDate(asset);
            final long currentPosition = getPosition(asset);
            final long endPosition = getMaxPosition(asset);
            final long startSeekablePosition = getMinPosition(asset);
            final long originalStartPosition = getPlaybackStart(asset);
            final long duration = getDuration(asset, getChannel());
            refreshPosition(topProgress, startPosition, currentPosition, endPosition,
                startSeekablePosition, originalStartPosition, duration);
        }
    }

    /**
     * Shows the progress view and updates the remaining time.
     *
     * @param durationSeconds duration in seconds
     * @param elapsedTime     elapsed time in seconds
     */
    public final void updateProgressBar(final long durationSeconds, final long elapsedTime) {
        // A zero duration leaves the bar and remaining time untouched. Remaining time is duration
        // minus elapsed, so 3600 and 600 give 3000. When elapsed exceeds duration, the value is
        // negative and the time view shows its minus label.
        if (durationSeconds != 0) {
            if (binding.seekBar.getVisibility() == View.GONE) {
                binding.seekBar.setVisibility(View.VISIBLE);
            }
            final long remainingTime = durationSeconds - elapsedTime;
            binding.remainingTime.setDisplayedSeconds(remainingTime);
        }
    }

    @Override
    public long getPosition(@Nullable ContentAssetUI asset) {
        final long topProgress;
        // In start-over mode the position is the offset added to the window end. For example, an
        // end of 4000 and an offset of -500 give 3500.
        if (asset instanceof ProgramUI && startOverActive) {
            final long playbackStart = getPlaybackStart(asset);
            topProgress = getScrubbingOffset() + playbackStart;
        } else if (eventsListener != null && ((PlaybackActivityBridge) eventsListener).activity.reporter != null) {
            topProgress = ((PlaybackActivityBridge) eventsListener)
                .activity.reporter.getStartPosition(null);
        } else {
            topProgress = 0;
        }

        return topProgress;
    }

    @Override
    public long getDuration(@Nullable ContentAssetUI asset, Channel channel) {
        // In start-over mode only the start-over duration is used, and a null asset gives 0.
        if (startOverActive) {
            return asset != null ? KeyCodeUtils.getStartOverDuration(asset.mAsset, unwrap(channel)) : 0L;
        } else {
            long duration = 0L;
            // Without an events listener, the duration stays 0 even for a non-null asset.
            if (eventsListener != null) {
                final String playbackMode = getPlaybackMode();
                final PlaybackActivityBridge bridge = (PlaybackActivityBridge) eventsListener;
                duration = asset != null ? asset.getDurationSeconds() : 0L;
                // For a live asset that is neither a trailer nor a recording, the asset duration
                // is used. The start-over offset is added only when the mode is one of the two
                // live start-over modes and the NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND toggle is on.
                if (asset != null && !"TRAILER".equals(playbackMode) && asset.isLive() && !RecordingUI.isRecording(asset)) {
                    final int liveDuration;
                    if (!"LIVE_START_OVER".equals(playbackMode) && !"LIVE_CONTINUOUS_REWIND_START_OVER".equals(playbackMode)
                            || !FeatureToggles.isRewindMode(FeatureToggles.RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND)) {
                        liveDuration = asset.getDurationSeconds();
                    } else {
                        final int assetDuration = asset.getDurationSeconds();
                        liveDuration = (int) (KeyCodeUtils.getStartOverOffset(asset.mAsset, unwrap(channel)) + assetDuration);
                    }
                    duration = liveDuration;
                    // The activity is notified on every call that reaches this point. Through
                    // getMinPosition, getMaxPosition and getPlaybackStart this happens as well,
                    // since they call getDuration.
                    bridge.activity.notifyDurationChanged();
                    asset.isLive();
                } else {
                    // In the other case the player's duration wins when it is non-zero. With the
                    // player attached and the rewind toggle on, the start-over offset plus the
                    // asset duration is used instead. With no reporter, the asset's own duration
                    // is kept.
                    final PlaybackReporter reporter = bridge.activity.reporter;
                    if (reporter != null) {
                        final player.api.PlaybackSession player = reporter.player;
                        final long playerDuration;
                        if (player != null) {
                            playerDuration = player.getDuration();
                        } else {
                            playerDuration = 0L;
                        }
                        // Live start-over streams extend the asset duration by the start-over offset
                        if (asset != null && playerDuration != 0L && bridge.activity.reporter.isAttached()
                                && FeatureToggles.isRewindMode(FeatureToggles.RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND)) {
                            final int assetDuration = asset.getDurationSeconds();
                            duration = KeyCodeUtils.getStartOverOffset(asset.mAsset, unwrap(channel)) + assetDuration;
                        } else if (playerDuration != 0L) {
                            duration = playerDuration;
                        }
                        bridge.activity.notifyDurationChanged();
                    }
                }
            }
            return duration;
        }
    }

    @Override
    public long getPlaybackStart(@Nullable ContentAssetUI asset) {
        // Gives the same value as getMaxPosition: the window end, capped at the current NTP time.
        // onPlaybackEvent and getPosition treat it as the position reached without any scrubbing
        // offset.
        return Math.min(NtpClock.getState().getCurrentTime(), getMinPosition(asset));
    }

    @Override
    public long getMinPosition(@Nullable ContentAssetUI asset) {
        // The start date plus duration, which is the uncapped window end despite the name. For
        // non-start-over assets the start date is 0, so this is the duration alone.
        return getStartDate(asset) + getDuration(asset, getChannel());
    }

    @Override
    public long getMaxPosition(@Nullable ContentAssetUI asset) {
        // The window end, capped so the seek bar cannot reach past the current NTP time. For
        // example, start 1000 and duration 3000 give min(now, 4000).
        return Math.min(NtpClock.getState().getCurrentTime(), getMinPosition(asset));
    }

    @Override
    public long getWindowStart(@Nullable ContentAssetUI asset) {
        return getStartDate(asset);
    }

    @Override
    public long getStartDate(@Nullable ContentAssetUI asset) {
        if (asset instanceof ProgramUI && startOverActive) {
            // In start-over mode the window opens before the programme start date by the
            // start-over offset. Otherwise positions are measured from 0.
            return ((ProgramUI) asset).getStartDate() - KeyCodeUtils.getStartOverOffset(asset.mAsset, unwrap(getChannel()));
        } else {
            return 0L;
        }
    }

    @Override
    public void seekToAsset(ContentAssetUI asset, int position) {
        if (startOverActive) {
            // Here position is on the same scale as the window end. For example, end 4000 and
            // position 3500 give an offset of -500, so getPosition returns 3500.
            setScrubbingOffset(-(getMaxPosition(asset) - position));
        } else {
            setScrubbingOffset(0L);
        }
    }

    @Override
    public void onPlaybackTick(long position) {
        final ContentAssetUI currentAsset = getCurrentAsset();
        // Each tick re-derives the offset from the player position relative to the window start.
        // For example, start 1000, end 4000 and tick 2000 give offset -1000, so getPosition
        // returns 3000.
        if (currentAsset instanceof ProgramUI && startOverActive) {
            setScrubbingOffset(-(getMaxPosition(currentAsset) - getStartDate(currentAsset) - position));
        }
    }

    @Override
    public void updateSeekBar(long topProgress, long progressStart,
                              long progressCurrent, long progressEnd,
                              long progressMinimum, long progressPlayback,
                              long progressDuration) {
        super.updateSeekBar(topProgress, progressStart, progressCurrent, progressEnd,
            progressMinimum, progressPlayback, progressDuration);
        // Elapsed time is the current position minus the start position, shown in the elapsed view
        // and used for the remaining time.
        final long timeProgress = progressCurrent - progressStart;  // progress
        binding.elapsedTime.setDisplayedSeconds(timeProgress);

        updateProgressBar(progressDuration, timeProgress);
    }
}
