/*
 * Runs the live TV player screen on top of PlaybackActivity: it tunes channels by EPG id, channel
 * number or P+/P- keys through LivePlaybackViewModel and reacts to that model's LiveData through
 * the handler objects wired in observeViewModel. resetFromIntent copies intent extras into the
 * tuning fields (playbackMode, channelEpgId, cooldownReset, deep link data, openTlm), and
 * loadNextPlayable and tuneChannel later read those fields to start or retry playback. Event bus
 * streams and playback events flip liveActive and stopRequested, which decide whether the player
 * is stopped or re-tuned on background, foreground and stop events. When a scrubbing or start-over
 * programme ends or rolls over, a continue-watching dialog is built; while that dialog object
 * exists, tuneChannel refuses to load and the zapper stays hidden. onResume sends any pending deep
 * link to a programme info screen or to DeepLinkActivity.
 */
package com.calmetra.vodafonetv.view.playback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.lib.model.deeplinkin.DeepLinkResult;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;
import com.calmetra.vodafonetv.view.playback.controls.LivePlaybackControls;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;
import com.calmetra.vodafonetv.view.playback.zapper.ZapperInfo;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.BaseDataHolderViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.LivePlaybackViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import app.onboarding.AppEventBus;
import analytics.events.model.Action;
import analytics.events.model.Screen;
import app.catalog.list.Channel;
import app.catalog.ErrorHolder;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.SettingsUtils;
import app.catalog2.model.PlaybackEvent;
import app.event.PlaybackSession;
import app.event.VisualScrubberInfo;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.PlaybackInfoHolder;
import app.catalog.list.Sprite;
import app.catalog.list.cache.ConcurrentCache;
import app.launch.Navigator;
import app.image.loading.RailViewUtils;
import app.programme.seasons.KeyCodeUtils;
import player.api.PlaybackErrorType;
import app.dialog.AutoDismissDialog;
import app.dialog.BaseMessageDialog;
import app.presenter.view.ActionClickListener;
import app.analytics.actions.TrackingHelper;
import app.playback.handlers.ChannelDirectionConsumer;
import app.playback.handlers.HdmiStateConsumer;
import app.playback.handlers.LiveChannelChangeObserver;
import app.playback.handlers.LiveChannelNumberConsumer;
import app.playback.handlers.LiveDataObserver;
import app.playback.handlers.LiveDialogListener;
import app.playback.handlers.LiveEpgConsumer;
import app.playback.handlers.LiveErrorObserver;
import app.playback.handlers.LiveIntegerConsumer;
import app.playback.handlers.LiveNoOpListener;
import app.playback.handlers.LiveOkRunnable;
import app.playback.handlers.LivePlaybackChannelObserver;
import app.playback.handlers.LivePlaybackResetTask;
import app.playback.handlers.LivePlaybackTunedObserver;
import app.playback.handlers.LiveRefreshConsumer;
import app.playback.handlers.LiveStopConsumer;
import app.playback.handlers.LiveSubscribeSuccessObserver;
import app.playback.handlers.SubscribeDialogObserver;
import app.playback.handlers.SubscribeResultObserver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class LivePlaybackActivity extends PlaybackActivity {

    /**
     * Default for the cooldownReset and initialProgress intent extras read in resetFromIntent.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Non-null means a continue-watching prompt exists, whether or not it is on screen;
     * isContinueWatchingShowing tests only this reference. onPause hides the prompt but keeps it
     * here, so it can be shown again later, and only dismissContinueWatching(true) clears it.
     */
    public AutoDismissDialog continueWatchingDialog;
    /**
     * EPG id of the channel to tune, with -1 meaning no specific channel; tuneChannel and
     * resetFromIntent set it, and the retry in loadNextPlayable reuses it.
     */
    public int channelEpgId = -1;
    /**
     * Set by the cooldownReset == 2 path in loadNextPlayable, where it stops
     * onReturnFromBackground from re-tuning; cleared when tuneChannel refuses to load.
     */
    public boolean adultLockTimedOut = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLogTag() {
        return "LivePlaybackActivity";
    }

    /**
     * False after a stop playback event; hasActivePlayer, onGoingToBackground and
     * onReturnFromBackground all check it before touching the player.
     */
    public boolean liveActive = true;
    /**
     * Set by the first playback event and cleared by the second; while it is true, the third and
     * fourth events are ignored.
     */
    public boolean stopRequested = false;
    /**
     * Raised by showBlackoutError for non-blocked blackouts and used once by periodicRefresh to
     * force a loading prepare.
     */
    public boolean forceReload = false;
    /**
     * Read from the "open_tlm" extra; with deepLinkAsset it suppresses notifications, and onResume
     * uses it to post delayed tasks before clearing it.
     */
    public boolean openTlm = false;
    /**
     * A value of 2 from the intent clears the stored tuned channel in resetFromIntent and triggers
     * the one-shot adult lock path in loadNextPlayable, which sets it back to 0.
     */
    public int cooldownReset = 0;
    /**
     * Asset from the deep link; showMiniPi binds it and then drops it, and onResume opens its info
     * screen for programme or series paths.
     */
    public ContentAssetUI deepLinkAsset;
    public String entryPoint;
    /**
     * While non-null, onResume routes to a deep link screen, showNotification2 drops
     * notifications, and tuneChannel passes false as the last argument of loadEpgEvents; it is
     * cleared once routed or when request 500 returns result 2.
     */
    public DeepLinkResult deepLinkResult;

    /**
     * Typed reference to the same instance that createPlaybackViewModel returns, so live-only
     * calls need no cast.
     */
    public LivePlaybackViewModel liveViewModel;

    /**
     * {@inheritDoc}
     */
    @Override
    public PlaybackControls createPlaybackControls() {
        // The controls fill the whole screen and get a generated id, so they can be found as a
        // view in the layout.
        LivePlaybackControls playbackControls = new LivePlaybackControls(this);
        playbackControls.setId(View.generateViewId());
        playbackControls.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return playbackControls;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ZapperInfo createZapperInfo() {
        ZapperInfo zapperInfo = new ZapperInfo(this);
        zapperInfo.setId(View.generateViewId());
        zapperInfo.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Hidden until its first show fades it in; its progress is the programme on now's elapsed share.
        zapperInfo.visible = false;
        // Reports 0 while no ongoing programme is known.
        zapperInfo.setPlaybackInfoProvider(() -> zapperInfo.ongoingProgram != null ? zapperInfo.ongoingProgram.getProgressPercent() : 0);
        return zapperInfo;
    }

    @Override
    public boolean isChannelChangeEnabled() {
        // The change is allowed only while the controls are hidden; in that case the current and
        // queued notifications are cleared and Navigator.launchSyreTia is opened with the tuned
        // channel id before true is returned.
        boolean pinValidated = !isControlsShown();
        if (pinValidated) {
            currentNotification = null;
            clearNotifications(false);
            Navigator.launchSyreTia(this, liveViewModel.getTunedChannelId());
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onChannelDigit(int number) {
        // The key press is reported before tuning, tagged "NUMBER" with the typed number.
        navigator.setButton(Action.ATV_TRANSPORT_CONTROL_CHANNEL_TUNED, "NUMBER", number);

        // The channel is read before tuning so that the comparison below uses the old number: on
        // channel 5, typing 7 shows the controls and zapper after 500, while typing 5 or having no
        // previous channel shows nothing.
        final app.catalog.Channel previousChannel = playbackViewModel.getCurrentChannel();
        liveViewModel.tuneToChannelNumber(number);

        if (previousChannel != null && previousChannel.number != number) {
            showControls(500);
            showZapperInfo(500);
        }
    }

    @Override
    public boolean isPlaybackKey(int keyCode) {
        // In live playback no key counts as a playback key.
        return false;
    }

    @Override
    public String getPlaybackSource() {
        return entryPoint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPlaybackSwitch() {
        // The session from playbackLiveData is preferred; tunedSessionLiveData is the fallback,
        // and nothing is tuned when both are null.
        PlaybackSession sessionHolder = liveViewModel.playbackLiveData.getValue();
        if (sessionHolder != null) {
            tuneWithSession(sessionHolder, false);
        } else {
            sessionHolder = liveViewModel.tunedSessionLiveData.getValue();
            if (sessionHolder != null) {
                tuneWithSession(sessionHolder, false);
            }
        }
    }

    @Override
    public PlaybackViewModel createPlaybackViewModel() {
        // Scoped to this activity, so repeated calls return the same view model instance.
        liveViewModel = new ViewModelProvider(this, viewModelFactory).get(LivePlaybackViewModel.class);
        return liveViewModel;
    }

    @Override
    public void onPlaybackModeChanged(String currentMode, String newMode, ContentAssetUI asset, boolean resume) {
        // Only the switch into continuous-rewind start-over needs position checks; every other
        // mode is passed straight to the view model.
        if ("LIVE_CONTINUOUS_REWIND_START_OVER".equals(newMode)) {
            PlaybackControls controls = playbackControls;
            if (controls != null) {
                long startPosition = controls.getStartDate(asset);
                // A programme that began before the rewind window cannot be started over: an info
                // notification is shown and playback returns to PLAYING without changing mode.
                if (startPosition < playbackControls.getWindowStart(asset)) {
                    showInfoNotification(R.string.notification_start_over_before_continuous_rewind_title,
                            R.string.notification_start_over_before_continuous_rewind_description,
                            true);
                    setPlaybackState("PLAYING", true);
                } else if ("LIVE_CONTINUOUS_REWIND_START_OVER".equals(currentMode)) {
                    playbackControls.setPlaybackMode(newMode);
                    playbackViewModel.changePlaybackMode(newMode, resume);
                    // Already in this mode, playback seeks instead of restarting, by an offset of
                    // max position minus start, so start 1000 and max 4000 give 3000.
                    seekWithOffset(Pair.create(0, (int) (playbackControls.getMaxPosition(asset) - startPosition)));
                } else {
                    playbackViewModel.changePlaybackMode(newMode, resume);
                    // Coming from another mode, the mode is changed first and playback then
                    // restarts with no offset.
                    restartWithOffset(Pair.create(0, null));
                }
            }
        } else {
            playbackViewModel.changePlaybackMode(newMode, resume);
        }
    }

    @Override
    public void onSessionUpdated(PlaybackSession sessionHolder) {
        super.onSessionUpdated(sessionHolder);
        // Session views are refreshed only for time-shifted modes, not for plain LIVE.
        if (sessionHolder != null && !sessionHolder.isPlaybackModeIn("LIVE")) {
            updateSessionViews(sessionHolder);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAssetChanged(final ContentAssetUI dataHolder, final ContentAssetUI previousDataHolder) {
        final PlaybackSession sessionHolder = playbackViewModel.currentState;

        // Controls are scheduled for any selectable new asset, before the session is examined.
        if (dataHolder != null && dataHolder.isSelectable()) {
            scheduleShowControls();
        }

        // Without a session there is nothing to roll over, so playback falls back to tuning the
        // current channel's EPG.
        if (sessionHolder == null) {
            tuneToCurrentEpg();
        } else {
            if (sessionHolder.isPlaybackModeIn("LIVE")) {
                app.catalog.Channel channel = sessionHolder.channel;
                String playbackMode = sessionHolder.playbackMode;
                PlaybackInfoHolder playbackInfoHolder = sessionHolder.playbackInfoHolder;
                PlaybackViewModel viewModel = playbackViewModel;
                PlaybackControls controls = playbackControls;
                // The ROLL_OVER event is reported only when both assets, a mode and the controls
                // are known; all its positions come from the previous asset.
                if (dataHolder != null && previousDataHolder != null && playbackMode != null && controls != null) {
                    String playbackState = controls.getPlaybackState();
                    long startPosition = controls.getStartDate(previousDataHolder);
                    // Span of the previous asset, max minus start, narrowed to int: start 1000 and
                    // max 4600 give 3600.
                    int duration = (int) (controls.getMaxPosition(previousDataHolder) - controls.getStartDate(previousDataHolder));
                    long livePosition = controls.getPosition(previousDataHolder);
                    viewModel.playbackEventsRepository.reportEvent("ROLL_OVER", false, -1, -1, dataHolder.mAsset, previousDataHolder.mAsset,
                            channel, playbackState, playbackMode, startPosition, duration, livePosition, playbackInfoHolder, null);
                }
            }
            // Live and continuous-rewind sessions move on to the new asset; scrubbing and
            // start-over sessions stop and ask the user whether to continue.
            if (sessionHolder.isPlaybackModeIn("LIVE", "LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER")) {
                // Handle live data
                liveViewModel.prepareSessionAt(sessionHolder, dataHolder, previousDataHolder, null, false);

            } else if (sessionHolder.isPlaybackModeIn("LIVE_SCRUBBING", "LIVE_START_OVER")) {
                stopWithState(false, "STOPPED");
                showContinueWatchingPrompt(sessionHolder, dataHolder, previousDataHolder, sessionHolder.toResponse());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNextAssetChanged(final ContentAssetUI nextDataHolder, final ContentAssetUI dataHolder) {
        getPlaybackMode();

        final PlaybackSession sessionHolder = playbackViewModel.currentState;
        if (sessionHolder != null) {
            // Scrubbing and start-over sessions pass true, and the next asset goes in the last
            // asset slot.
            final boolean isScrubbing = sessionHolder.isPlaybackModeIn("LIVE_SCRUBBING", "LIVE_START_OVER");

            // Handle live data
            liveViewModel.prepareSessionAt(sessionHolder, null, dataHolder, nextDataHolder, isScrubbing);
        } else {
            tuneToCurrentEpg();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBufferingStart() {
        // Make sure playback controls have updated state
        playbackControls.updatePlaybackInfo(playbackViewModel.currentState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPlaybackPause() {
        // Outside the two start-over modes a pause shows the continuous-rewind-max-reached
        // notification; inside them it does nothing.
        if (!getPlaybackMode().equals("LIVE_START_OVER") && !getPlaybackMode().equals("LIVE_CONTINUOUS_REWIND_START_OVER")) {
            final Notification notification = InfoNotification.create(
                    // Title
                    RailViewUtils.getString(R.string.notification_continuous_rewind_max_reached_title),
                    // Description
                    RailViewUtils.getString(R.string.notification_continuous_rewind_max_reached_subtitle));
            showNotification(notification);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPlaybackStart() {
        // Playback start always re-tunes to the current channel's EPG id.
        tuneToCurrentEpg();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onGoingToBackground() {
        // Controls are hidden and rescheduled, and the player is stopped only while live is
        // active.
        super.onGoingToBackground();
        // Request operations to be canceled
        hideAfter(1);
        scheduleShowControls();
        // Notify player to stop
        if (liveActive) {
            stopReportedWithState("STOPPING");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReturnFromBackground() {
        super.onReturnFromBackground();
        // Returning re-tunes live with no specific channel, unless a stop event or an adult lock
        // timeout is holding playback off.
        if (liveActive && !adultLockTimedOut) {
            tuneChannel("LIVE", "CHANNEL_EPG_ID", -1);
        }
    }

    @Override
    public void navigateBack(final String action) {
        // Overlays and notifications are reset and the media repository stopped before the
        // top-level menu opens with the given action.
        showControls(0);
        showZapperInfo(0);
        currentNotification = null;
        clearNotifications(false);
        stopMediaRepository();

        Navigator.launchTopLevelMenu(this, false, action, liveViewModel.isMediaLibraryEnabled());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPlaybackStopped() {
        // Tunes live with the ADULT_LOCK_TIMEOUT tuning id and no specific channel.
        tuneChannel("LIVE", "ADULT_LOCK_TIMEOUT", -1);
    }

    /**
     * Tune to the EPG id of the current channel
     */
    public final void tuneToCurrentEpg() {
        final app.catalog.Channel channel = playbackViewModel.getCurrentChannel();
        // A missing channel gives -1, so loadEpgEvents gets no specific EPG id.
        final int epgID = channel != null ? channel.epgId : -1;

        tuneChannel("LIVE", "CHANNEL_EPG_ID", epgID);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadNextPlayable() {
        clearPendingStates();
        hasPlayableAsset();

        // The cooldownReset value 2 from resetFromIntent is used once: it is reset to 0, adult
        // lock is flagged and live is tuned with the ADULT_LOCK_TIMEOUT id.
        if (2 == cooldownReset) {
            adultLockTimedOut = true;
            cooldownReset = 0;
            scheduleShowControls();

            tuneChannel("LIVE", "ADULT_LOCK_TIMEOUT", -1);
            return;
        }
        if (!isContinueWatchingShowing()) {
            String mode = playbackMode;
            int epgId = this.channelEpgId;
            // tuneChannel runs only when a retry is needed and the mini PI is not pending; it
            // reuses the mode and EPG id kept from the last tune, and a successful load re-enables
            // error handling.
            if (isRetryRequired() && !viewHolder.miniPiView.pending.get() && tuneChannel(mode, "CHANNEL_EPG_ID", epgId)) {
                skipErrorHandling = false;
            }
        } else {
            // While a prompt exists no tune is tried; the prompt is shown again instead, which
            // succeeds only when resumed.
            showContinueWatchingDialog();
        }
        // The deep link flag is cleared once so that controls are scheduled only on the first load
        // that finds no playable asset.
        if (deeplinkHandled && !hasPlayableAsset() && controlsPending) {
            // Show controls immediately
            deeplinkHandled = false;
            scheduleShowControls();
        }
    }

    /**
     * Returns false without loading while a continue-watching prompt exists, clearing
     * adultLockTimedOut. Otherwise it records entry point, EPG id and mode for later retries and
     * asks the view model to load EPG events; the last argument is true only when no deep link is
     * pending.
     */
    public final boolean tuneChannel(String mode, String tuningId, int epgId) {
        boolean canLoad = !isContinueWatchingShowing();
        if (canLoad) {
            entryPoint = "WATCH_TV";
            channelEpgId = epgId;
            playbackMode = mode;
            liveViewModel.loadEpgEvents(mode, tuningId, epgId, deepLinkResult == null);
        } else {
            adultLockTimedOut = false;
            return false;
        }
        return true;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A new intent drops any continue-watching prompt, so tuneChannel can load again.
        dismissContinueWatching(true);
        BaseDataHolderViewModel viewModel = playbackViewModel;
        if (viewModel != null) {
            ConcurrentCache cache = viewModel.listStore;
            if (cache != null) {
                // Cached list entries are emptied so the new intent's content is fetched fresh.
                cache.entries.clear();
            }
        }
    }

    /**
     * Subscribe to event bus events
     */
    @Override
    public void registerListener() {
        // Each bus stream is tied to this activity with its own handler object; playbackEvents
        // goes to onPlaybackStateChanged.
        super.registerListener();

        eventBus.subscribe(this, AppEventBus.profileChanges, new LiveRefreshConsumer(this));

        eventBus.subscribe(this, AppEventBus.languageChanges, new LiveChannelNumberConsumer(this));

        eventBus.subscribe(this, AppEventBus.appForegroundChanges, new LiveStopConsumer(this));

        eventBus.subscribe(this, AppEventBus.resetRequests, new LiveEpgConsumer(this));

        eventBus.subscribe(this, AppEventBus.playbackEvents, this::onPlaybackStateChanged);

        eventBus.subscribe(this, AppEventBus.progressValues, new LiveIntegerConsumer(this));

        eventBus.subscribe(this, AppEventBus.channelZapEvents, new ChannelDirectionConsumer(this));

        eventBus.subscribe(this, AppEventBus.hdmiStates, new HdmiStateConsumer(this));
    }

    public final void onPlaybackStateChanged(PlaybackEvent eventData) {
        // The branch is picked by the enum constant's position, not its name, so reordering or
        // inserting constants in PlaybackEvent silently changes which branch runs. Cases 0 and 1
        // set and clear stopRequested; cases 2 and 3 do nothing while a stop request from case 0
        // is still pending.
        switch (eventData.ordinal()) {
            case 0: {
                stopRequested = true;
                liveActive = false;
                stopReportedWithState("STOPPING");
                break;
            }
            case 1: {
                stopRequested = false;
                liveActive = true;
                tuneChannel("LIVE", "CHANNEL_EPG_ID", -1);
                break;
            }
            case 2: {
                // Ignored while a stop request is pending
                if (!stopRequested) {
                    liveActive = false;
                    stopReportedWithState("STOPPING");
                }
                break;
            }
            case 3: {
                if (!stopRequested) {
                    liveActive = true;
                    tuneChannel("LIVE", "CHANNEL_EPG_ID", -1);
                }
                break;
            }
        }
    }

    @Override
    public void onScrubberDataChanged(@Nullable final Pair<VisualScrubberInfo, List<Sprite>> visualScrubberInfo) {
        super.onScrubberDataChanged(visualScrubberInfo);
        if (visualScrubberInfo != null) {
            // Markers for both neighbouring assets are rebuilt from the session carried in the
            // first element of the pair.
            refreshScrubberMarkers(visualScrubberInfo.first.playbackSession, true);
        }
    }

    @Override
    public ErrorHolder mapPlayerError(PlaybackErrorType.PlayerErrorType errorType, String errorMessage) {
        // Only a non-null mapped error triggers the notice and the fallback below; the mapped
        // error is returned unchanged either way.
        final ErrorHolder errorData = super.mapPlayerError(errorType, errorMessage);

        if (errorData != null) {
            // No unavailable-channel notice is shown while the player is already stopping.
            if (!getPlaybackState().equals("STOPPING")) {
                showInfoMessage(RailViewUtils.getString(R.string.notification_playback_channel_unavailable_title),
                        RailViewUtils.getStringValue(errorData), true);
            }

            // In any time-shifted mode an error falls back to the live position of the current
            // channel.
            if (isCurrentMode("LIVE_SCRUBBING", "LIVE_START_OVER", "LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER")) {
                tuneToCurrentEpg();
            }
        }
        return errorData;
    }

    @Override
    public void showZapper() {
        // The zapper stays hidden while a continue-watching prompt exists.
        if (isContinueWatchingShowing()) {
            return;
        }
        super.showZapper();
    }

    @Override
    public void onPlayerStateChanged(int state, boolean isPlayingOrStarting, boolean removeFromCache) {
        super.onPlayerStateChanged(state, isPlayingOrStarting, removeFromCache);
        // Markers for all items are rebuilt only when the player state change removes an entry
        // from the cache.
        if (removeFromCache) {
            refreshScrubberMarkers(playbackViewModel.currentState, true);
        }
    }

    public void refreshScrubberMarkers(final PlaybackSession sessionHolder, final boolean allItems) {
        // Markers exist only in the continuous-rewind modes and need the controls; in any other
        // case the call does nothing.
        if (sessionHolder != null && sessionHolder.isPlaybackModeIn("LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER")) {
            final PlaybackControls controls = playbackControls;
            if (controls != null) {
                final List<Sprite> sprites = controls.getVisualScrubberSprites();
                final int speed = controls.getPlaybackSpeed();
                final ContentAssetUI previousDataHolder = sessionHolder.previousPlaybackAsset;
                // Keep current dataHolder as reference, to generate markers from it
                final ContentAssetUI dataHolder = sessionHolder.playbackAsset;
                // Next Item
                final ContentAssetUI nextDataHolder = sessionHolder.nextPlaybackAsset;

                if (allItems) {
                    // allItems filters the same sprite list twice, once against the previous asset
                    // and once against the next, each relative to the current asset.
                    controls.setVisualScrubberSprites(liveViewModel.filterSpritesForAsset(sprites, dataHolder, previousDataHolder));
                    controls.setVisualScrubberSprites(liveViewModel.filterSpritesForAsset(sprites, dataHolder, nextDataHolder));

                } else {
                    final ContentAssetUI pendingAsset = sessionHolder.pendingStatus;
                    // While moving at nonzero speed with a pending asset, that pending asset
                    // becomes the reference instead of the current one.
                    final ContentAssetUI currentDataHolder = speed != 0 && pendingAsset != null ? pendingAsset : dataHolder;
                    // Forward or paused speed looks at the next asset, and negative speed at the
                    // previous one; speed -4 with pending asset P filters the sprites for P
                    // against the previous asset.
                    ContentAssetUI relevantDataHolder = speed >= 0 ? nextDataHolder : previousDataHolder;

                    // The sprites are sorted with AppUtils2.sortList before filtering.
                    AppUtils2.sortList(sprites);
                    controls.setVisualScrubberSprites(liveViewModel.filterSpritesForAsset(sprites, currentDataHolder, relevantDataHolder));
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasActivePlayer() {
        final app.catalog.Channel currentChannel = playbackViewModel.getCurrentChannel();
        // Active only when the channel is unknown or available, live is on and the activity is not
        // in background.
        return (currentChannel == null || Channel.wrap(currentChannel).isAvailable()) && liveActive && !inBackground;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleKeyEvent(@NonNull final KeyEvent event) {
        // Keys go to the channel tune view; false when that view is absent.
        return channelTuneView != null && channelTuneView.shouldHandleKey(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSkipKey(final int direction) {
        // Direction 1 is reported as "P+" and every other value as "P-".
        final String keyEvent = direction == 1 ? "P+" : "P-";
        navigator.setButton(Action.ATV_TRANSPORT_CONTROL_CHANNEL_TUNED, keyEvent, 0);

        showControls(500);
        showZapperInfo(500);

        LivePlaybackViewModel viewModel = this.liveViewModel;
        List<app.catalog.Channel> channels = viewModel.channelListLiveData.getValue();
        app.catalog.Channel currentChannel = viewModel.getCurrentChannel();
        if (currentChannel != null && !AppUtils2.isEmpty(channels)) {
            // The adjacent channel is looked up in the loaded list; no current channel, an empty
            // list or no neighbour falls through to a plain live EPG load with id -1.
            app.catalog.Channel nextChannel = viewModel.getAdjacentChannel(currentChannel, channels, direction);
            if (nextChannel != null) {
                viewModel.forceChangeChannel("LIVE", currentChannel, nextChannel, true, true);
                return;
            }
        }
        viewModel.loadEpgEvents("LIVE", "CHANNEL_EPG_ID", -1, true);
    }

    /**
     * Set on every showNotification2 call, even a suppressed one; cleared by PIN changes, PIN
     * rejection, or onResume after it re-tunes.
     */
    public boolean notificationPending = false;
    @Override
    public void showNotification2(@NonNull Notification notification) {
        notificationPending = true;
        // Ignore if: deeplink present OR dataHolder asset AND openTlm
        if (deepLinkResult != null || deepLinkAsset != null && openTlm) {
            return;
        }

        // The notification is always stored; it is shown now only if resumed2 is set, otherwise it
        // waits.
        currentNotification = notification;
        if (resumed2) {
            showNotification(notification);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void notifyPinChanged(@NonNull final PinNotification notification, boolean validInfo) {
        super.notifyPinChanged(notification, validInfo);
        // After the PIN change the screen leaves for the top-level menu with action "BACK".
        notificationPending = false;
        navigateBack("BACK");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void notifyPinRejected(@NonNull final PinNotification notification) {
        super.notifyPinRejected(notification);
        notificationPending = false;
    }

    public final Runnable periodicRefresh = new Runnable() {
        @Override
        public void run() {
            // The state list is rebuilt on each run. With a known state and a session the playback
            // is refreshed; a stopped player is left stopped. Otherwise, unless the state is ERROR,
            // the runnable re-posts itself after 30000, removing any pending copy first so only one
            // stays queued.
            final List<String> states = Arrays.asList("PLAYING", "LOADING", "ERROR");

            final String playbackState = getPlaybackState();
            final PlaybackSession sessionHolder = liveViewModel.currentState;
            if (states.contains(playbackState) && sessionHolder != null) {
                // Loading is requested when the state is LOADING, the mode is not plain LIVE, or a
                // reload is forced; PLAYING in LIVE with no forced reload gives false.
                final boolean loading = "LOADING".equals(playbackState)
                        || !sessionHolder.isPlaybackModeIn("LIVE")
                        || forceReload;
                // Cleared before the prepare call, so a forced reload applies to one refresh only.
                forceReload = false;

                // This branch does not re-post the runnable.
                liveViewModel.prepareSession(sessionHolder, loading);

            } else if (!"ERROR".equals(getPlaybackState())) {
                removeCallbacks(periodicRefresh);
                postDelayed(periodicRefresh, 30000L);
            }
        }
    };

    @Override
    public void showMiniPi(int multicastId) {
        // A pending deep link asset is bound to the mini PI with progress max 100 and then
        // dropped, so only the first show uses it.
        if (deepLinkAsset != null) {
            viewHolder.miniPiView.hideViews();

            viewHolder.miniPiView.bindProgramme(this, deepLinkAsset);
            viewHolder.miniPiView.binding.progressBar.setMax(100);
            deepLinkAsset = null;
        }
        super.showMiniPi(multicastId);
    }

    @Override
    public void showBlackoutError(final boolean blockedChannel) {
        super.showBlackoutError(blockedChannel);
        // A non-blocked blackout forces the next periodic refresh to prepare with loading; a
        // blocked channel clears the flag.
        forceReload = !blockedChannel;
    }

    @Override
    public boolean onPlaybackCompleted() {
        boolean completed = super.onPlaybackCompleted();
        // Follow-up happens only when the base class reports completion.
        if (completed) {
            PlaybackSession sessionHolder = playbackViewModel.currentState;
            if (sessionHolder != null) {
                if (sessionHolder.isPlaybackModeIn("LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER")) {
                    tuneToCurrentEpg();
                } else if (sessionHolder.isPlaybackModeIn("LIVE_SCRUBBING", "LIVE_START_OVER")) {
                    stopWithState(false, "STOPPED");
                    // The current asset is passed as the prompt's asset, and the next asset in the
                    // slot the prompt offers as the continue option.
                    showContinueWatchingPrompt(sessionHolder, sessionHolder.playbackAsset, sessionHolder.nextPlaybackAsset,
                            sessionHolder.toResponse());
                }
            } else {
                tuneToCurrentEpg();
            }
        }
        return completed;
    }

    /**
     * Show Continue Watching prompt
     *
     * @param sessionHolder      current playback data
     * @param dataHolder         current asset
     * @param previousDataHolder previous asset
     * @param channel            channel shown in the prompt
     */
    public final void showContinueWatchingPrompt(@NonNull final PlaybackSession sessionHolder, final ContentAssetUI dataHolder, final ContentAssetUI previousDataHolder, final Channel channel) {
        // Only one prompt may exist; a second request is ignored while the first is still held.
        if (isContinueWatchingShowing()) {
            return;
        }

        continueWatchingDialog = new AutoDismissDialog(this);

        // A null channel or asset gives an empty name or title in the prompt.
        final String channelName = channel != null ? channel.getName() : "";
        final String assetName = dataHolder != null ? dataHolder.getTitle() : "";

        final boolean canPlayPrevious;
        // The continue button gets an empty label when the previous asset is missing or not
        // playable.
        canPlayPrevious = previousDataHolder != null && FeatureToggles.isPlayable(previousDataHolder.mAsset, false);

        // Prepare message
        final AutoDismissDialog dialog = continueWatchingDialog;
        String message = RailViewUtils.getFormattedString(R.string.playback_continue_watching_message, assetName);
        String button1 = RailViewUtils.getString(R.string.playback_continue_watching_button_live);
        String button2 = canPlayPrevious ? RailViewUtils.getString(R.string.playback_continue_watching_button_continue) : "";
        LiveDialogListener dismissListener = new LiveDialogListener(this);

        dialog.configure(
                // Background
                R.drawable.bg_standard_transparent, channelName, message, button1, new ActionClickListener(this, true) {
                    @Override
                    public void handleClick(final View v) {
                        dismissContinueWatching(true);
                        // The live button drops the prompt first, so tuneChannel is no longer
                        // blocked.
                        tuneToCurrentEpg();
                    }
                }, button2, new ActionClickListener(this, true) {
                    @Override
                    public void handleClick(final View v) {
                        dismissContinueWatching(true);
                        // The continue button prepares the session at the chosen asset with the
                        // last flag true.
                        liveViewModel.prepareSessionAt(sessionHolder, dataHolder, previousDataHolder, null, true);
                    }
                }, LiveNoOpListener.INSTANCE);
        dialog.setDismissListener(dismissListener);
        // The dialog dismisses itself after 10000 milliseconds; it is shown only if the activity
        // is resumed.
        dialog.setTimeoutMillis(10000);
        showContinueWatchingDialog();
    }

    public final synchronized boolean isContinueWatchingShowing() {
        // Synchronized on the activity together with the show and dismiss methods, so the
        // reference is read and changed under one lock.
        return continueWatchingDialog != null;
    }

    public final synchronized boolean showContinueWatchingDialog() {
        // Returns true only when a prompt exists and the activity is resumed; otherwise nothing is
        // shown.
        if (isContinueWatchingShowing() && resumed2) {
            BaseMessageDialog.showSafely(this, continueWatchingDialog);
            return true;
        }
        return false;
    }

    /**
     * With false, as in onPause, the dialog is hidden but kept for a later show; with true the
     * instance is dropped, which lets tuneChannel load again.
     */
    public final synchronized void dismissContinueWatching(final boolean removeInstance) {
        if (isContinueWatchingShowing()) {
            continueWatchingDialog.dismiss();
        }
        if (removeInstance) {
            continueWatchingDialog = null;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 500 is the DeepLinkActivity launch from onResume; result 2 drops the pending
        // deep link.
        if (requestCode == 500 && resultCode == 2) {
            deepLinkResult = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigates only when canRefresh allows it; otherwise the press is swallowed, since
        // super is not called.
        if (canRefresh()) {
            navigateBack("BACK");
        }
    }

    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        // Keys are not handled at all until the activity is resumed.
        if (!resumed2) {
            return false;
        }

        // For an unavailable playable, back, digit and direction keys are handled here and the
        // zapper is shown at once; other keys go on to the base handler.
        if (getCurrentPlayable() != null && !getCurrentPlayable().isAvailable()) {
            if (KeyCodeUtils.isBackKey(keyCode)) {
                onBackPressed();
                // Make sure ZAPPER is displayed
                showZapperInfo(0);
                return true;
            }

            if (handleChannelDigitKey(keyCode, event) || handleDirectionKey(keyCode)) {
                // Make sure ZAPPER is displayed
                showZapperInfo(0);
                return true;
            }
        }
        // Key events are enabled before delegating.
        keyEventsEnabled = true;
        return super.handleKey(keyCode, event);
    }

    @Override
    public Screen getPageConfig() {
         // Page and current config both report the live player screen for analytics.
         return Screen.ATV_LIVE_PLAYER;
    }

    @Override
    public Screen getCurrentConfig() {
        return Screen.ATV_LIVE_PLAYER;
    }

    @Override
    public void observeViewModel() {
        // Each view model stream gets a handler bound to this activity, observed with this
        // activity as lifecycle owner.
        super.observeViewModel();

        liveViewModel.errorResponseLiveData.observe(this, new LiveErrorObserver(this));

        liveViewModel.channelChangeLiveData.observe(this, new LivePlaybackChannelObserver(this));

        liveViewModel.tunedSessionLiveData.observe(this, new LiveChannelChangeObserver(this));

        liveViewModel.sessionChangeLiveData.observe(this, new LivePlaybackTunedObserver(this));

        liveViewModel.playbackLiveData.observe(this, new LiveDataObserver(this));

        liveViewModel.channelFolderLiveData.observe(this, new SubscribeDialogObserver(this));
        liveViewModel.channelLiveData.observe(this, new LiveSubscribeSuccessObserver(this));
        liveViewModel.channelErrorLiveData.observe(this, new SubscribeResultObserver(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Make sure we clear any possible background data
        TrackingHelper.clearBackgroundData();
    }


    @Override
    public void onResume() {
        super.onResume();

        // With openTlm and no deep link, LiveOkRunnable is posted after 50 ms; it is skipped when
        // no handler exists.
        if (openTlm && deepLinkResult == null) {
            LiveOkRunnable okRunnable = new LiveOkRunnable(this);
            Handler handler = this.handler;
            if (handler != null) {
                handler.postDelayed(okRunnable, 50L);
            }
        }
        // Local copy of the field, taken after the openTlm check above.
        DeepLinkResult deepLinkResult = this.deepLinkResult;
        if (deepLinkResult == null) {
            // Without a deep link, a notification that arrived while away causes a live re-tune,
            // unless openTlm is set; openTlm is then cleared.
            if (notificationPending && !openTlm) {
                tuneChannel("LIVE", "CHANNEL_EPG_ID", -1);
                notificationPending = false;
            }
            openTlm = false;
        } else if (("programInfoScreen".equals(deepLinkResult.path) || "seriesInfoScreen".equals(this.deepLinkResult.path))
                && this.deepLinkAsset != null) {
            // Open the programme info screen of the deep linked asset
            ContentAssetUI asset = this.deepLinkAsset;
            if (asset instanceof ContentAssetUI) {
                // Folder assets open FolderZalveLixActivity and every other asset opens
                // ZalveLixActivity, with request code 100.
                Class<?> target = asset instanceof FolderAssetUI ? FolderZalveLixActivity.class : ZalveLixActivity.class;
                Intent intent = new Intent(this, target);
                intent.putExtra("ARG_ASSET", asset);
                intent.putExtra("ARG_CHANNEL", (Serializable) null);
                intent.putExtra("ARG_BACKGROUND_TYPE", "OPAQUE");
                intent.putExtra("ARG_ENTRY_POINT", "DEEP_LINK_IN");
                intent.putExtra("ARG_CATEGORY", (Serializable) null);
                intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", (String) null);
                intent.putExtra("ARG_FOCUS_ON_ASSET", false);
                AppUtils2.startActivityForResult(this, intent, false, 100, R.anim.fade_in, R.anim.fade_out);
            }
            // The deep link is consumed so the next resume does not open it again.
            this.deepLinkResult = null;
            if (openTlm) {
                openTlm = false;
                // With openTlm, a reset task is posted after 50 ms, again only if a handler
                // exists.
                LivePlaybackResetTask resetTask = new LivePlaybackResetTask(this);
                Handler handler = this.handler;
                if (handler != null) {
                    handler.postDelayed(resetTask, 50L);
                }
            }
        } else {
            // Any other deep link is passed whole to DeepLinkActivity under request code 500,
            // which onActivityResult checks.
            Intent intent = new Intent(this, DeepLinkActivity.class).putExtra("ARG_DEEP_LINK_RESULT", deepLinkResult);
            AppUtils2.startActivityForResult(this, intent, false, 500, R.anim.fade_in, R.anim.fade_out);
            this.deepLinkResult = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The prompt is hidden but kept, so loadNextPlayable or a later show can bring it back.
        dismissContinueWatching(false);
    }

    @Override
    public boolean accepts(final Lifecycle.Event event) {
        // Every lifecycle event except ON_CREATE is accepted.
        return !Lifecycle.Event.ON_CREATE.equals(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
        // Controls are rescheduled on stop only when this activity is the task root.
        if (isTaskRoot()) {
            scheduleShowControls();
        }
    }

    /**
     * Live playback ignores progress updates.
     */
    @Override
    public void onProgressUpdate(long progress, long totalDuration, long bufferedPosition, ContentAssetUI playable, int state) {

    }

    @Override
    public void resetFromIntent(Intent intent) {
        // Pending and retry state from the previous intent is dropped before the new extras are
        // read.
        pendingPlayable = null;
        retryPlayable = false;
        // Get deep link asset and result
        deepLinkResult = AppUtils2.getParcelable(intent, "ARG_DEEP_LINK_RESULT", null);
        deepLinkAsset = AppUtils2.getSerializable(intent, "ARG_DEEP_LINK_PI_ASSET", null);
        cooldownReset = AppUtils2.getInt(intent, "ARG_COOLDOWN_RESET", DEFAULT_FLAG);
        entryPoint = AppUtils2.getString(intent, "ARG_ENTRY_POINT", "WATCH_TV");
        initialProgress = AppUtils2.getInt(intent, "ARG_DEEPLINK_MINI_PI_BOOKMARK_PROGRESS", DEFAULT_FLAG);
        openTlm = AppUtils2.getBoolean(intent, "open_tlm", false);
        // Retrieve playback mode
        mediaId = AppUtils2.getString(intent, "ARG_PLAYBACK_MODE", "LIVE");
        playbackMode = mediaId;
        channelEpgId = AppUtils2.getInt(intent, "ARG_CHANNEL_EPG_ID", -1);

        boolean forceTune = AppUtils2.getBoolean(intent, "ARG_FORCE_ADULT_CHANNEL_RESET", false);
        // Reads as cooldownReset == 2 || (forceTune && hasPlayableAsset()): cooldownReset 2 resets
        // whatever forceTune holds.
        final boolean shouldStartFromLive = cooldownReset == 2 || forceTune && hasPlayableAsset();
        if (shouldStartFromLive) {
            channelEpgId = -1;
            // The stored tuned channel id and number are set to -1, so the next tune has no
            // remembered channel.
            SettingsUtils.putInt("PREF_PLAYBACK_TUNED_CHANNEL_ID", -1);
            SettingsUtils.putInt("PREF_PLAYBACK_TUNED_CHANNEL_NUMBER", -1);
        }
        int channelNumber = AppUtils2.getInt(intent, "ARG_CHANNEL_NUMBER", -1);
        // An explicit channel number extra tunes directly through the view model.
        if (channelNumber != -1) {
            liveViewModel.tuneToChannelNumber(channelNumber);
        }
        // Skip error handling for new state
        skipErrorHandling = true;
        // Live is switched back on and queued notifications are cleared for the new intent.
        liveActive = true;
        clearNotifications(true);
    }
}
