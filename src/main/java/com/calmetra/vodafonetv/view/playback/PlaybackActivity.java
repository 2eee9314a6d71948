package com.calmetra.vodafonetv.view.playback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.player.VideoPlayerDorsafen;
import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;
import com.calmetra.vodafonetv.view.playback.zapper.ZapperInfo;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import analytics.events.model.Screen;
import app.access.control.ApiConstants;
import app.access.control.PlaybackEventsManager;
import app.catalog.ErrorHolder;
import app.catalog.ProductType;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FingerprintingInfo;
import app.catalog.list.PlaybackInfoHolder;
import app.catalog.list.ProgramUI;
import app.catalog.list.Sprite;
import app.event.PlaybackSession;
import app.event.VisualScrubberInfo;
import app.events.AppEvents;
import app.image.loading.RailViewUtils;
import app.launch.DateUtils;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.onboarding.AppEventBus;
import app.playback.controls.PlaybackListener;
import app.playback.core.PlaybackReporter;
import app.playback.handlers.ImageLoadedObserver;
import app.playback.handlers.KeyEventRunnable;
import app.playback.handlers.LifecycleStateRunnable;
import app.playback.handlers.MiniInfoObserver;
import app.playback.handlers.MiniPiListener;
import app.playback.handlers.PlaybackActivityHolder;
import app.playback.handlers.PlaybackCloseObserver;
import app.playback.handlers.PlaybackControlsObserver;
import app.playback.handlers.PlaybackErrorObserver;
import app.playback.handlers.ConcurrentPlaybackErrorObserver;
import app.playback.handlers.PlaybackEventObserver;
import app.playback.handlers.PlaybackMetadataObserver;
import app.playback.handlers.PlaybackNotAllowedObserver;
import app.playback.handlers.PlaybackRefreshConsumer;
import app.playback.handlers.PlaybackNetworkChangeConsumer;
import app.playback.handlers.PlaybackResetConsumer;
import app.playback.handlers.PlaybackPinChangeConsumer;
import app.playback.handlers.PlaybackResultObserver;
import app.playback.handlers.PlaybackRetryTask;
import app.playback.handlers.PlaybackStateObserver;
import app.playback.handlers.PlaybackPinPromptObserver;
import app.playback.handlers.PlaybackTitleObserver;
import app.playback.handlers.PlaybackToggleRunnable;
import app.playback.handlers.TrackSelectionConsumer;
import app.playback.handlers.TrickModeErrorObserver;
import app.playback.handlers.ZapperListener;
import app.playback.playbackinfo.PlaybackActionRequest;
import app.playback.scrubber.ScrubberListener;
import app.playback.zapper.ZapperHideRunnable;
import app.playback.zapper.ZapperShowListener;
import app.programme.button.ZalveLixButton;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.tv.core.feature.playback.clock.PlaybackClock;
import app.ui.binding.DetailBinding;
import app.ui.binding.PlaybackOverlayBinding;
import app.zalvelix.buttons.RailsCallbacks;
import player.api.PlaybackErrorType;
import player.api.PlayerCallbacks;
import player.api.PlayerOptions;
import playback.minipi.MiniPiOptionsFragment;
import playback.minipi.MiniPiSelectionRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Parent class of the live, non-live and trailer players. It hosts the player surface, the
 * playback controls, the zapper, the mini PI and the channel tuner, routes remote keys to them and
 * plays the sessions the playback view model prepares.
 */
public abstract class PlaybackActivity extends NotificationActivity implements PlaybackErrorType, PlayerOptions, RailsCallbacks {

    public static final int INITIAL_POSITION = 0;
    public static final int MAX_LAUNCH_DELAY_MS = 3000;
    public static final int STATIC_ID = 0;
    public static final int UNSET_VALUE = -1;

    /**
     * Controls stay on screen this long after the last key before they hide again.
     */
    public static final int CONTROLS_TIMEOUT_MS = 5000;

    public PlaybackViewModel playbackViewModel;
    public PlaybackReporter reporter;
    public PlaybackOverlayBinding viewHolder;
    public PlaybackControls playbackControls;
    public ZapperInfo zapperInfo;
    public ChannelTuneView channelTuneView;
    /**
     * Laid over the content while another screen is being opened; input is ignored while visible.
     */
    public RelativeLayout overlayLayout;
    public PlaybackClock playbackClock;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public final PlaybackActivityBridge optionsListener = new PlaybackActivityBridge(this);
    public final PlaybackActivityScrubberListener scrubberListener = new PlaybackActivityScrubberListener(this);

    public Notification currentNotification;
    public Notification pendingNotification;
    public PlaybackSession currentRequest;
    /**
     * The session that failed and waits for a retry; null when no retry is pending.
     */
    public PlaybackSession errorRetryState;
    public ContentAssetUI pendingPlayable;
    public ProductType playbackAsset;
    public String mediaId;
    public String playbackMode;
    public String sessionId;
    public String playbackState = "STOPPED";
    public int initialProgress = 0;

    public boolean keyEventsEnabled = true;
    public boolean skipErrorHandling = false;
    /**
     * Set between onResume and onPause; dialogs and notifications are shown only while set.
     */
    public boolean resumed2 = false;
    public boolean zapperPending = false;
    public boolean inputLocked = false;
    public boolean controlsPending = false;
    public boolean deeplinkHandled = false;
    public boolean retryPlayable = false;
    public boolean inBackground = false;
    public boolean previewEnabled = true;
    /**
     * Set while a stream is being started and cleared once it renders or fails.
     */
    public boolean playbackPending = false;
    /**
     * Set once the PIN lifted the block screen of the current content.
     */
    public boolean blockScreenDismissed = false;
    /**
     * The mini PI hides itself this long after it opens; 0 keeps it until closed.
     */
    public int miniPiDelay = CONTROLS_TIMEOUT_MS;

    public final Runnable showControlsTask = () -> showControls(0);
    public final Runnable hideControlsTask = () -> hideControls(false, true);
    public final Runnable hideMiniPiTask = () -> hideMiniPi(true);
    public final Runnable showZapperTask = this::showZapper;
    /** Hides the zapper (animated) the controls' timeout after its last show. */
    public Runnable hideZapperTask;

    //////////////////////////////////////////////////
    /////             ABSTRACT
    //////////////////////////////////////////////////

    public abstract PlaybackViewModel createPlaybackViewModel();

    public abstract void resetFromIntent(Intent intent);

    public abstract void loadNextPlayable();

    public abstract void navigateBack(String action);

    public abstract void onPlaybackSwitch();

    public abstract void onPlaybackStopped();

    public abstract String getPlaybackSource();

