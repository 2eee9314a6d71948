/*
 * Drives the on-screen controls for live TV playback by turning the current time, a scrubbing
 * offset and the program schedule into positions on several progress bars. setPlaybackInfo decides
 * whether the controls are shown and whether continuous rewind into the previous program is
 * allowed, then primes the seek bar and calls enableUpdates. enableUpdates classifies the scrub
 * position and feeds refreshPosition. updateProgress reacts to each position by sliding the bars
 * and info panels and by telling the playback activity to change program, start buffering or
 * resume. Positions are absolute times: the live edge is the NTP clock, and the shown position is
 * that clock plus the scrubbing offset, so a negative offset means the position lies behind live.
 */
package com.calmetra.vodafonetv.view.playback.controls;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.event.PlaybackSession;
import app.config.NumberParser;
import app.access.control.AccessControlManager;
import app.access.control.ConnectivityMonitor;
import app.access.control.NtpClock;
import app.catalog.list.Channel;
import app.catalog.ContentItem;
import app.catalog.DownloadItem;
import app.catalog.PlaybackFeature;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.VodAsset;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.scan.decode.DecodeCallback;
import app.playback.controls.LiveControlsFadeListener;
import app.playback.controls.LiveControlsHideListener;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link PlaybackControls} specialization to handle live playback
 */
public class LivePlaybackControls extends PlaybackControls {

    /**
     * Indicates if a program transition was already started
     */
    public boolean programTransitionStarted;

    /**
     * Seamless buffer window
     */
    public long seamlessBufferWindow;

    /**
     * Indicates if rewind mode is available
     */
    public boolean rewindAvailable = false;

    /**
     * Limit until which a continuous rewind mode can be done (the asset end date)
     */
    public long rewindLimit = -1L;

    /**
     * Each constructor reads the seamless buffer window from configuration right after the parent
     * constructor, so getWindowStart has the value before any position is computed.
     */
    public LivePlaybackControls(Context context) {
        super(context);
        // Initialize seamless buffer window
        initSeamlessWindow();
    }

    public LivePlaybackControls(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Initialize seamless buffer window
        initSeamlessWindow();
    }