    /**
     * The playback view model follows this screen's lifecycle too (its streams are wired in its onInitialized).
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.add(playbackViewModel);
        return observers;
    }

    //////////////////////////////////////////////////
    /////             LIFECYCLE
    //////////////////////////////////////////////////

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewHolder = PlaybackOverlayBinding.inflate(getLayoutInflater());
        setContentView(viewHolder.getRoot());

        playbackViewModel = createPlaybackViewModel();
        createPlayer();

        overlayLayout = new RelativeLayout(this);
        overlayLayout.setVisibility(View.GONE);

        playbackControls = createPlaybackControls();
        if (playbackControls != null) {
            playbackControls.setPlaybackControlsEventsListener(optionsListener);
            viewHolder.contentLayout.addView(playbackControls);
        }
        viewHolder.miniPiView.listener = new MiniPiListener(this);
        viewHolder.miniPiView.presenter = playbackControls;
        zapperInfo = createZapperInfo();
        if (zapperInfo != null) {
            zapperInfo.setZapperInfoListener(new ZapperListener(this));
            hideZapperTask = new ZapperHideRunnable(zapperInfo);
            viewHolder.contentLayout.addView(zapperInfo);
        }
        viewHolder.contentLayout.addView(overlayLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        resetFromIntent(getIntent());
        observeViewModel();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        resetFromIntent(intent);
        loadNextPlayable();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed2 = true;
        postLifecycleState(Lifecycle.State.RESUMED);
        if (inBackground) {
            inBackground = false;
            onReturnFromBackground();
        }
        // A notification that arrived while paused is shown now.
        if (currentNotification != null) {
            showNotification(currentNotification);
        }
        if (isReadyForPlayback()) {
            loadNextPlayable();
        }
        if (viewHolder.miniPiView.displayAfterOnResume) {
            viewHolder.miniPiView.setDisplayAfterOnResume(false);
            showMiniPi(-1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed2 = false;
        removeCallbacks(showControlsTask);
        removeCallbacks(hideControlsTask);
        postLifecycleState(Lifecycle.State.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isFinishing() && !inBackground) {
            inBackground = true;
            onGoingToBackground();
        }
        postLifecycleState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDestroy() {
        stopWithState(true, "STOPPED");
        eventBus.unsubscribe(this);
        super.onDestroy();
    }

    /**
     * The player lifecycle follows the activity one, one step behind on the main thread.
     */
    public final void postLifecycleState(Lifecycle.State state) {
        if (handler != null) {
            handler.post(new LifecycleStateRunnable(this, state));
        } else {
            lifecycleRegistry.setCurrentState(state);
        }
    }

    public void onGoingToBackground() {
        inBackground = true;
        hideMiniPi(true);
    }

    public void onReturnFromBackground() {
        inBackground = false;
        retryPlayable = true;
    }

    @Override
    public void registerListener() {
        super.registerListener();
        eventBus.subscribe(this, AppEventBus.settingsChanges, new PlaybackRefreshConsumer(this));
        eventBus.subscribe(this, AppEventBus.networkChanges, new PlaybackNetworkChangeConsumer(this));
        eventBus.subscribe(this, AppEventBus.parentalChanges, new PlaybackResetConsumer(this));
        eventBus.subscribe(this, AppEventBus.pinChanges, new PlaybackPinChangeConsumer(this));
        eventBus.subscribe(this, AppEventBus.accessibilityChanges, new TrackSelectionConsumer(this));
    }

    /**
     * Wires the playback view model to the screen; subclasses add their own streams after this.
     */
    public void observeViewModel() {
        PlaybackViewModel model = playbackViewModel;
        // A session posted here is ready: the controls show it and its stream goes to the player.
        PlaybackControlsObserver controlsObserver = new PlaybackControlsObserver(this);
        model.stateLiveData.observe(this, session -> {
            controlsObserver.onChanged(session);
            tuneWithSession(session, false);
        });
        model.resumeLiveData.observe(this, session -> resumePlayback(false));
        model.sessionLiveData.observe(this, this::onSessionUpdated);
        model.errorStateLiveData.observe(this, new PlaybackPinPromptObserver(this));
        model.playbackResultLiveData.observe(this, new PlaybackStateObserver(this));
        model.booleanHolderLiveData.observe(this, new PlaybackResultObserver(this));
        model.holderLiveData.observe(this, new PlaybackErrorObserver(this));
        model.bindingHolderLiveData.observe(this, new ConcurrentPlaybackErrorObserver(this));
        model.bindingLiveData.observe(this, new PlaybackEventObserver(this));
        model.blockedLiveData.observe(this, new PlaybackNotAllowedObserver(this));
        model.finishLiveData.observe(this, new PlaybackCloseObserver(this));
        model.trickModeLiveData.observe(this, new TrickModeErrorObserver(this));
        model.actionLiveData.observe(this, new PlaybackTitleObserver(this));
        model.seekOffsetLiveData.observe(this, this::seekWithOffset);
        model.seekRangeLiveData.observe(this, this::playOnAt);
        model.fingerprintLiveData.observe(this, new PlaybackMetadataObserver(this));
        model.spriteLiveData.observe(this, this::onScrubberDataChanged);
        model.spritePositionLiveData.observe(this, new ImageLoadedObserver(this));
        model.refreshLiveData.observe(this, value -> refreshPlayback());
        model.assetLiveData.observe(this, new MiniInfoObserver(this));
    }

    //////////////////////////////////////////////////
    /////             VIEWS
    //////////////////////////////////////////////////

    /**
     * The controls added over the player; null when the screen has none.
     */
    public PlaybackControls createPlaybackControls() {
        return null;
    }

    /**
     * The zapper added over the player; null when the screen has none.
     */
    public ZapperInfo createZapperInfo() {
        return null;
    }

    public boolean isControlsShown() {
        return playbackControls != null && playbackControls.isShown();
    }

    /**
     * Shows the controls after the delay and hides them again once the controls timeout passes.
     */
    public void showControls(int delay) {
        removeCallbacks(showControlsTask);
        if (delay > 0) {
            postDelayed(showControlsTask, delay);
            return;
        }
        if (playbackControls != null && !isMiniPiShown()) {
            // A hide slide still running (the controls' initial one at a film's start) ends first,
            // so its listener hides the bar before the show's slide rather than after it.
            if (!playbackControls.isShown()) {
                playbackControls.binding.controlsLayout.animate().cancel();
            }
            playbackControls.showControls();
            scheduleHideControls(false);
        }
    }

    public void scheduleShowControls() {
        controlsPending = false;
        showControls(0);
    }

    /**
     * With force set the controls hide at once; otherwise after the controls timeout.
     */
    public void scheduleHideControls(boolean force) {
        removeCallbacks(hideControlsTask);
        if (force) {
            hideControls(false, true);
        } else {
            postDelayed(hideControlsTask, CONTROLS_TIMEOUT_MS);
        }
    }

    public void hideAfter(int delay) {
        removeCallbacks(hideControlsTask);
        postDelayed(hideControlsTask, delay);
    }

    /**
     * Hides the controls unless they are paused on screen and keepWhilePaused is set.
     */
    public void hideControls(boolean keepWhilePaused, boolean animate) {
        removeCallbacks(hideControlsTask);
        if (playbackControls != null && playbackControls.isShown()) {
            if (keepWhilePaused && isPlaybackState("PAUSED")) {
                return;
            }
            playbackControls.hideControls(animate ? 300 : 0);
        }
    }

    public void showZapper() {
        if (zapperInfo != null && !isMiniPiShown()) {
            zapperPending = false;
            zapperInfo.setVisibility(View.VISIBLE);
            Channel channel = getCurrentChannel();
            zapperInfo.bind(channel, indexOf(channel));
            // A hidden zapper fades in (the fade's start starts its progress ticker); each show moves its hide on.
            if (!zapperInfo.isShown()) {
                zapperInfo.visible = true;
                AppUtils2.animateVisibility(zapperInfo.binding.firstImage, true, 250, null, true);
                AppUtils2.animateVisibility(zapperInfo.binding.secondLayout, true, 250, new ZapperShowListener(zapperInfo), true);
            }
            zapperInfo.removeCallbacks(hideZapperTask);
            zapperInfo.postDelayed(hideZapperTask, CONTROLS_TIMEOUT_MS);
        } else {
            zapperPending = true;
        }
    }

    /**
     * Binds the session's programme on now and the one after it to the zapper and fades in their layouts, which a
     * channel change fades out (LiveChannelChangeObserver).
     */
    public void bindZapperProgrammes(PlaybackSession session) {
        if (zapperInfo == null) {
            return;
        }
        DetailBinding zb = zapperInfo.binding;
        ContentAssetUI next = session.nextPlaybackAsset != null ? session.nextPlaybackAsset : session.getMatchingNextAsset(session.playbackAsset);
        ProgramUI now = zapperInfo.ongoingProgram = session.playbackAsset instanceof ProgramUI ? (ProgramUI) session.playbackAsset : null;
        zapperInfo.nextProgram = next instanceof ProgramUI ? (ProgramUI) next : null;
        zapperInfo.bindProgramInfo(now, zb.eleventhText, zb.tvOngoingProgramExtraInfo, zb.ninthText, resolveOption(null, now), !isPinGranted());
        zapperInfo.bindProgramInfo(zapperInfo.nextProgram, zb.seventhText, zb.tvNextProgramExtraInfo, zb.fifthText, resolveOption(null, next), !isPinGranted());
        String hours = RailViewUtils.getString(R.string.tvguide_time_label);
        zb.eighthText.setText(now == null || now.isEmptyProgram() ? "" : getString(R.string.channel_lineup_airing_date,
                DateUtils.formatMillis(now.getStartDateMillis(), hours), DateUtils.formatMillis(now.getEndDateMillis(), hours)));
        zapperInfo.cancelAnimations();
        if (!RailViewUtils.allVisible(zb.fourthLayout, zb.thirdLayout)) {
            zapperInfo.animatorSet = RailViewUtils.animateViews(View.VISIBLE, 100, zb.fourthLayout, zb.thirdLayout);
        }
    }

    public void showZapperInfo(int delay) {
        removeCallbacks(showZapperTask);
        if (delay > 0) {
            postDelayed(showZapperTask, delay);
        } else {
            showZapper();
        }
    }