    public LivePlaybackControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Initialize seamless buffer window
        initSeamlessWindow();
    }

    @Override
    public String getLogTag() {
        return "LivePlaybackControls";
    }

    /**
     * The callback and session are stored first because the blocked-content check casts the
     * callback to PlaybackActivity and reads this.playbackInfo. When the block screen applies, the
     * controls are hidden without animation and the rest of the setup is skipped. Otherwise the
     * transition flag is reset, rewind availability is worked out and the seek bar is primed from
     * the current asset.
     */
    @Override
    public void setPlaybackInfo(PlaybackSession playbackInfo, boolean hdmiMode, DecodeCallback callback) {

        this.callback = callback;
        updatePlaybackInfo(playbackInfo);

        // Whether the blocked content screen is shown instead of the controls
        boolean initShown;
        if (this.playbackInfo != null) {
            ContentAssetUI playbackAsset = this.playbackInfo.playbackAsset;
            // The callback must be a PlaybackActivity whenever playback info is set.
            PlaybackActivity activity = (PlaybackActivity) callback;
            // The content counts as blocked only when resolveOption returns 2 for the session's
            // asset and the block screen has not been dismissed.
            boolean blockedShown = activity.resolveOption(null, playbackAsset) == 2 && !activity.isBlockScreenDismissed();
            if (blockedShown) {
                // Hide all controls without any animation
                hideControls(0);
            }
            initShown = blockedShown;
        } else {
            initShown = false;
        }

        // Clearing programTransitionStarted here lets updateProgress send one program-change
        // notification again for the new session.
        if (!initShown) {
            // Reset program transition flag
            programTransitionStarted = false;
            updateChannelInfo(playbackInfo);

            final ContentAssetUI prevAsset = getPreviousAsset();

            // Whether rewind mode is available: if continuous rewind mode is enabled AND
            // if there is a previous asset to switch to
            boolean rewindAvailable;
            // Continuous rewind is considered only when the global rewind mode is
            // CONTINUOUS_REWIND and a previous asset exists. The previous asset is then checked
            // like a playback request: each failed check adds a reason, and rewind is available
            // only if no reason was collected.
            if (FeatureToggles.RewindMode.CONTINUOUS_REWIND == FeatureToggles.getRewindMode() && prevAsset != null) {
                // Get playback allowance reasons
                List<FeatureToggles.PlaybackAllowance> nowAllowance;
                // Without an events listener or a current channel, the list is a single
                // NOT_ALLOWED reason, so rewind stays unavailable.
                if (eventsListener != null) {
                    if (((PlaybackActivity.PlaybackActivityBridge) eventsListener).activity.getCurrentChannel() != null) {
                        ContentItem item = prevAsset.mAsset;
                        ArrayList<FeatureToggles.PlaybackAllowance> reasons = new ArrayList<>();
                        nowAllowance = reasons;
                        // Downloaded items skip every check, so their reason list stays empty and
                        // rewind is allowed.
                        if (!(item instanceof DownloadItem)) {
                            // VOD assets and recordings each need their feature enabled and their
                            // content tags allowing the current network location, which gives up
                            // to two reasons.
                            if (item instanceof VodAsset) {
                                if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PLAY_VOD)) {
                                    reasons.add(FeatureToggles.PlaybackAllowance.PLAY);
                                }
                                if (!FeatureToggles.isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), ((VodAsset) item).contentTags,
                                        PlaybackFeature.VOD_PLAYBACK_IN_HOME, PlaybackFeature.VOD_PLAYBACK_OUT_OF_HOME)) {
                                    reasons.add(FeatureToggles.PlaybackAllowance.IN_AND_OUT_OF_HOME);
                                }
                            } else if (item instanceof Recording) {
                                if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                                    reasons.add(FeatureToggles.PlaybackAllowance.PLAY);
                                }
                                if (!FeatureToggles.isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), ((Recording) item).contentTags,
                                        PlaybackFeature.RECORDING_PLAYBACK_IN_HOME, PlaybackFeature.RECORDING_PLAYBACK_OUT_OF_HOME)) {
                                    reasons.add(FeatureToggles.PlaybackAllowance.IN_AND_OUT_OF_HOME);
                                }
                            } else if (item instanceof Program) {
                                Program program = (Program) item;
                                // A program inside the catch-up window is checked for live TV
                                // permission, for location and for a blackout tag, which gives up
                                // to three reasons.
                                if (FeatureToggles.isWithinCatchupWindow(program.startDate, program.duration)) {
                                    if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PLAY_LIVETV)) {
                                        reasons.add(FeatureToggles.PlaybackAllowance.PLAY);
                                    }
                                    if (!FeatureToggles.isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), program.contentTags,
                                            PlaybackFeature.LIVE_STREAM_IN_HOME, PlaybackFeature.LIVE_STREAM_OUT_OF_HOME)) {
                                        reasons.add(FeatureToggles.PlaybackAllowance.IN_AND_OUT_OF_HOME);
                                    }
                                    if (FeatureToggles.hasContentTag(item, PlaybackFeature.BLACKOUT)) {
                                        reasons.add(FeatureToggles.PlaybackAllowance.BLACKOUT);
                                    }
                                } else if (FeatureToggles.hasEnded(program.endDate)) {
                                    reasons.addAll(FeatureToggles.getAvailabilityReasons(item, true, false));
                                    reasons.addAll(FeatureToggles.hasContentTag(item, PlaybackFeature.IS_CATCHUP_RB)
                                            ? new ArrayList<FeatureToggles.PlaybackAllowance>()
                                            : new ArrayList<FeatureToggles.PlaybackAllowance>(
                                                    Collections.singletonList(FeatureToggles.PlaybackAllowance.MISSING_RB)));
                                }
                            } else {
                                // Any other item type is refused outright.
                                reasons.add(FeatureToggles.PlaybackAllowance.NOT_ALLOWED);
                            }
                        }
                        prevAsset.getTitle();
                        reasons.size();
                    } else {
                        nowAllowance = AppUtils2.listOf(new FeatureToggles.PlaybackAllowance[]{FeatureToggles.PlaybackAllowance.NOT_ALLOWED});
                    }
                } else {
                    nowAllowance = AppUtils2.listOf(new FeatureToggles.PlaybackAllowance[]{FeatureToggles.PlaybackAllowance.NOT_ALLOWED});
                }

                getLogTag();
                // An empty reason list is the only way rewind becomes available; for example, a
                // recording with recordings disabled yields [PLAY], and rewind stays off.
                rewindAvailable = AppUtils2.isEmpty(nowAllowance);
            } else {
                // Rewind not available
                rewindAvailable = false;
            }
            // Stored for enableUpdates and updateProgress, which use it to show the
            // previous-program bar and to allow scrubbing into the previous program.
            this.rewindAvailable = rewindAvailable;

            final ContentAssetUI mainCurrentAsset = getCurrentAsset();
            // With no current asset, the panel shows the no-information text and every seek bar
            // value is zero. enableUpdates and the delayed start are skipped in that case.
            if (mainCurrentAsset == null) {
                // Set current channel info panel
                binding.currentChannelInfo.setProgramInfo(RailViewUtils.getString(R.string.channel_lineup_no_information), "");
                // Update seek bar
                refreshPosition(0, 0, 0, 0, 0, 0, 0);
            } else {
                // Set current channel info panel
                binding.currentChannelInfo.setProgramInfo(mainCurrentAsset.getTitle(), mainCurrentAsset.getSubtitle());
                // Update seek bar
                refreshPosition(getWindowStart(mainCurrentAsset), getStartDate(mainCurrentAsset), getPlaybackStart(mainCurrentAsset) + getScrubbingOffset(), getMaxPosition(mainCurrentAsset), getMinPosition(mainCurrentAsset), getPlaybackStart(mainCurrentAsset), getDuration(mainCurrentAsset, getChannel()));
            }

            // Updates and the delayed start begin only with a current asset. The position passed
            // just above is the clock plus the scrubbing offset, the same value getPosition
            // returns.
            if (mainCurrentAsset != null) {
                enableUpdates(mainCurrentAsset);
                scheduleStartPlayback();
            }
        }
    }

    /**
     * rewindLimit is the end date of the playing program in either continuous rewind mode, and -1
     * otherwise; enableUpdates and updateProgress treat -1 as no limit. The early return keeps the
     * end date from being overwritten by the reset below.
     */
    @Override
    public void updatePlaybackInfo(PlaybackSession playbackInfo) {
        super.updatePlaybackInfo(playbackInfo);
        if (playbackInfo.isPlaybackModeIn("LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER")) {
            ContentAssetUI asset = playbackInfo.getPlaybackInfoAsset();
            if ((asset instanceof ProgramUI)) {
                rewindLimit = ((ProgramUI) asset).getEndDate();
                return;
            }
        }

        rewindLimit = -1;
    }

    /**
     * For start-over events, the offset is chosen so the position lands on the program start. With
     * a start date of 1000 and a clock of 1600, the offset becomes -600 and the position 1000.
     * Clearing the pause timestamp keeps enableUpdates from lowering that offset further. A LIVE
     * event only resets the visual scrubber.
     */
    @Override
    public void onPlaybackEvent(String event) {
        if ("LIVE_START_OVER".equals(event) || "LIVE_CONTINUOUS_REWIND_START_OVER".equals(event)) {
            final ContentAssetUI currentAsset = getCurrentAsset();
            long startDate = getStartDate(currentAsset);
            long playbackStart = getPlaybackStart(currentAsset);
            long scrubbingOffset = -(playbackStart - startDate);
            setScrubbingOffset(scrubbingOffset);
            // Reset timing variables to resume updates to the same state
            setPauseTimestamp(0);

            refreshPosition(getWindowStart(currentAsset), startDate, getPosition(currentAsset),
                    getMaxPosition(currentAsset), getMinPosition(currentAsset), playbackStart,
                    getDuration(currentAsset, getChannel()));
        } else if ("LIVE".equals(event)) {
            resetVisualScrubber(true);
        }
    }

    /**
     * Recomputes every position from the clock and the offset, picks a scrub outcome, may adjust
     * the offset, and pushes the result to the bars through refreshPosition. With a null asset,
     * only updatesEnabled is set.
     */
    @Override
    public void enableUpdates(ContentAssetUI asset) {
        updatesEnabled = true;
        if (asset != null) {
            long pauseTimestamp = getPauseTimestamp();
            long assetPlaybackStart = getPlaybackStart(asset);
            long position = getScrubbingOffset() + assetPlaybackStart;
            long startDate = getStartDate(asset);
            long minPosition = getMinPosition(asset);
            long playbackStart = getPlaybackStart(asset);
            long scrubbingOffset = getScrubbingOffset();
            long windowStart = getWindowStart(asset);
            // The previous-program bar is visible only when rewind is available and the window
            // reaches back before the program start.
            setPreviousProgressVisibility(startDate > windowStart && rewindAvailable);
            // waiting means the program end is still ahead of the clock. While waiting, the
            // next-program bar is shown, and the activity is paused when that end is also the
            // rewind limit.
            boolean waiting = minPosition < playbackStart;
            if (waiting && minPosition == rewindLimit && eventsListener != null) {
                ((PlaybackActivity.PlaybackActivityBridge) eventsListener).activity.onPlaybackPause();
            }
            setNextProgressVisibility(waiting);

            String changeTo;
            // Outside the scrubbing states SCRUBBING_START, REPLAY and SKIP, the offset is left
            // alone and only the outcome is classified. The checks run in order: rewind limit,
            // program end, window start, otherwise no change.
            if (!state.equals("SCRUBBING_START") && !state.equals("REPLAY") && !state.equals("SKIP")) {
                if (rewindLimit != -1 && position >= rewindLimit) {
                    changeTo = "SCRUB_CONTINUOUS_REWIND_END";
                } else if (position >= minPosition) {
                    changeTo = "SCRUB_TO_PROGRAM_END";
                } else if (position <= windowStart) {
                    changeTo = "SCRUB_CONTINUOUS_REWIND_START";
                } else {
                    changeTo = "NO_SCRUB";
                }
            } else {
                // During scrubbing, the position moves by the speed and is then clamped. With a
                // clock of 1000, an offset of -50 and a speed of 60, the position goes from 950 to
                // 1010 and passes live. The offset and pause are cleared, the outcome is SCRUB_END
                // and the position becomes 1000.
                int speed = getPlaybackSpeed();
                // Alignment from calculateAlignment is added only in SCRUBBING_START; in SKIP and
                // REPLAY the offset is used as is.
                long newOffset = scrubbingOffset
                        + (!"SKIP".equals(state) && !"REPLAY".equals(state) ? calculateAlignment(position, speed) : 0);
                position += speed;
                if (position >= playbackStart) {
                    pauseTimestamp = 0;
                    setScrubbingOffset(0);
                    setPauseTimestamp(0);
                    changeTo = "SCRUB_END";
                    position = playbackStart;
                } else if (rewindLimit != -1 && position >= rewindLimit) {
                    setScrubbingOffset(0);
                    setPauseTimestamp(0);
                    position = rewindLimit;
                    changeTo = "SCRUB_CONTINUOUS_REWIND_END";
                    pauseTimestamp = 0;
                } else if (position >= minPosition) {
                    setScrubbingOffset(minPosition - playbackStart);
                    changeTo = "SCRUB_TO_PROGRAM_END";
                    position = minPosition;
                    pauseTimestamp = 0;
                } else if (position <= windowStart) {
                    setScrubbingOffset(windowStart - playbackStart);
                    setStartOverContinuousRewindLock(true);
                    changeTo = FeatureToggles.isRewindMode(FeatureToggles.RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND)
                            ? "SCRUB_END" : "SCRUB_CONTINUOUS_REWIND_START";
                    position = windowStart;
                    pauseTimestamp = 0;
                } else if (position > startDate) {
                    setScrubbingOffset(newOffset);
                    changeTo = "NO_SCRUB";
                } else {
                    // At or before the program start, the offset is pinned to the start. The
                    // outcome is a switch to the previous program only when rewind is available;
                    // otherwise the scrub ends.
                    if (rewindAvailable) {
                        setScrubbingOffset(startDate - playbackStart);
                        changeTo = "SCRUB_TO_PROGRAM_START";
                    } else {
                        setScrubbingOffset(startDate - playbackStart);
                        getScrubbingOffset();
                        changeTo = "SCRUB_END";
                    }
                    position = startDate;
                    pauseTimestamp = 0;
                }
            }

            // While a pause timestamp is still set, the offset drops by one on every call, moving
            // the position one unit further behind the clock.
            if (pauseTimestamp != 0) {
                setScrubbingOffset(getScrubbingOffset() - 1);
            }

            long maxPosition = getMaxPosition(asset);
            long duration = getDuration(asset, getChannel());
            final ContentAssetUI nextAsset = getNextAsset();
            // The next bar's secondary progress is the next asset's span from start date to max
            // position, or the current asset's span when there is no next asset.
            long nextProgress = nextAsset != null ? getMaxPosition(nextAsset) - getStartDate(nextAsset) : maxPosition - startDate;
            binding.volumeBar.setSecondaryProgress((int) nextProgress);

            // Asset the scrubber is moving to
            ContentAssetUI targetAsset;
            // The target follows the outcome: the previous asset on a switch to program start, the
            // next asset on a switch to program end, and the current one otherwise.
            if ("SCRUB_TO_PROGRAM_START".equals(changeTo)) {
                targetAsset = getPreviousAsset();
            } else if ("SCRUB_TO_PROGRAM_END".equals(changeTo)) {
                targetAsset = getNextAsset();
            } else {
                targetAsset = getCurrentAsset();
            }
            long targetProgress;
            if (targetAsset == null) {
                targetProgress = 0;
            } else {
                long targetPlaybackStart = getPlaybackStart(targetAsset);
                long targetPosition = getScrubbingOffset() + targetPlaybackStart;
                // The target position cancels out, so this equals the target's window start minus
                // its start date; for example, a window start of 400 and a start date of 1000 give
                // -600.
                targetProgress = targetPosition - getStartDate(targetAsset) - (targetPosition - getWindowStart(targetAsset));
            }
            // Start of the rewind bar relative to the previous asset, if any
            final ContentAssetUI prevAsset = getPreviousAsset();
            // This likewise reduces to the window start minus the previous asset's start date, so
            // the rewind bar starts relative to the previous program; without a previous asset it
            // reuses the target progress.
            long rewindStart = prevAsset != null ? position - getStartDate(prevAsset) - (position - windowStart) : targetProgress;
            binding.rewindBar.setStart((int) rewindStart);
            refreshPosition(windowStart, startDate, position, maxPosition, minPosition, playbackStart, duration);
        }
    }

    /**
     * The position is the clock time shifted by the scrubbing offset; the asset argument has no
     * effect because getPlaybackStart ignores it.
     */
    @Override
    public long getPosition(@Nullable ContentAssetUI asset) {
        long playbackStart = getPlaybackStart(asset);
        // Get position
        return playbackStart + getScrubbingOffset();
    }

    /**
     * Duration runs from the start date to the min position, which for a program is its end date;
     * a program from 1000 to 4600 gives 3600. In start-over modes without seamless buffering or
     * continuous rewind, the manifest offset is added. getStartDate subtracts that same offset in
     * manifest-time mode.
     */
    @Override
    public long getDuration(@Nullable ContentAssetUI asset, Channel channel) {
        if (asset != null) {
            // Get duration
            long duration = getMinPosition(asset) - getStartDate(asset);
            // If this is playing from START-OVER
            if (("LIVE_START_OVER".equals(getPlaybackMode()) ||
                    "LIVE_CONTINUOUS_REWIND_START_OVER".equals(getPlaybackMode())) &&
                    // AND if playing from START-OVER without seamless buffering AND continuous rewind
                    FeatureToggles.isRewindMode(FeatureToggles.RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND)) {
                // Add OFFSET to duration
                duration += KeyCodeUtils.getManifestOffset(asset.mAsset, unwrap(channel));
            }
            // Return duration
            return duration;
        } else {
            return 0;
        }
    }

    /**
     * The live edge is the current NTP time, whatever the asset.
     */
    @Override
    public long getPlaybackStart(@Nullable ContentAssetUI asset) {
        return NtpClock.getInstance().getTime();
    }

    /**
     * For a program, the min position is its end date; for any other asset, or null, it is the
     * live edge.
     */
    @Override
    public long getMinPosition(@Nullable ContentAssetUI asset) {
        if (asset instanceof ProgramUI) {
            return ((ProgramUI) asset).getEndDate();
        }

        return getPlaybackStart(asset);
    }

    /**
     * Works like getMinPosition, except that a hidden program reports the current time instead of
     * its end date.
     */
    @Override
    public long getMaxPosition(ContentAssetUI asset) {
        if (asset instanceof ProgramUI) {
            if (asset.isHidden()) {
                return NtpClock.getInstance().getTime();
            }
            return ((ProgramUI) asset).getEndDate();
        }

        return getPlaybackStart(asset);
    }

    /**
     * Returns the earliest reachable time. In start-over modes, or without seamless buffering or
     * continuous rewind, it is the program start. In continuous rewind it is the start of the
     * session's current playback asset, which is cast to ProgramUI. Otherwise it is the clock
     * minus the configured seamless window, so a clock of 1600 and a window of 600 give 1000.
     */
    @Override
    public long getWindowStart(@Nullable ContentAssetUI asset) {
        if (FeatureToggles.isRewindMode(FeatureToggles.RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND) ||
                getPlaybackMode().equals("LIVE_START_OVER") ||
                getPlaybackMode().equals("LIVE_CONTINUOUS_REWIND_START_OVER")) {
            return getStartDate(asset);
        }

        if (FeatureToggles.isRewindMode(FeatureToggles.RewindMode.CONTINUOUS_REWIND)) {
            ContentAssetUI currentPlaybackAsset = playbackInfo.getCurrentPlaybackAsset();
            if (currentPlaybackAsset != null) {
                return ((ProgramUI) currentPlaybackAsset).getStartDate();
            }
        }

        return NtpClock.getInstance().getTime() - seamlessBufferWindow;
    }

    /**
     * Non-program assets report 0, which makes getDuration return the current time for them.
     */
    @Override
    public long getStartDate(@Nullable ContentAssetUI asset) {
        if (asset instanceof ProgramUI) {
            long startDate = ((ProgramUI) asset).getStartDate();

            // If using manifest time without seamless buffering or continuous rewind
            if (FeatureToggles.isGpcManifestTimeMode() && FeatureToggles.isRewindMode(FeatureToggles.RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND)) {
                // Adjust time
                startDate -= KeyCodeUtils.getManifestOffset(asset.mAsset, unwrap(getChannel()));
            }

            return startDate;
        }

        return 0;
    }

    /**
     * INVISIBLE rather than GONE, so the rewind and next bars keep their space in the layout while
     * hidden.
     */
    private void setPreviousProgressVisibility(boolean visible) {
        binding.rewindBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setNextProgressVisibility(boolean visible) {
        binding.volumeBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The key is consumed in every mode but only acts away from the live edge; in LIVE mode it is
     * swallowed without effect. The controls are shown first so the seek is visible.
     */
    @Override
    public boolean onForwardPressed() {
        // Mark that this is an FF command
        if (!"LIVE".equals(getPlaybackMode())) {
            if (!isShown()) {
                // Show controls
                showControls();
            }
            seekForward("FWD", false);
        }
        return true;
    }

    /**
     * Rounds the position down to a multiple of 20 and reports it relative to the program start. A
     * position of 12345 becomes 12340, and with a start date of 12000 the offset sent is 340.
     */
    @Override
    public void finishScrubbing() {
        // Get current asset and round its position down to a multiple of 20
        final ContentAssetUI currentAsset = getCurrentAsset();
        long diff = getPosition(currentAsset);
        long newPosition = diff - (diff % 20);
        // Update offset
        onPlaybackAssetUpdate(currentAsset, (int) (newPosition - getStartDate(currentAsset)));
    }

    /**
     * Acts only in the scrubbing states: it stops any delayed start, resets the speed indices,
     * stores the offset and forwards it to the activity bridge with the seek bar's secondary
     * progress and max. In other states the call is ignored.
     */
    @Override
    public void onPlaybackAssetUpdate(ContentAssetUI asset, int offset) {
        if (state.equals("SCRUBBING_START") || state.equals("REPLAY") || state.equals("SKIP")) {
            // Cancel delayed start
            cancelDelayedStart(true);
            resetSpeedIndices();

            // Update offset
            savedProgress = offset;

            // Update playback info
            if (eventsListener != null) {
                ((PlaybackActivity.PlaybackActivityBridge) eventsListener).notifyAssetUpdate(
                        asset,
                        getChannelUI(),
                        savedProgress,
                        pendingProgress,
                        binding.seekBar.getSecondaryProgress(),
                        binding.seekBar.getMax());
            }
        }
    }

    /**
     * Chooses a scrub outcome from endDate, performs that outcome's side effects, and then runs
     * the parent update and refreshes the remaining-time label.
     */
    @Override
    public void updateProgress(long frontDate, long frontEndDate, long endDate, long maxPosition, long minPosition, long playbackStart, long backDate) {
        // Get current speed index
        final int speedIndex = getPlaybackSpeed();
        // A non-positive backDate skips everything, including the parent update and the label.
        if (backDate <= 0) {
            // Do nothing if progress is not bigger then 0
            return;
        }

        String changeTo;
        // If scrubbing start or end positions were reached
        if ((!state.equals("SCRUBBING_START") && !state.equals("REPLAY") && !state.equals("SKIP")) || (endDate < playbackStart)) {
            if (rewindLimit != -1 && endDate >= rewindLimit) {
                changeTo = "SCRUB_CONTINUOUS_REWIND_END";
            } else if (endDate >= minPosition && speedIndex >= 0) {
                // Check if there is a next asset
                final ContentAssetUI nextAsset = getNextAsset();
                // Only if waiting for next asset
                boolean waiting = nextAsset != null && getMaxPosition(nextAsset) < getPlaybackStart(nextAsset);
                // Set next progress visibility
                setNextProgressVisibility(waiting);

                // Outside live scrubbing and start-over, the move to the next program is animated.
                // The rewind, seek and next bars are placed one bar width plus padding to the
                // right and slid back to rest. Shadows are turned off for the slide and turned
                // back on when slideOutAndReset's animation ends.
                if (!"LIVE_SCRUBBING".equals(getPlaybackMode()) && !"LIVE_START_OVER".equals(getPlaybackMode())) {
                    // The buffer bar takes part only when rewind is available and frontEndDate
                    // lies after frontDate; it copies the rewind bar's progress and slides away to
                    // the left.
                    boolean showBuffer = frontEndDate > frontDate && rewindAvailable;
                    // Disable drawing shadows
                    binding.rewindBar.setDrawShadow(false);
                    binding.volumeBar.setDrawShadow(false);
                    binding.bufferBar.setDrawShadow(false);
                    // Get list width
                    float width = binding.seekBar.getWidth();
                    float seekMargin = binding.seekBar.getPaddingLeft();
                    float volMargin = binding.seekBar.getPaddingRight();
                    // Show rewind bar
                    binding.rewindBar.setVisibility(View.VISIBLE);
                    float rewindTranslation = seekMargin + width;
                    translateView(binding.rewindBar, rewindTranslation);
                    translateView(binding.seekBar, volMargin + width);
                    translateView(binding.volumeBar, width);
                    // Trigger Animations
                    animateViewTo(binding.rewindBar, true);
                    animateViewTo(binding.seekBar, true);
                    animateViewTo(binding.volumeBar, true);
                    if (showBuffer) {
                        // Update buffer bar values
                        binding.bufferBar.setProgress(binding.rewindBar.getProgress());
                        binding.bufferBar.setSecondaryProgress(binding.rewindBar.getSecondaryProgress());
                        // Setup buffer bar
                        translateView(binding.bufferBar, -rewindTranslation);
                        binding.bufferBar.setVisibility(View.VISIBLE);
                        animateTranslationX(binding.bufferBar, binding.bufferBar.getX() - width, true, new LiveControlsFadeListener(this));
                    }
                    // Retract
                    slideOutAndReset(width, false);
                }
                changeTo = "SCRUB_TO_PROGRAM_END";
            } else if (endDate <= frontDate) {
                // Reaching frontDate restarts continuous rewind at its start, or ends the scrub
                // when seamless buffering and continuous rewind are off.
                if (!FeatureToggles.isRewindMode(FeatureToggles.RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND)) {
                    changeTo = "SCRUB_CONTINUOUS_REWIND_START";
                } else {
                    changeTo = "SCRUB_END";
                }
            } else if (endDate > frontEndDate || speedIndex >= 0) {
                changeTo = "NO_SCRUB";
            } else if (rewindAvailable) {
                // Rewind is allowed for this asset
                final ContentAssetUI prevAsset = getPreviousAsset();
                // Only if waiting for previous asset
                boolean waiting = rewindAvailable && prevAsset != null && getStartDate(prevAsset) > frontDate;
                // Set previous progress visibility
                setPreviousProgressVisibility(waiting);

                // Initialize slide out
                boolean showBuffer = minPosition < playbackStart;
                // Disable drawing shadows
                binding.rewindBar.setDrawShadow(false);
                binding.volumeBar.setDrawShadow(false);
                binding.bufferBar.setDrawShadow(false);
                // Get list width
                float width = binding.seekBar.getWidth();
                float seekMargin = binding.seekBar.getPaddingLeft();
                float volMargin = binding.seekBar.getPaddingRight();
                // Show volume bar
                binding.volumeBar.setVisibility(View.VISIBLE);
                // Setup rewind bar
                translateView(binding.rewindBar, -width);
                translateView(binding.seekBar, -width + seekMargin);
                translateView(binding.volumeBar, -width + volMargin);
                // Trigger Animations
                animateViewTo(binding.rewindBar, true);
                animateViewTo(binding.seekBar, true);
                animateViewTo(binding.volumeBar, true);
                if (showBuffer) {
                    // Update buffer bar values
                    binding.bufferBar.setProgress(binding.volumeBar.getProgress());
                    binding.bufferBar.setSecondaryProgress(binding.volumeBar.getSecondaryProgress());
                    // Setup buffer bar
                    translateView(binding.bufferBar, width + volMargin);
                    binding.bufferBar.setVisibility(View.VISIBLE);
                    animateTranslationX(binding.bufferBar, binding.bufferBar.getX() + width, true, new LiveControlsHideListener(this));
                }
                // Expand
                slideOutAndReset(width, true);
                changeTo = "SCRUB_TO_PROGRAM_START";
            } else {
                // Rewinding past the start without rewind available stops the scrub.
                getScrubbingOffset();
                // Finish scrubbing
                changeTo = "SCRUB_END";
            }
        } else {
            changeTo = "SCRUB_END";
        }

        // For NO_SCRUB, nothing happens beyond the parent update and the label.
        if (!"NO_SCRUB".equals(changeTo)) {
            final ContentAssetUI asset = getCurrentAsset();
            switch (changeTo) {
                // programTransitionStarted makes a program switch fire once. It is set only when a
                // listener exists, so without one the check repeats on every update;
                // setPlaybackInfo clears it again.
                case "SCRUB_TO_PROGRAM_START":
                    // Get previous asset
                    final ContentAssetUI prevAsset = getPreviousAsset();
                    // If not transitioning to EPG
                    if (!programTransitionStarted) {
                        // Change transition flag
                        if (eventsListener != null) {
                            programTransitionStarted = true;
                            PlaybackActivity.PlaybackActivityBridge bridge = (PlaybackActivity.PlaybackActivityBridge) eventsListener;
                            bridge.activity.onSeekStart();
                            bridge.activity.onAssetChanged(prevAsset, asset);
                        }
                    }
                    break;
                // Sends the same single notification, this time moving from the current asset to
                // the next one.
                case "SCRUB_TO_PROGRAM_END":
                    // Get next asset
                    ContentAssetUI nextAsset = getNextAsset();
                    // If not transitioning to EPG
                    if (!programTransitionStarted) {
                        // Change transition flag
                        if (eventsListener != null) {
                            programTransitionStarted = true;
                            PlaybackActivity.PlaybackActivityBridge bridge = (PlaybackActivity.PlaybackActivityBridge) eventsListener;
                            bridge.activity.onSeekStart();
                            bridge.activity.onAssetChanged(asset, nextAsset);
                        }
                    }
                    break;
                // Playback returns to the SKIP state. When the start-over lock set in
                // enableUpdates is held, or the mode is plain continuous rewind,
                // applyPlaybackUpdate runs with the current values and the lock is cleared so this
                // happens once per crossing. The activity is then told that buffering has started.
                case "SCRUB_CONTINUOUS_REWIND_START":
                    // Reset speed to play
                    setPlaybackState("SKIP", false);
                    // Keep asset in continuous rewind mode and reset playback
                    if (startOverContinuousRewindLock || getPlaybackMode().equals("LIVE_CONTINUOUS_REWIND")) {
                        startOverContinuousRewindLock = false;
                        applyPlaybackUpdate(asset, frontDate, frontEndDate, endDate, maxPosition, minPosition, playbackStart, backDate, 30);
                    }
                    if (eventsListener != null) {
                        ((PlaybackActivity.PlaybackActivityBridge) eventsListener).activity.onBufferingStart();
                    }
                    break;
                // Hitting the rewind limit stops the delayed start and the speed change, saves the
                // distance from frontEndDate as progress, and resumes playback through the
                // activity.
                case "SCRUB_CONTINUOUS_REWIND_END":
                    // Cancel delayed start
                    cancelDelayedStart(true);
                    resetSpeedIndices();
                    // Update offset
                    savedProgress = (int) (endDate - frontEndDate);
                    if (eventsListener != null) {
                        ((PlaybackActivity.PlaybackActivityBridge) eventsListener).activity.onPlaybackStart();
                    }
                    break;
                // A plain end reports the position relative to frontEndDate through
                // onPlaybackAssetUpdate, which only acts in the scrubbing states.
                case "SCRUB_END":
                    // Scrub finished
                    onPlaybackAssetUpdate(asset, (int) (endDate - frontEndDate));
                    break;
                default:
                    break;
            }
        }

        // Call super method
        super.updateProgress(frontDate, frontEndDate, endDate, maxPosition, minPosition, playbackStart, backDate);
        // Update label
        updateTimeshiftLabel(endDate, playbackStart);
    }

    /**
     * Perform view translation
     *
     * @param view        view to be translated
     * @param translation translation size, in pixels
     */
    public final void translateView(@NonNull View view, float translation) {
        // Applies the translation with zero duration, so the view takes the offset without visible
        // motion.
        animateTranslationX(view, translation, false, null);
    }

    /**
     * Initialize seamless buffer window
     */
    public final void initSeamlessWindow() {
        // 0 is passed to the parser as the fallback value; when the window is 0, getWindowStart
        // falls back to the clock itself.
        seamlessBufferWindow = NumberParser.parseLong(AppUtils2.getConfigValue("seamlessBufWindow"), 0);
    }

    /**
     * Expand or retract Panel
     *
     * @param width   width to translate views
     * @param rewind  if previous panel should be shown
     */
    public final void slideOutAndReset(float width, boolean rewind) {
        // Negating the width reverses the direction, so expanding and retracting mirror each
        // other. The current panel starts on the opposite side and the next panel leaves the other
        // way.
        if (rewind) {
            width = -width;
        }

        // Update info panel
        updateCurrentChannelInfo();
        // Show next item
        binding.nextChannelInfo.setVisibility(View.VISIBLE);
        // The next panel, filled with the current asset just above, is shown fully opaque before
        // it fades out over 500 ms.
        binding.nextChannelInfo.setAlpha(1f);
        // Animate current item
        translateView(binding.currentChannelInfo, width);
        animateViewTo(binding.currentChannelInfo, true);
        // Animate next item
        AppUtils2.fade(binding.nextChannelInfo, false, 500);
        final float reverse = -width;
        // When the next panel has slid away, it is hidden, snapped back without animation and
        // refilled. The bar shadows that updateProgress turned off are restored here.
        animateTranslationX(binding.nextChannelInfo, reverse, true, new NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                binding.nextChannelInfo.setVisibility(View.INVISIBLE);
                resetTranslation(LivePlaybackControls.this, binding.nextChannelInfo, false);
                updateCurrentChannelInfo();
                // Re-enable shadows
                binding.rewindBar.setDrawShadow(true);
                binding.volumeBar.setDrawShadow(true);
                binding.bufferBar.setDrawShadow(true);
            }
        });
    }

    /**
     * Animate the view to it's default position
     *
     * @param view view to be animated
     */
    public final void animateViewTo(@NonNull View view, boolean animate) {
        animateTranslationX(view, 0f, animate, null);
    }

    /**
     * Animate the translationX property of a view
     *
     * @param view        view to be translated
     * @param translation translation size, in pixels
     * @param animated    animate translation
     * @param listener    animator listener
     */
    public final void animateTranslationX(@NonNull View view, float translation, boolean animated, @Nullable NoOpAnimatorListener listener) {
        // The value is an absolute translationX, not an increment. The animation takes 500 ms and
        // is linear when animated, and is immediate otherwise.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", translation);
        animation.setDuration(animated ? 500 : 0);
        animation.setInterpolator(new LinearInterpolator());
        if (listener != null) {
            animation.addListener(listener);
        }
        animation.start();
    }

    /**
     * Static helper that the animation listener uses to snap a view back to zero translation.
     */
    public static void resetTranslation(LivePlaybackControls controls, View view, boolean animate) {
        controls.animateTranslationX(view, 0f, animate, null);
    }

    /**
     * Update the next channel info panel with the current asset info
     */
    public final void updateCurrentChannelInfo() {
        // Fills nextChannelInfo, the panel that slideOutAndReset shows during a program change,
        // with the current asset or the no-information text.
        final ContentAssetUI asset = getCurrentAsset();
        if (asset == null) {
            binding.nextChannelInfo.setProgramInfo(RailViewUtils.getString(R.string.channel_lineup_no_information), "");
        } else {
            binding.nextChannelInfo.setProgramInfo(asset.getTitle(), asset.getSubtitle());
        }
    }

    /**
     * Update timeshift label with remaining time
     *
     * @param progress movement
     * @param end      seek bar progress end
     */
    public final void updateTimeshiftLabel(long progress, long end) {
        // Shows how far the position is behind the end, as a negative value; an end of 1000 and a
        // position of 940 show -60. In LIVE mode, or with no gap, the label is hidden.
        long diff = end - progress;
        if (!"LIVE".equals(getPlaybackMode()) && diff != 0) {
            // Show formatted remaining time
            binding.remainingTime.setDisplayedSeconds(-diff);
            binding.remainingTime.setVisibility(View.VISIBLE);
        } else {
            // Hide remaining time label
            binding.remainingTime.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The offset becomes the given offset minus the asset's max position; a max position of 5000
     * and an offset of 200 give -4800.
     */
    @Override
    public void seekToAsset(ContentAssetUI asset, int offset) {
        // Calculate the new seek offset in relation to the current program
        long newOffset = -(getMaxPosition(asset) - offset);
        setScrubbingOffset(newOffset);
    }

    /**
     * Live controls start with the scrubber layout, the remaining time and the program title
     * hidden, and with the control in the PLAY state.
     */
    @Override
    public void initViews() {
        super.initViews();
        // Hide scrubber layout
        binding.scrubberLayout.setVisibility(View.GONE);
        // Hide time, and its Remaining label: live TV has no end
        binding.remainingTime.setVisibility(View.INVISIBLE);
        binding.programTitle.setVisibility(View.GONE);
        // Show play control
        applyControlState("PLAY", true);
    }

    /**
     * After the parent update, the three extra bars are scaled to backDate and enabled only when
     * it is positive. The rewind bar is set full and the next bar empty.
     */
    @Override
    public void updateSeekBar(long frontDate, long frontEndDate, long endDate, long maxPosition, long minPosition, long playbackStart, long backDate) {
        super.updateSeekBar(frontDate, frontEndDate, endDate, maxPosition, minPosition, playbackStart, backDate);
        // Update timeshift label
        updateTimeshiftLabel(endDate, playbackStart);
        // Update bars status
        boolean enabled = backDate > 0;
        binding.volumeBar.setEnabled(enabled);
        binding.rewindBar.setEnabled(enabled);
        binding.bufferBar.setEnabled(enabled);
        // Update seek bars' max
        binding.volumeBar.setMax((int) backDate);
        binding.rewindBar.setMax((int) backDate);
        binding.bufferBar.setMax((int) backDate);
        // Reset rewind and volume bars' progress
        binding.rewindBar.setProgress((int) backDate);
        binding.volumeBar.setProgress(0);
    }

}