    public boolean isMiniPiShown() {
        return viewHolder != null && viewHolder.miniPiView.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the mini PI of the current asset; the multicast id selects the channel logo shown.
     */
    public void showMiniPi(int multicastId) {
        if (viewHolder == null) {
            return;
        }
        hideControls(false, false);
        viewHolder.miniPiView.bindProgramme(this, getCurrentAsset());
        viewHolder.miniPiView.setVisibility(View.VISIBLE);
        viewHolder.miniPiView.displayed = true;
        viewHolder.miniPiView.requestFocus();
        // The buttons load for the programme (MiniInfoObserver), the progress moves each second.
        playbackViewModel.requestPlayback(getCurrentAsset(), playbackViewModel.getCurrentChannel(), "MINI_PI");
        updateMiniPiTracks();
        viewHolder.miniPiView.removeCallbacks(viewHolder.miniPiView.hideRunnable);
        viewHolder.miniPiView.post(viewHolder.miniPiView.hideRunnable);
        if (miniPiDelay > 0) {
            hideMiniPiAfter(miniPiDelay);
        }
    }

    /**
     * Gives the mini PI's buttons the player's audio languages, audio description and subtitles to choose from.
     */
    public void updateMiniPiTracks() {
        MiniPiOptionsFragment buttons = viewHolder.miniPiView.buttonsFragment;
        if (buttons == null || reporter == null || reporter.player == null) {
            return;
        }
        buttons.audioLanguageButton = KeyCodeUtils.toButtonGroup("AUDIO_LANGUAGE", reporter.player.getAudioTracks());
        buttons.audioDescriptionButton = KeyCodeUtils.toButtonGroup("AUDIO_DESCRIPTION",
                reporter.player.getAudioDescriptionTracks());
        buttons.postButtonsUpdate(new ArrayList<>(buttons.items));
        buttons.updateSubtitleOption(reporter.player.getSubtitleTracks());
    }

    public void setMiniPiDelay(int delay) {
        miniPiDelay = delay;
    }

    public void hideMiniPi(boolean resetViews) {
        removeCallbacks(hideMiniPiTask);
        if (isMiniPiShown()) {
            if (resetViews) {
                viewHolder.miniPiView.hideViews();
            }
            viewHolder.miniPiView.setVisibility(View.GONE);
            viewHolder.miniPiView.displayed = false;
            viewHolder.miniPiView.removeCallbacks(viewHolder.miniPiView.hideRunnable);
        }
    }

    public void hideMiniPiAfter(int delay) {
        removeCallbacks(hideMiniPiTask);
        if (delay > 0) {
            postDelayed(hideMiniPiTask, delay);
        } else {
            hideMiniPi(true);
        }
    }

    /**
     * The mini PI's buttons take their keys first (DOWN opens the programme information); back closes the mini PI;
     * with force set any other key closes it too.
     */
    public boolean handleMiniPiKey(int keyCode, boolean force) {
        if (!isMiniPiShown()) {
            return false;
        }
        MiniPiOptionsFragment buttons = viewHolder.miniPiView.buttonsFragment;
        if (buttons != null && buttons.viewBinding != null && buttons.accepts(keyCode)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK || force) {
            hideMiniPi(true);
            return true;
        }
        return false;
    }

    /**
     * Opens the programme information of the asset, or of the current one when none is given.
     */
    public void openErrorDialog(String entryPoint, @Nullable ContentAssetUI asset) {
        ContentAssetUI target = asset != null ? asset : getCurrentAsset();
        if (target == null) {
            return;
        }
        // Coming back from the programme information opened from the mini PI shows the mini PI again.
        viewHolder.miniPiView.setDisplayAfterOnResume("MINI_PI".equals(entryPoint));
        Intent intent = new Intent(this, ZalveLixActivity.class);
        intent.putExtra("ARG_ASSET", target);
        intent.putExtra("ARG_BACKGROUND_TYPE", "TRANSPARENT");
        intent.putExtra("ARG_ENTRY_POINT", entryPoint);
        AppUtils2.startActivityForResult(this, intent, false, 100, R.anim.fade_in, R.anim.fade_out);
    }

    public void closeOverlays() {
        hideMiniPi(true);
        hideControls(false, false);
        if (channelTuneView != null) {
            channelTuneView.hide(0);
        }
    }

    public void showBlackoutError(boolean blockedChannel) {
        stopWithState(false, "ERROR");
        showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error),
                RailViewUtils.getString(blockedChannel ? R.string.error_message_default_play_content_not_allowed
                        : R.string.error_message_default_play_content), true);
    }

    public void onFingerprintHidden() {
        if (viewHolder != null) {
            viewHolder.fingerPrintingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the fingerprint again after the offset in seconds, while fingerprinting is on.
     */
    public void scheduleAutoPlay(FingerprintingInfo fingerprint, int offset) {
        if (viewHolder == null || fingerprint == null || "OFF".equals(fingerprint.mode)) {
            return;
        }
        final PlaybackActivityHolder holder = new PlaybackActivityHolder(this);
        viewHolder.fingerPrintingView.postDelayed(() -> {
            if (!isFinishing() && hasActivePlayer()) {
                viewHolder.fingerPrintingView.show(fingerprint, AppUtils2.getUdid(),
                        getCurrentChannel(), holder);
            }
        }, Math.max(0, offset) * 1000L);
    }

    public void hidePreview() {
        if (playbackControls != null) {
            playbackControls.resetVisualScrubber(false);
        }
    }

    public void updateSessionViews(PlaybackSession session) {
        if (playbackControls != null && session != null) {
            playbackControls.updatePlaybackInfo(session);
        }
    }

    /**
     * Hands the session to the playback controls, which show its programme and watch for its end.
     */
    public void updatePlaybackInfo(PlaybackSession session, boolean hdmiMode) {
        if (playbackControls != null && session != null) {
            playbackControls.setPlaybackInfo(session, hdmiMode, this);
        }
    }

    //////////////////////////////////////////////////
    /////             NOTIFICATIONS
    //////////////////////////////////////////////////

    /**
     * The notification is kept and shown right away only while resumed.
     */
    public void showNotification2(@NonNull Notification notification) {
        currentNotification = notification;
        if (resumed2) {
            showNotification(notification);
        }
    }

    public void showInfoMessage(String title, String description, boolean keepPending) {
        Notification notification = InfoNotification.create(title, description);
        if (keepPending) {
            pendingNotification = notification;
        }
        showNotification(notification);
    }

    public void showInfoNotification(int titleRes, int descriptionRes, boolean keepPending) {
        showInfoMessage(RailViewUtils.getString(titleRes), RailViewUtils.getString(descriptionRes), keepPending);
    }

    /**
     * Clears the notification on screen; with clearPending the kept one is dropped as well.
     */
    public void clearNotifications(boolean clearPending) {
        if (clearPending) {
            pendingNotification = null;
            currentNotification = null;
        }
        showNotification(null);
    }

    public void showError(@Nullable ErrorHolder error, boolean asNotification) {
        stopWithState(false, "ERROR");
        if (asNotification && error != null) {
            showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error),
                    RailViewUtils.getStringValue(error), true);
        }
    }

    @Override
    public void notifyPinChanged(PinNotification notification, boolean shouldReloadDevice) {
        super.notifyPinChanged(notification, shouldReloadDevice);
        blockScreenDismissed = notification != null;
        Object action = notification != null ? AppUtils2.getValue(notification.args, "ARG_ACTION") : null;
        if (action instanceof String) {
            onPinAction((String) action, notification);
        }
    }

    /**
     * Runs the action the PIN notification carried once the PIN was passed.
     */
    public void onPinAction(String action, PinNotification notification) {
        currentNotification = null;
        if ("ACTION_RESUME_PLAYBACK".equals(action)) {
            retryPlayback(true);
        }
    }

    //////////////////////////////////////////////////
    /////             PLAYBACK
    //////////////////////////////////////////////////

    /**
     * Builds the player and shows it in the player frame; again once stop(true) released it (a channel change does).
     */
    public void createPlayer() {
        reporter = PlaybackReporter.create(this, playbackViewModel,
                playbackViewModel.getConfigMap(ConfigsRepository.ConfigKey.PlaybackConfigs), optionsListener, this, this);
        if (reporter != null && reporter.player != null) {
            reporter.player.attach(viewHolder.frameContainer);
        }
    }

    /**
     * Hands the prepared stream of the session to the player and starts it when allowed.
     */
    public void tuneWithSession(PlaybackSession session, boolean resume) {
        if (session == null || reporter == null) {
            return;
        }
        PlaybackInfoHolder infoHolder = session.playbackInfoHolder;
        if (infoHolder == null || TextUtils.isEmpty(infoHolder.mPlaybackUrl)) {
            return;
        }
        if (reporter.player instanceof VideoPlayerDorsafen && ((VideoPlayerDorsafen) reporter.player).videoView == null) {
            createPlayer();
            // PlaybackReporter.create gives null when the player cannot be built again.
            if (reporter == null) {
                return;
            }
        }
        // The player's first session starts the playback reports over (ON_CREATE).
        if (sessionId == null) {
            sendPlaybackEvent("ON_CREATE", true, session);
        }
        currentRequest = session;
        sessionId = session.sessionId;
        errorRetryState = null;
        retryPlayable = false;
        setPlaybackState("LOADING", true);
        playbackPending = true;
        reporter.reportEvent(infoHolder.mPlaybackUrl, infoHolder.extras);
        if (infoHolder.autoPlay || resume) {
            reporter.applyPendingSeek();
            infoHolder.mPlaybackStarted = true;
        }
        updateSessionViews(session);
    }

    /**
     * A mode set on the session gives the player nothing: a new stream is tuned when its session is posted as ready
     * (stateLiveData), and the stream it has goes on through resumeLiveData.
     */
    public void onSessionUpdated(PlaybackSession session) {
    }

    public void updateAsset(PlaybackSession session, boolean isNewSession) {
        if (session == null) {
            return;
        }
        PlaybackSession previous = playbackViewModel.currentState;
        playbackViewModel.previousState = previous;
        playbackViewModel.currentState = session;
        bindZapperProgrammes(session);
        if (isNewSession || previous == null || previous.playbackAsset != session.playbackAsset) {
            onAssetChanged(session.playbackAsset, previous != null ? previous.playbackAsset : null);
        }
        if (previous == null || previous.nextPlaybackAsset != session.nextPlaybackAsset) {
            onNextAssetChanged(session.nextPlaybackAsset, session.playbackAsset);
        }
        updateSessionViews(session);
    }

    public void onAssetChanged(ContentAssetUI asset, ContentAssetUI previousAsset) {
        if (viewHolder != null && isMiniPiShown()) {
            viewHolder.miniPiView.bindProgramme(this, asset);
        }
    }

    public void onNextAssetChanged(ContentAssetUI nextAsset, ContentAssetUI asset) {
    }

    public void onPlaybackModeChanged(String currentMode, String newMode, ContentAssetUI asset, boolean resume) {
        playbackViewModel.changePlaybackMode(newMode, resume);
    }

    public void resumePlayback(boolean showControls) {
        // A stopped player has no stream left to play: the playable loads again.
        if (isPlaybackState("STOPPED", "STOPPING")) {
            retryPlayback(showControls);
            return;
        }
        if (reporter != null) {
            reporter.setPaused(false);
            // A paused player goes on from its position; a pending seek plays from its start.
            // A playing one goes on as it plays (the same stream resumes at a programme's end).
            if (isPlaybackState("PAUSED") && reporter.pendingStart == -1 && reporter.player != null) {
                reporter.player.resume();
            } else if ((reporter.pendingStart != -1 || !isPlaybackState("PLAYING")) && !isStreamPending()) {
                reporter.applyPendingSeek();
            }
        }
        setPlaybackState("PLAYING", true);
        if (showControls) {
            scheduleShowControls();
        }
    }

    /**
     * Pauses the player; showControls keeps the controls on screen, fromBackground marks a pause
     * the app made while leaving the foreground.
     */
    public void pausePlayback(boolean showControls, boolean fromBackground) {
        if (reporter != null) {
            reporter.setPaused(true);
        }
        setPlaybackState("PAUSED", !fromBackground);
        if (showControls) {
            showControls(0);
            removeCallbacks(hideControlsTask);
        }
    }

    /**
     * Starts the stream again; after a pause the player resumes, otherwise the playable reloads.
     */
    public void retryPlayback(boolean showControls) {
        if (isPlaybackState("PAUSED") && reporter != null && reporter.player != null) {
            resumePlayback(showControls);
        } else {
            retryPlayable = true;
            loadNextPlayable();
        }
    }

    public void refreshPlayback() {
        retryPlayable = true;
        if (hasActivePlayer()) {
            loadNextPlayable();
        }
    }

    /**
     * Stops the player; release frees the player resources as well.
     */
    public void stopWithState(boolean release, String state) {
        if (reporter != null && reporter.player != null) {
            reporter.player.stop(release);
        }
        setPlaybackState(state, true);
    }

    /**
     * Stops the player as playback leaves the screen: a tuned stream's stop is reported (STOP_LINEAR_CONTENT) at its
     * position, once, under live TV's own mode (LIVE), and the next stream's reports start over (ON_CREATE). The mode
     * that a film's or a trailer's Watch set before this stop comes is set again after it.
     */
    public void stopReportedWithState(String state) {
        setPlaybackState(state, true);
        if (currentRequest != null) {
            PlaybackEventsManager events = PlaybackEventsManager.instance;
            PlaybackActionRequest watch = new PlaybackActionRequest(PlaybackActionRequest.PlaybackStatus.ClickedPlay,
                    events.getWatchMode(), null, events.getSubscriptionIds());
            AppEvents.publishPlaybackAction(new PlaybackActionRequest(PlaybackActionRequest.PlaybackStatus.ClickedPlay,
                    ProductType.LIVE, null, null));
            sendPlaybackEvent("STOP_LINEAR_CONTENT", true, playbackViewModel.currentState);
            AppEvents.publishPlaybackAction(watch);
        }
        currentRequest = null;
        sessionId = null;
        stopWithState(false, state);
    }

    /**
     * Stops and releases the player where live TV is not allowed (finishLiveData); a tuned stream's stop is reported
     * (STOP_LINEAR_CONTENT) at its position as it stops. Live TV left under the home menu (navigateBack) plays on.
     */
    public void stopMediaRepository() {
        if (playbackViewModel.isLiveAllowed()) {
            return;
        }
        setPlaybackState("STOPPED", true);
        if (currentRequest != null) {
            sendPlaybackEvent("STOP_LINEAR_CONTENT", true, playbackViewModel.currentState);
        }
        stopWithState(true, "STOPPED");
        currentRequest = null;
    }

    public void clearPendingStates() {
        pendingPlayable = null;
        errorRetryState = null;
        zapperPending = false;
    }

    public void clearPlaybackState() {
        clearPendingStates();
        currentRequest = null;
        setPlaybackState("STOPPED", false);
    }

    public void resetPlayerView() {
        if (reporter != null && reporter.player != null) {
            reporter.player.stop(false);
            reporter.player.resetTracks();
        }
        if (playbackControls != null) {
            playbackControls.resetVisualScrubber(false);
        }
    }

    public void cancelKeyHandling() {
        keyEventsEnabled = true;
        inputLocked = false;
    }

    /**
     * Seeks by the pair's offsets in seconds: without a second, the first from the current position; with one, the
     * first a position and the second the live edge, both from the programme's start (playOnAt). Before the current
     * session is posted as ready, or while the stream a mode change asked for is not yet tuned, they are where its
     * stream starts.
     */
    public void seekWithOffset(Pair<Integer, Integer> offset) {
        if (offset == null || reporter == null || reporter.player == null) {
            return;
        }
        if (playbackViewModel.currentState != null && (isStreamPending()
                || !playbackViewModel.currentState.isSameSession(playbackViewModel.stateLiveData.getValue()))) {
            setStartPosition(offset.first != null ? offset.first : 0);
            setStartPositionSecond(offset.second != null ? offset.second : -1);
            return;
        }
        if (offset.second != null) {
            playOnAt(offset);
            return;
        }
        long position = reporter.player.getPlaybackPosition() + (offset.first != null ? offset.first : 0);
        reporter.player.seekTo(position, reporter.player.getDuration());
    }

    /**
     * Plays again from the pair's start offset; without an end the stream plays to its end.
     */
    public void restartWithOffset(Pair<Integer, ?> offset) {
        if (reporter == null) {
            return;
        }
        reporter.pendingStart = offset != null && offset.first != null ? offset.first : 0;
        reporter.pendingEnd = -1L;
        if (offset != null && offset.second instanceof Integer) {
            reporter.pendingEnd = (Integer) offset.second;
        }
        if (!isStreamPending()) {
            reporter.applyPendingSeek();
        }
    }

    /** Whether a stream was asked for (a new playback context) that is not yet tuned: a pending seek waits for it. */
    public boolean isStreamPending() {
        return !playbackViewModel.streamsByKey.isEmpty();
    }

    public void setSeekRange(Pair<Integer, Integer> range) {
        if (range != null && playbackControls != null && range.first != null) {
            playbackControls.applySeekOffset(range.first);
        }
    }

    /**
     * A valid seek: the stream plays on at the pair's first offset, the second being its live edge (both from the
     * programme's start), that far behind the player's live edge.
     */
    public void playOnAt(Pair<Integer, Integer> offsets) {
        if (offsets != null && offsets.first != null && offsets.second != null && reporter != null
                && reporter.player instanceof VideoPlayerDorsafen && ((VideoPlayerDorsafen) reporter.player).videoView != null) {
            long[] window = ((VideoPlayerDorsafen) reporter.player).videoView.getSeekableRangeInfo();
            // A stream not yet prepared has no seekable range to seek in.
            if (window != null && window.length > 1) {
                reporter.player.seekTo(window[1] / 1000 - (offsets.second - offsets.first), window[1] / 1000);
                reporter.player.resume();
            }
        }
    }

    public void setStartPosition(int position) {
        if (reporter != null) {
            reporter.pendingStart = position;
        }
    }

    public void setStartPositionSecond(int position) {
        if (reporter != null) {
            reporter.pendingEnd = position;
        }
    }

    public void setPlaybackState(String state, boolean updateUi) {
        playbackState = state;
        if (updateUi && playbackControls != null) {
            playbackControls.setPlaybackState(state, true);
        }
    }

    public String getPlaybackState() {
        return playbackState != null ? playbackState : "STOPPED";
    }

    public boolean isPlaybackState(String... states) {
        return Arrays.asList(states).contains(getPlaybackState());
    }

    public String getPlaybackMode() {
        PlaybackSession session = playbackViewModel != null ? playbackViewModel.currentState : null;
        if (session != null && session.playbackMode != null) {
            return session.playbackMode;
        }
        return playbackMode != null ? playbackMode : "";
    }

    public boolean isCurrentMode(String... modes) {
        return Arrays.asList(modes).contains(getPlaybackMode());
    }

    public String getPlaybackType() {
        return playbackViewModel != null ? playbackViewModel.getPlaybackType() : mediaId;
    }

    public boolean isContentType(String... types) {
        return Arrays.asList(types).contains(getPlaybackType());
    }

    public boolean isLivePlayback(String playbackType) {
        return playbackType != null && playbackType.startsWith("LIVE");
    }

    public boolean hasPlayableAsset() {
        return pendingPlayable != null || getCurrentAsset() != null;
    }

    /**
     * True while nothing plays or a reload was asked for.
     */
    public boolean isRetryRequired() {
        return retryPlayable || errorRetryState != null
                || isPlaybackState("STOPPED", "STOPPING", "ERROR");
    }

    public boolean isReadyForPlayback() {
        return !isMiniPiShown() && errorRetryState == null;
    }

    public boolean hasActivePlayer() {
        return !inBackground && reporter != null;
    }

    /**
     * Whether the household PIN is currently granted.
     */
    public boolean isPinGranted() {
        androidx.core.util.Pair<Boolean, Boolean> status = viewModel != null ? viewModel.pinStatusLiveData.getValue() : null;
        return status != null && Boolean.TRUE.equals(status.first);
    }

    public boolean isBlockScreenDismissed() {
        return blockScreenDismissed;
    }

    public boolean isInputEnabled() {
        return !inputLocked;
    }

    /**
     * Reports whether the position reached the end of the stream.
     */
    public boolean isAtLiveEdge() {
        if (reporter == null || reporter.player == null) {
            return false;
        }
        long duration = reporter.player.getDuration();
        return duration > 0 && reporter.player.getPlaybackPosition() >= duration - 1;
    }

    @Nullable
    public ContentAssetUI getCurrentAsset() {
        return playbackViewModel != null ? playbackViewModel.getCurrentAsset() : null;
    }

    @Nullable
    public Channel getCurrentChannel() {
        final app.catalog.Channel channel = playbackViewModel != null ? playbackViewModel.getCurrentChannel() : null;
        return channel != null ? Channel.wrap(channel) : null;
    }

    /**
     * The channel of what is playing; the same as getCurrentChannel.
     */
    @Nullable
    public Channel getCurrentPlayable() {
        return getCurrentChannel();
    }

    @Nullable
    public Category getCategoryUi() {
        return null;
    }

    public void sendPlaybackEvent(String eventName, boolean hideMessage, PlaybackSession session) {
        if (playbackViewModel == null) {
            return;
        }
        Channel channel = getCurrentChannel();
        int time = reporter != null && reporter.player != null ? (int) reporter.player.getPlaybackPosition() : 0;
        playbackViewModel.reportPlaybackEvent(eventName, hideMessage, channel != null ? channel.getEpgId() : -1,
                time, playbackControls, session, playbackAsset);
    }

    public void notifyDurationChanged() {
        if (playbackControls != null && reporter != null && reporter.player != null) {
            playbackControls.onPlaybackTick(reporter.player.getPlaybackPosition());
            playbackControls.onPlaybackProgress(0L, 0L, reporter.player.getPlaybackPosition(), reporter.player.getDuration(),
                    reporter.player.getDuration(), 0L, reporter.player.getDuration());
        }
    }

    //////////////////////////////////////////////////
    /////             PLAYER EVENTS
    //////////////////////////////////////////////////

    /**
     * Called when continuous rewind starts.
     */
    public void onBufferingStart() {
    }

    /**
     * Called when continuous rewind ends back at the live position.
     */
    public void onPlaybackStart() {
    }

    /**
     * Called when the rewind limit is reached.
     */
    public void onPlaybackPause() {
    }

    public void onSeekStart() {
    }

    public void onUpdateResult() {
    }

    /**
     * Called when the stream ends; returns whether the end was handled as a completion.
     */
    public boolean onPlaybackCompleted() {
        boolean completed = !isPlaybackState("STOPPED", "ERROR");
        if (completed) {
            sendPlaybackEvent("ON_PLAYER_FINISHED", true, playbackViewModel.currentState);
            setPlaybackState("STOPPED", true);
            isAtLiveEdge();
        }
        return completed;
    }

    /**
     * state 0 is idle, 1 loading, 2 playing, 3 paused and 4 stopped.
     */
    public void onPlayerStateChanged(int state, boolean isPlayingOrStarting, boolean removeFromCache) {
        switch (state) {
            case 1:
                setPlaybackState("LOADING", true);
                break;
            case 2:
                playbackPending = false;
                setPlaybackState("PLAYING", true);
                sendPlaybackEvent("PLAYBACK_STARTED", true, playbackViewModel.currentState);
                break;
            case 3:
                setPlaybackState("PAUSED", true);
                break;
            case 4:
                setPlaybackState("STOPPED", true);
                break;
            default:
                break;
        }
    }

    public void onProgressUpdate(long start, long position, long total, ContentAssetUI asset, int flag) {
    }

    public void onScrubberDataChanged(@Nullable Pair<VisualScrubberInfo, List<Sprite>> scrubberData) {
        if (playbackControls != null && scrubberData != null) {
            playbackControls.setVisualScrubberSprites(scrubberData.second);
        }
    }

    public void onScrubberUpdate(PlaybackSession session) {
        hidePreview();
        if (session != null) {
            sendPlaybackEvent("SEEK_START", true, session);
        }
    }

    /**
     * Maps the player error to its message and stops playback; blackout and geo blocks show the
     * blackout message instead.
     */
    @Nullable
    public ErrorHolder mapPlayerError(PlaybackErrorType.PlayerErrorType errorType, String errorMessage) {
        if (skipErrorHandling) {
            return null;
        }
        ApiConstants.PlayerErrorType key;
        switch (errorType) {
            case INSTANCE_INITIALIZATION:
                key = ApiConstants.PlayerErrorType.instanceInitializer;
                break;
            case DRM_INITIALIZATION:
                key = ApiConstants.PlayerErrorType.drmInitializer;
                break;
            case DRM_ERROR:
                key = ApiConstants.PlayerErrorType.VO_OSMP_SRC_CB_DRM_FAIL;
                break;
            case DOWNLOAD_STREAMS_CONTENT:
                key = ApiConstants.PlayerErrorType.downloadStreamContents;
                break;
            case RIGHTS_ACQUISITION:
                key = ApiConstants.PlayerErrorType.acquiringRights;
                break;
            case ASSET_FILE_NOT_FOUND:
                key = ApiConstants.PlayerErrorType.assetFileNotFound;
                break;
            case UPNEXT_LIVE_CONTENT:
                key = ApiConstants.PlayerErrorType.upNextLiveError;
                break;
            case STREAM_OPEN_WITHOUT_SUCCESS:
                key = ApiConstants.PlayerErrorType.streamOpenWithoutSuccess;
                break;
            case BLOCKED_SECOND_SCREEN:
                key = ApiConstants.PlayerErrorType.blockedSecondScreen;
                break;
            case BLACKOUT:
            case GEOBLOCK:
            case GEOBLOCK_HTTP:
                showBlackoutError(errorType == PlaybackErrorType.PlayerErrorType.BLACKOUT);
                return null;
            case PLAYER_SPECIFIC:
                // The player passes its info events (MEDIA_INFO_...) this way too; they are no failures.
                if (errorMessage != null && errorMessage.startsWith("MEDIA_INFO_")) {
                    return null;
                }
                key = ApiConstants.PlayerErrorType.VO_OSMP_CB_ERROR;
                break;
            default:
                key = ApiConstants.PlayerErrorType.VO_OSMP_CB_ERROR;
                break;
        }
        ErrorHolder error = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.PLAYER_ERRORS, key);
        errorRetryState = playbackViewModel.currentState;
        stopWithState(false, "ERROR");
        return error;
    }

    @Override
    public void onError(PlaybackErrorType.PlayerErrorType type, String message) {
        runOnUiThread(() -> mapPlayerError(type, message));
    }

    @Override
    public void onWarning(PlaybackErrorType.PlayerErrorType type, String message) {
        if (type == PlaybackErrorType.PlayerErrorType.BLACKOUT) {
            runOnUiThread(() -> showBlackoutError(true));
        }
    }

    @Override
    public AccessibilityOption chooseSubtitleTrack(AccessibilityOptions selection, AccessibilityOptions subtitles,
            AccessibilityOptions hardOfHearingSubtitles, String codec, String audioLanguage) {
        if (!AppSettings.isSubtitlesActive()) {
            return null;
        }
        AccessibilityOptions options = AppSettings.isClosedCaptionActive() && hardOfHearingSubtitles != null
                && !hardOfHearingSubtitles.isEmpty() ? hardOfHearingSubtitles : subtitles;
        return pickOption(options, audioLanguage);
    }

    @Override
    public AccessibilityOption chooseAudioTrack(AccessibilityOptions selection, AccessibilityOptions audio,
            AccessibilityOptions audioDescription, String profile) {
        AccessibilityOptions options = AppSettings.isAudioDescriptionActive() && audioDescription != null
                && !audioDescription.isEmpty() ? audioDescription : audio;
        return pickOption(options, null);
    }

    /**
     * The option in the language, else the first of the options, else the default one.
     */
    @Nullable
    public static AccessibilityOption pickOption(@Nullable AccessibilityOptions options, @Nullable String language) {
        if (options == null || options.isEmpty()) {
            return options != null ? options.defaultOption : null;
        }
        if (language != null) {
            List<AccessibilityOption> list = options.optionsByLanguage.get(language);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        }
        for (Map.Entry<String, List<AccessibilityOption>> entry : options.optionsByLanguage.entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return options.defaultOption;
    }

    //////////////////////////////////////////////////
    /////             KEYS
    //////////////////////////////////////////////////

    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        if (!isInputEnabled()) {
            return true;
        }
        if (overlayLayout != null && overlayLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        return onUserInput(keyCode, event) || super.handleKey(keyCode, event);
    }

    /**
     * A key let go reaches the controls first; a held LEFT or RIGHT ends there.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return playbackControls != null && playbackControls.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    /**
     * Routes a remote key to the mini PI, the channel tuner, the zapper or the controls.
     */
    public boolean onUserInput(int keyCode, @NonNull KeyEvent event) {
        if (handleMiniPiKey(keyCode, false)) {
            return true;
        }
        // The D-pad moves through the mini PI's buttons.
        if (isMiniPiShown() && keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_CENTER) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (handleChannelDigitKey(keyCode, event) || handleDirectionKey(keyCode)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_INFO) {
            showMiniPi(-1);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && !isControlsShown() && isChannelChangeEnabled()) {
            return true;
        }
        if (playbackControls == null) {
            return false;
        }
        if (!isControlsShown()) {
            if (isPlaybackKey(keyCode) || !keyEventsEnabled) {
                showControls(0);
                return playbackControls.onKeyDown(keyCode, event);
            }
            showControls(0);
            return true;
        }
        scheduleHideControls(false);
        return playbackControls.onKeyDown(keyCode, event);
    }

    /**
     * Digit keys open the channel tuner; the entered number tunes through onChannelDigit.
     */
    public boolean handleChannelDigitKey(int keyCode, @NonNull KeyEvent event) {
        if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9 || viewHolder == null) {
            return false;
        }
        if (channelTuneView == null) {
            channelTuneView = (ChannelTuneView) viewHolder.stubView.inflate();
            channelTuneView.setChannelList(this::onChannelDigit, -1, "-");
        }
        if (handler != null) {
            handler.post(new KeyEventRunnable(this, event));
        }
        return handleKeyEvent(event);
    }

    /**
     * Channel up and down zap to the next and previous channel.
     */
    public boolean handleDirectionKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_PAGE_UP:
                onSkipKey(1);
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_PAGE_DOWN:
                onSkipKey(-1);
                return true;
            default:
                return false;
        }
    }

    /**
     * Whether the channel tuner takes the key.
     */
    public boolean handleKeyEvent(@NonNull KeyEvent event) {
        return channelTuneView != null && channelTuneView.shouldHandleKey(event);
    }

    public boolean isPlaybackKey(int keyCode) {
        return false;
    }

    public boolean isChannelChangeEnabled() {
        return false;
    }

    public void onChannelDigit(int number) {
    }

    public void onSkipKey(int direction) {
    }

    @Override
    public Screen getPageConfig() {
        return null;
    }

    public String getLogTag() {
        return "PlaybackActivity";
    }

    //////////////////////////////////////////////////
    /////             MINI PI BUTTONS
    //////////////////////////////////////////////////

    /**
     * The mini PI's buttons loaded: the focus goes to them.
     */
    @Override
    public void onRailsUpdated(List<ZalveLixButton> buttons, boolean focusable) {
        postDelayed(new MiniPiSelectionRunnable(viewHolder.miniPiView), 0L);
    }

    /**
     * A button got the focus: the mini PI stays for the delay from now.
     */
    @Override
    public void onRailAdded(ZalveLixButton button) {
        if (miniPiDelay > 0 && isMiniPiShown()) {
            hideMiniPiAfter(miniPiDelay);
        }
    }

    /**
     * A button was pressed; Info opens the programme information.
     */
    @Override
    public void onItemFocused(ZalveLixButton button) {
        if (button != null && "INFO".equals(button.getType())) {
            openErrorDialog("MINI_PI", null);
        }
    }

    @Override
    public View onFocusSearch(String screen, View focused, View next, int direction) {
        return next;
    }

    @Override
    public void onAssetSelected(ContentAssetUI asset) {
    }

    @Override
    public void onContentEmpty() {
    }

    @Override
    public void onItemSelected(@Nullable ZalveLixButton button) {
    }

    @Override
    public void onNavigate(String pageId) {
    }

    @Override
    public void onRailsCleared() {
    }

    //////////////////////////////////////////////////
    /////             LISTENERS
    //////////////////////////////////////////////////

    /**
     * Receives the controls' requests and the player's callbacks for the activity.
     */
    public static class PlaybackActivityBridge implements PlaybackListener, PlayerCallbacks {
        public final PlaybackActivity activity;

        public PlaybackActivityBridge(PlaybackActivity activity) {
            this.activity = activity;
        }

        /**
         * Applies the track chosen in the options; a null subtitle option switches subtitles off.
         */
        public void onOptionSelected(String type, @Nullable AccessibilityOption option) {
            PlaybackReporter reporter = activity.reporter;
            if (reporter == null || reporter.player == null) {
                return;
            }
            if ("SUBTITLE".equals(type)) {
                reporter.player.setObjectProperty("sp.sw.s", option != null);
                reporter.player.selectSubtitleTrack(option);
            } else if (option != null) {
                reporter.player.selectAudioTrack(option);
            }
        }

        /**
         * Seeks the player to the progress the controls settled on, in seconds of the asset.
         */
        public void updatePlaybackProgress(ContentAssetUI asset, Channel channel, int progress, int previousProgress,
                int bufferedProgress, int max) {
            PlaybackReporter reporter = activity.reporter;
            if (reporter != null && reporter.player != null && progress >= 0) {
                reporter.player.seekTo(progress, max);
                // The scrub paused the player: it goes on from the new position.
                reporter.player.resume();
            }
            activity.sendPlaybackEvent("SEEK_END", true, activity.playbackViewModel.currentState);
        }

        /**
         * Hands a live seek to the view model, which plays on in the stream (seekRangeLiveData) or changes the
         * stream (seekOffsetLiveData); progress and the buffered progress, the live edge, count from the programme's
         * start.
         */
        public void notifyAssetUpdate(ContentAssetUI asset, Channel channel, int progress, int previousProgress,
                int bufferedProgress, int max) {
            activity.playbackViewModel.evaluateSeekResult(asset, progress, asset, channel != null ? channel.getEpgId() : -1,
                    bufferedProgress, max, true, "SEEK_END", true, activity.playbackControls);
        }

        @Override
        public void onStreamBitrate(int streamBitrate) {
        }

        @Override
        public void onStopped() {
            activity.runOnUiThread(() -> activity.setPlaybackState("STOPPED", true));
        }

        @Override
        public void onDownloadBitrate(long bandwidthKbps) {
        }

        @Override
        public void onSubtitleTracksChanged(AccessibilityOptions selection, AccessibilityOptions subtitles,
                AccessibilityOptions hardOfHearingSubtitles) {
            activity.runOnUiThread(activity::updateMiniPiTracks);
        }

        @Override
        public void onBufferingStarted() {
            activity.runOnUiThread(() -> activity.onPlayerStateChanged(1, true, false));
        }

        @Override
        public void onBufferingEnded() {
            // The player reports a buffering end on each READY, also on the one between the two ENDED that a seek to the
            // end gives: a playback stopped at its end stays stopped, so that its end is handled once.
            activity.runOnUiThread(() -> {
                if (!activity.isPlaybackState("STOPPED")) {
                    activity.onPlayerStateChanged(2, true, false);
                }
            });
        }

        @Override
        public void onPlaybackCompleted() {
            activity.runOnUiThread(activity::onPlaybackCompleted);
        }

        @Override
        public void onAudioTracksChanged(AccessibilityOptions selection, AccessibilityOptions audio,
                AccessibilityOptions audioDescription) {
            activity.runOnUiThread(activity::updateMiniPiTracks);
        }

        @Override
        public void onPlayerPrepared() {
            activity.runOnUiThread(() -> activity.onPlayerStateChanged(1, true, false));
        }

        @Override
        public void onRenderingStarted() {
            activity.runOnUiThread(() -> {
                activity.onPlayerStateChanged(2, true, false);
                activity.postDelayed(new PlaybackToggleRunnable(activity), 0L);
            });
        }

        @Override
        public void onSeekCompleted() {
            activity.runOnUiThread(() -> activity.postDelayed(new PlaybackRetryTask(activity), 0L));
        }

        @Override
        public void onBitrateChanged() {
        }
    }

    /**
     * Gives the visual scrubber access to the activity for its previews.
     */
    public static class PlaybackActivityScrubberListener implements ScrubberListener {
        public final PlaybackActivity activity;

        public PlaybackActivityScrubberListener(PlaybackActivity activity) {
            this.activity = activity;
        }
    }
}
