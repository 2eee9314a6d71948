/*
 * Hosts playback of a non-live asset passed in through intent extras. resetFromIntent reads the
 * asset, channel and entry points, onStart wraps them in a PlaybackSession, and loadNextPlayable
 * starts playback through NonLivePlaybackViewModel on a path chosen by entry point and asset type.
 * Progress updates drive an up-next flow: past a configured trigger position the next episode is
 * posted or requested, and a rail or countdown fragment appears in viewHolder.fragmentContainer,
 * tracked by isUpNextVisible, upNextTriggered and two fragment fields. Exits pass through
 * stopAndExit, which stops playback unless already STOPPED and then exits with a result or calls
 * openZalveLix, where a PIN level decides whether a PinNotification comes first.
 */
package com.calmetra.vodafonetv.view.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.playback.controls.NonLivePlaybackControls;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;
import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import app.analytics.actions.TrackingHelper;
import analytics.events.model.Action;
import analytics.events.model.Screen;
import app.access.control.AccessControlManager;
import app.catalog.list.Channel;
import app.catalog.ContentItem;
import app.catalog.Item;
import app.catalog.ErrorHolder;
import app.settings.AppUtils2;
import app.settings.AppSettings;
import app.onboarding.AppEventBus;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.ChannelNumberCategory;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;
import app.settings.SettingsUtils;
import player.api.PlaybackErrorType;
import app.download.state.StreamType;
import app.launch.Navigator;
import app.playback.handlers.NonLivePlaybackConsumer;
import app.playback.handlers.NonLiveTuneObserver;
import app.playback.handlers.NonLiveSubscriptionConsumer;
import app.playback.handlers.NonLiveTrackStateObserver;
import app.playback.handlers.NonLiveEventConsumer;
import app.playback.handlers.NonLiveAssetObserver;
import app.playback.handlers.ZalveLixNavigator;
import app.playback.handlers.NonLiveContentObserver;
import app.playback.handlers.NonLiveDetailsConsumer;
import app.playback.upnext.UpNextRailFragment;
import app.playback.upnext.UpNextFragment;
import app.catalog2.model.PlaybackEvent;
import app.event.PlaybackSession;
import app.event.UpNextEvent;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NonLivePlaybackActivity extends PlaybackActivity {

  public static final int INITIAL_PROGRESS = 0;

  /**
   * Asset read from the ARG_ASSET extra; getCurrentAsset falls back to it while the view model has
   * no current asset.
   */
  public ContentAssetUI asset;
  /**
   * Asset played before this one; its rating age is compared with the current asset's in onStart.
   */
  public ContentAssetUI previousAsset;
  public Channel channel;
  public Category categoryUi;

  public NonLivePlaybackViewModel viewModel;
  public String playbackEntryPoint;
  public String entryPoint;

  /**
   * Up-next rail added by showUpNextFragment; while non-null and added, it gets first look at key
   * input.
   */
  public UpNextRailFragment upNextFragment;
  /**
   * Up-next countdown view; onProgressUpdate writes the seconds-left text into its binding while
   * it is added.
   */
  public UpNextFragment upNextView;

  // Up next state
  public final AtomicBoolean isUpNextVisible = new AtomicBoolean(false);
  /**
   * Set once the trigger position is reached so later progress updates skip the trigger check
   * while it stays set.
   */
  public final AtomicBoolean upNextTriggered = new AtomicBoolean(false);
  /**
   * Progress seen on the previous update, or -1 when there is no usable earlier sample; used to
   * detect that the trigger position was jumped over.
   */
  public long lastUpNextTime = -1L;

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the NON_LINEAR_STOP event posted by stopAndExit.
    eventBus.postPlaybackEvent(PlaybackEvent.NON_LINEAR_START);
  }

  @Override
  public PlaybackViewModel createPlaybackViewModel() {
    viewModel = new ViewModelProvider(this, viewModelFactory).get(NonLivePlaybackViewModel.class);
    return viewModel;
  }

  @Override
  public void onStart() {
    super.onStart();
    ContentAssetUI currentUiAsset = asset;
    // The last argument is true when the current asset has a higher rating age than the previous
    // one.
    updateAsset(new PlaybackSession(channel != null ? channel.getChannel() : null, currentUiAsset, playbackEntryPoint,
        true, isNewerEpisode(previousAsset, currentUiAsset)), false);

    // Loads EPG events with -1 as the id, unlike loadNextPlayable, which passes a program's own
    // channel EPG id.
    viewModel.loadEpgEvents(mediaId, "CHANNEL_EPG_ID", -1, true);
  }

  @Override
  public void onReturnFromBackground() {
    super.onReturnFromBackground();
    playbackViewModel.setRestartFlag(true);
  }

  @Override
  public void onGoingToBackground() {
    super.onGoingToBackground();
    String playbackState = getPlaybackState();
    // Pauses unless playback is already stopped, stopping or failed, so a finished or broken
    // session is not paused again.
    if (!"STOPPED".equals(playbackState) && !"ERROR".equals(playbackState) &&
        !"STOPPING".equals(playbackState)) {
      pausePlayback(false, true);
    }
  }

  @Override
  public void onPlaybackStopped() {
    Navigator.launchLivePlaybackForEpg(this, true, null, "LIVE", 2, true);
  }

  @Override
  public boolean isReadyForPlayback() {
    // Playback waits while the mini PI is shown, an error retry is pending, or either up-next
    // fragment still exists.
    return !isMiniPiShown() && errorRetryState == null
        && upNextView == null && upNextFragment == null;
  }

  @Override
  public void resetFromIntent(Intent intent) {
    errorRetryState = null;
    zapperPending = false;
    // Each extra has a default, so a missing one yields null or the default string rather than
    // failing.
    asset = AppUtils2.getSerializableExtra(intent, "ARG_ASSET", null);
    previousAsset = AppUtils2.getSerializableExtra(intent, "ARG_PREVIOUS_ASSET", null);
    channel = AppUtils2.getSerializableExtra(intent, "ARG_CHANNEL", null);
    categoryUi = AppUtils2.getSerializableExtra(intent, "ARG_CATEGORYUI", null);
    mediaId = AppUtils2.getStringExtra(intent, "ARG_PLAYBACK_MODE", "VOD");
    playbackEntryPoint = AppUtils2.getStringExtra(intent, "ARG_PLAYBACK_ENTRY_POINT", "PROGRAMME_INFO");
    entryPoint = AppUtils2.getStringExtra(intent, "ARG_ENTRY_POINT", "UNDEFINED");
    playbackAsset = AppUtils2.getSerializableExtra(intent, "ARG_WATCH_MODE", null);
    initialProgress = AppUtils2.getIntExtra(intent, "ARG_DEEPLINK_MINI_PI_BOOKMARK_PROGRESS", 0);
    // Without an asset there is nothing to play, so exitPlayer(-1) goes back; the remaining reset
    // steps still run.
    if (asset == null) {
      exitPlayer(-1);
    }

    // Suppresses error handling until loadNextPlayable clears it after starting playback.
    skipErrorHandling = true;
    hideUpNext(true);
  }

  @Override
  public void registerListener() {
    super.registerListener();
    eventBus.subscribe(this, AppEventBus.languageChanges, new NonLiveSubscriptionConsumer(this));
    eventBus.subscribe(this, AppEventBus.appForegroundChanges, new NonLivePlaybackConsumer(this));
    eventBus.subscribe(this, AppEventBus.resetRequests, new NonLiveDetailsConsumer(this));
    eventBus.subscribe(this, AppEventBus.playbackEvents, new NonLiveEventConsumer(this));
    eventBus.subscribe(this, AppEventBus.hdmiStates, new ZalveLixNavigator(this));
  }

  @Override
  public void observeViewModel() {
    super.observeViewModel();
    viewModel.channelsLiveData.observe(this, new NonLiveTuneObserver(this));
    viewModel.nextEpisodeLiveData.observe(this, new NonLiveContentObserver(this));
    viewModel.playbackStateLiveData.observe(this, new NonLiveTrackStateObserver(this));
    viewModel.requestedNextEpisodeLiveData.observe(this, new NonLiveAssetObserver(this));
  }

  @Override
  public void navigateBack(String playbackSource) {
    showControls(0);
    showZapperInfo(0);
    currentNotification = null;
    clearNotifications(false);
    clearPlaybackState();
    Navigator.launchTopLevelMenu(this, false, playbackSource, viewModel.isMediaLibraryEnabled());
  }

  @Override
  public ErrorHolder mapPlayerError(PlaybackErrorType.PlayerErrorType errorCode, String errorMessage) {
    ErrorHolder errorHolder = super.mapPlayerError(errorCode, errorMessage);

    hideUpNext(true);

    if (errorHolder != null) {
      showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error),
          RailViewUtils.getStringValue(errorHolder), true);
    }

    return errorHolder;
  }

  @Override
  public boolean onUserInput(int keyCode, @NonNull KeyEvent event) {
    if (!resumed) {
      return false;
    }

    // delegate up next selection
    if (isUpNextAssetShown()) {
      // isUpNextAssetShown already requires a non-null rail, so the value set here is replaced on
      // the next step.
      boolean eventHandled = upNextFragment == null;

      if (upNextFragment != null) {
        // When the rail's dispatchKeyCode returns true the key is consumed here; otherwise it
        // falls through to the base handler with keyEventsEnabled off.
        eventHandled = !upNextFragment.dispatchKeyCode(keyCode);
      }

      if (!eventHandled) {
        return true;
      }

      // the rail did not handle the key, pass it on to the player
      keyEventsEnabled = false;
      return super.onUserInput(keyCode, event);
    }

    // While the countdown view is up, keys go to the base handler with keyEventsEnabled off.
    if (isUpNextFragmentAdded()) {
      keyEventsEnabled = false;
      return super.onUserInput(keyCode, event);
    }

    if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
      // stop returns to live TV
      Navigator.launchLivePlaybackByName(this, false, "LIVE", false, true);
      return true;
    }

    if (isCatchupPlayback()) {
      keyEventsEnabled = false;
      return super.onUserInput(keyCode, event);
    }

    keyEventsEnabled = true;
    return super.onUserInput(keyCode, event);
  }

  @Override
  public Screen getCurrentConfig() {
    return Screen.ATV_NON_LIVE_PLAYER;
  }

  @Override
  @Nullable
  public Category getCategoryUi() {
    return categoryUi;
  }

  @Override
  public String getPlaybackSource() {
    return entryPoint;
  }

  @Override
  public boolean isChannelChangeEnabled() {
    ContentAssetUI tunedAsset = getCurrentAsset();
    // Only when the controls are hidden and the asset is a PROGRAM or RECORDING; otherwise false
    // is returned and the key is not treated as a channel change.
    if (!isControlsShown() && tunedAsset != null && (tunedAsset.getAssetType() == ContentAssetUI.ContentType.PROGRAM
        || tunedAsset.getAssetType() == ContentAssetUI.ContentType.RECORDING)) {
      currentNotification = null;
      clearNotifications(false);
      PlaybackViewModel model = viewModel;
      app.catalog.Channel channelItem = model.getCurrentChannel();
      // Channel up or down leaves the recording for the live channel it came from.
      Navigator.launchLivePlayback(this, false, channelItem != null ? channelItem.epgId : model.getTunedChannelId(), -1,
          entryPoint, false, 0, true, true, null, null, null, null);
      return true;
    }
    return false;
  }

  @Override
  public void onSkipKey(int channelStep) {
    ContentAssetUI tunedAsset = playbackViewModel.getCurrentAsset();
    if (tunedAsset != null && tunedAsset.getAssetType() == ContentAssetUI.ContentType.PROGRAM) {
      // A step of 1 maps to P+ and any other value to P-.
      String key = channelStep == 1 ? "P+" : "P-";
      navigator.setButton(Action.ATV_TRANSPORT_CONTROL_CHANNEL_TUNED, key, 0);

      app.catalog.Channel channel = playbackViewModel.getCurrentChannel();
      if (channel == null) {
        // Posting null lets the channelsLiveData observer react to there being no channel to tune
        // to.
        viewModel.channelsLiveData.postValue(null);

      } else {
        List<app.catalog.Channel> channels = viewModel.channelListLiveData.getValue();

        // The list from channelListLiveData may still be null if it has not been loaded; it is
        // passed on as is.
        app.catalog.Channel tunedChannel = viewModel.getAdjacentChannel(channel, channels, channelStep);
        viewModel.channelsLiveData.postValue(tunedChannel != null ? Channel.wrap(tunedChannel) : null);
      }
    }
  }

  @Override
  public void onChannelDigit(int digit) {
    app.catalog.Channel channel = playbackViewModel.getCurrentChannel();

    if (channel == null) {
      viewModel.channelsLiveData.postValue(null);

    } else {
      List<app.catalog.Channel> channels = viewModel.channelListLiveData.getValue();
      app.catalog.Channel tunedChannel = viewModel.findClosestChannel(channels, digit);
      viewModel.channelsLiveData.postValue(tunedChannel != null ? Channel.wrap(tunedChannel) : null);
    }
  }

  @Override
  public void onProgressUpdate(long start, long cur, long total, ContentAssetUI assetUI, int flag) {
    long startRange = start;
    if (!isContentType("TRAILER")) {
      // Progress and duration are measured from the start of the range, so a range of 1000 to 4000
      // with cur 1500 gives progress 500 of 3000.
      long progress = cur - startRange;
      long duration = total - startRange;
      boolean triggerUpNext = false;

      // While up next is shown or already triggered, or the range is empty, the sample is
      // discarded so no stale value can cause a trigger later.
      if (isUpNextVisible.get() || upNextTriggered.get() || duration == 0) {
        lastUpNextTime = -1L;

      } else if (flag == 0) {
        // position at which the up next is shown
        long triggerPosition = -1L;

        if (asset != null && duration > 0L) {
          String progressKey;

          // The config key depends on the asset type's ordinal: 0 and 3 share one key, 1 and 2
          // each have their own, and others use the default key.
          switch (asset.getAssetType().ordinal()) {
            case 0:
            case 3:
              progressKey = AppUtils2.getConfigValue("upNextProgressOndemand");
              break;
            case 1:
              progressKey = AppUtils2.getConfigValue("upNextProgressRecordings");
              break;
            case 2:
              progressKey = AppUtils2.getConfigValue("upNextProgressCatchupRollingBuffer");
              break;
            default:
              progressKey = AppUtils2.getConfigValue("upNextProgressDefault");
              break;
          }

          // Unparsable config values fall back to 0.
          int progressPercent = SettingsUtils.parseIntOrDefault(progressKey, 0);
          int minTime = SettingsUtils.parseIntOrDefault(AppUtils2.getConfigValue("upNextMinTime"), 0);
          int maxTime = SettingsUtils.parseIntOrDefault(AppUtils2.getConfigValue("upNextMaxTime"), 0);

          // remaining time, clamped between the configured min and max
          long remaining = duration - progressPercent * duration / 100L;
          if (remaining > maxTime) {
            remaining = maxTime;
          } else if (remaining < minTime) {
            remaining = minTime;
          }

          triggerPosition = duration - remaining;
        }

        // Fires on an exact hit, or when the previous sample was before the trigger and this one
        // is past it, e.g. samples 2790 then 2810 for a trigger at 2800.
        if (progress == triggerPosition) {
          triggerUpNext = true;
          lastUpNextTime = -1L;

        } else if ((lastUpNextTime != -1L) && (lastUpNextTime < triggerPosition) && (progress > triggerPosition)) {
          triggerUpNext = true;
          lastUpNextTime = -1L;

        } else {
          lastUpNextTime = progress;
        }
      }

      if (triggerUpNext) {
        upNextTriggered.set(true);

        // Reuses an already loaded next episode if there is one; otherwise asks the view model to
        // load it.
        UpNextEvent nextEpisode = viewModel.currentNextEpisode;

        if (nextEpisode != null) {
          viewModel.nextEpisodeLiveData.postValue(nextEpisode);

        } else {
          viewModel.loadUpNext("REQUEST_UP_NEXT_EVENT", assetUI, mediaId);
        }
      }

      if (isUpNextFragmentAdded()) {
        long timeLeft = duration - progress;
        if (timeLeft > 0L) {
          // Uses the singular string for one second or less and the plural one otherwise.
          String text = RailViewUtils.getFormattedString(timeLeft <= 1L ? R.string.upnext_playing_in_second
              : R.string.upnext_playing_in_seconds, timeLeft);
          upNextView.binding.countdownText.setText(text);
        }
      }
    }
  }

  @Override
  public Screen getPageConfig() {
    return Screen.ATV_NON_LIVE_PLAYER;
  }

  @Override
  public boolean isAtLiveEdge() {
    boolean liveEdge = super.isAtLiveEdge();

    // At the live edge, an added countdown view leads to the next episode; otherwise the player
    // stops and goes through openZalveLix with no result code.
    if (liveEdge) {
      if (isUpNextFragmentAdded()) {
        // show the next episode if already known, otherwise request it
        UpNextEvent nextEpisode = viewModel.currentNextEpisode;
        ContentAssetUI nextAsset = nextEpisode != null ? nextEpisode.nextEpisode : null;
        if (nextAsset != null) {
          viewModel.requestedNextEpisodeLiveData.postValue(nextAsset);
        } else {
          viewModel.loadUpNext("REQUEST_NEXT_EPISODE", asset, mediaId);
        }
      } else {
        stopAndExit(false, true, -1);
      }
    }

    return liveEdge;
  }

  @Override
  public void onUpdateResult() {
    if (!isPlaybackState("STOPPED")) {
      // Exits with result 300 through exitPlayer; nothing happens if playback is already stopped.
      stopAndExit(true, false, 300);
    }
  }

  @Override
  public ContentAssetUI getCurrentAsset() {
    PlaybackViewModel model = playbackViewModel;
    ContentAssetUI currentAsset;
    // Returns null before the view model exists; afterwards the view model's asset wins and the
    // intent asset is the fallback.
    if (model != null) {
      currentAsset = model.getCurrentAsset();
      if (currentAsset == null) {
        currentAsset = asset;
      }
    } else {
      currentAsset = null;
    }
    return currentAsset;
  }

  @Override
  public void onSeekStart() {
    PlaybackViewModel model = playbackViewModel;
    if (model != null) {
      onScrubberUpdate(model.currentState);
    }
  }

  @Override
  public boolean isLivePlayback(String playbackType) {
    // Only the MINI_PI playback type counts as live here.
    return "MINI_PI".equals(playbackType);
  }

  @Override
  public boolean isPlaybackKey(int keyCode) {
    return KeyCodeUtils.isPlaybackKey(keyCode);
  }

  @Override
  public void onPlaybackSwitch() {
    updateAsset(playbackViewModel.currentState, false);
  }

  @Override
  public String getLogTag() {
    return "NonLivePlaybackActivity";
  }

  @Override
  public boolean isInputEnabled() {
    return !inputLocked;
  }

  @Override
  public void onPinAction(String action, PinNotification notification) {
    super.onPinAction(action, notification);
    if (action.equals("ACTION_OPEN_NON_LIVE_PLAYBACK")) {
      // The asset stored by openAssetOrNotify is relaunched, with the current asset as the
      // previous one.
      Object object = AppUtils2.getValue(notification.args, "ARG_ASSET");
      if (object instanceof ContentAssetUI) {
        launchPlayback((ContentAssetUI) object, asset);
      }
    } else if (action.equals("ACTION_OPEN_PI")) {
      openZalveLix(-1);
    }
  }

  /**
   * With true, both the rail and the countdown view are removed; with false, only the rail if
   * shown, otherwise only the countdown view.
   */
  public void hideUpNext(boolean exitVodAndroid) {
    FragmentContainerView upNextContainer;
    if (exitVodAndroid) {
      upNextContainer = viewHolder.fragmentContainer;
      if (upNextContainer != null && upNextFragment != null) {
        Navigator.popBackStack(this, upNextContainer, upNextFragment, R.anim.fade_out);
      }
      upNextFragment = null;
      upNextContainer = viewHolder.fragmentContainer;
      if (upNextContainer != null && upNextView != null) {
        Navigator.popBackStack(this, upNextContainer, upNextView, R.anim.fade_out);
      }
      upNextView = null;

    } else if (isUpNextAssetShown()) {
      upNextContainer = viewHolder.fragmentContainer;
      if (upNextContainer != null && upNextFragment != null) {
        Navigator.popBackStack(this, upNextContainer, upNextFragment, R.anim.fade_out);
      }
      upNextFragment = null;

    } else if (isUpNextFragmentAdded()) {
      upNextContainer = viewHolder.fragmentContainer;
      if (upNextContainer != null && upNextView != null) {
        Navigator.popBackStack(this, upNextContainer, upNextView, R.anim.fade_out);
      }
      upNextView = null;

    }

    // revert the view state
    if (upNextView == null && upNextFragment == null) {
      viewHolder.fragmentContainer.setVisibility(View.GONE);
      isUpNextVisible.set(false);
    }
  }

  @Override
  public PlaybackControls createPlaybackControls() {
    NonLivePlaybackControls controls = new NonLivePlaybackControls(this);
    controls.setId(View.generateViewId());
    controls.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return controls;
  }

  public final void openZalveLix(int result) {
    ContentAssetUI currentAsset = getCurrentAsset();

    if (currentAsset != null) {
      Channel channel = getCurrentPlayable();
      // Level 1 shows the notification directly, level 2 shows it only if the PIN is granted, and
      // any other level finishes request 100 and exits with the given result.
      int levelPin = resolveOption(ChannelNumberCategory.of(getCurrentChannel()), currentAsset);
      boolean doShow = true;

      if (levelPin != 1) {
        if (levelPin == 2) {
          doShow = isPinGranted();
        } else {
          if (!isFinishing()) {
            finishActivity(100);
          }
          exitPlayer(result);
          doShow = false;
        }
      }

      if (doShow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ARG_PROGRAM_EXTRA", currentAsset);
        params.put("ARG_CHANNEL_EXTRA", channel);
        params.put("ARG_ACTION", "ACTION_OPEN_PI");
        params.put("ARG_CONTENT_TITLE", currentAsset.getTitle());
        Notification notification = PinNotification.create(false, levelPin, params);
        showNotification(notification);
      }
    } else {
      exitPlayer(result);
    }
  }

  public final void exitPlayer(int reason) {
    // -1 means no result: the activity just goes back; any other value finishes with BACK and that
    // result.
    if (reason != -1) {
      Navigator.finishWithResult(this, "BACK", reason);
    } else {
      Navigator.goBack(this);
    }
  }

  /**
   * True for the countdown view, as opposed to isUpNextAssetShown, which checks the rail.
   */
  public final boolean isUpNextFragmentAdded() {
    return isUpNextVisible.get() && upNextView != null && upNextView.isAdded();
  }

  public final boolean isUpNextAssetShown() {
    return upNextFragment != null && upNextFragment.isAdded() && isUpNextVisible.get();
  }

  public boolean isCatchupPlayback() {
    return false;
  }

  public void launchPlayback(ContentAssetUI asset, ContentAssetUI previousAsset) {
    Category category = categoryUi;
    String entryPoint = this.entryPoint;
    // These Kotlin checks throw NullPointerException if entryPoint or asset is null.
    Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
    Intrinsics.checkNotNullParameter(this, "activity");
    Intrinsics.checkNotNullParameter(asset, "asset");
    Integer progress = 0;
    // Folder assets open FolderPlaybackActivity; all others reopen this activity.
    Intent intent = (asset instanceof FolderAssetUI) ? new Intent(this, FolderPlaybackActivity.class)
        : new Intent(this, NonLivePlaybackActivity.class);
    // The extras mirror the keys read by resetFromIntent; the UPNEXT entry point sends the new
    // instance down the UPNEXT branch of loadNextPlayable.
    intent.putExtra("ARG_ASSET", asset);
    if (previousAsset != null) {
      intent.putExtra("ARG_PREVIOUS_ASSET", previousAsset);
    }
    intent.putExtra("ARG_CHANNEL", (Serializable) null);
    intent.putExtra("ARG_CATEGORYUI", category);
    intent.putExtra("ARG_PLAYBACK_MODE", "VOD");
    intent.putExtra("ARG_PLAYBACK_ENTRY_POINT", "UPNEXT");
    intent.putExtra("ARG_ENTRY_POINT", entryPoint);
    intent.putExtra("ARG_WATCH_MODE", (Serializable) null);
    intent.putExtra("ARG_DEEPLINK_MINI_PI_BOOKMARK_PROGRESS", progress);
    AppSettings.setCurrentPlaybackMode(StreamType.NON_LIVE);
    // CLEAR_TOP lets an existing instance receive the new intent instead of stacking another
    // player.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    AppUtils2.startActivity(this, intent, true, 201, 300, R.anim.fade_in, R.anim.fade_out);
  }

  @Override
  public void loadNextPlayable() {
    // Does nothing unless a retry is required.
    if (isRetryRequired()) {
      // Don't restart if it's already loading.
      if (isPlaybackState("LOADING")) {
        return;
      }

      String playbackType = getPlaybackType();
      if (playbackType == null) {
        playbackType = mediaId;
      }

      if ("UPNEXT".equals(playbackEntryPoint)) {
        if (asset != null) {
          // Hidden assets are not played; the error path shows a playback error message instead.
          if (asset.isHidden()) {
            mapPlayerError(PlaybackErrorType.PlayerErrorType.UPNEXT_LIVE_CONTENT, null);
          } else {
            ContentAssetUI assetUI = asset;
            if (assetUI instanceof ProgramUI) {
              ProgramUI programUI = (ProgramUI) assetUI;
              List<app.catalog.Channel> channels = viewModel.channelListLiveData.getValue();
              // Programs need the channel list; if it is not loaded yet and the program has a
              // positive channel EPG id, the program is parked in pendingSource while EPG events
              // load.
              if (channels == null) {
                if (programUI.getChannelEpgId() > 0) {
                  viewModel.pendingSource = programUI;
                  viewModel.loadEpgEvents(playbackType, "CHANNEL_EPG_ID", programUI.getChannelEpgId(), true);
                } else {
                  viewModel.publishPlayback(playbackType, programUI, new ArrayList<>());
                }
              } else {
                viewModel.publishPlayback(playbackType, programUI, channels);
              }

            } else {
              viewModel.startPlayback(mediaId, assetUI, previousAsset, channel, playbackEntryPoint, this instanceof FolderPlaybackActivity);
            }
          }

        } else {
          // No asset available, prepare error message
          mapPlayerError(PlaybackErrorType.PlayerErrorType.ASSET_FILE_NOT_FOUND, null);
        }

      } else {
        // A deep-link entry point is rewritten so later calls to getPlaybackSource report
        // UNDEFINED.
        if (entryPoint.equals("DEEP_LINK_IN")) {
          entryPoint = "UNDEFINED";
        }

        viewModel.startPlayback(mediaId, asset, previousAsset, channel, playbackEntryPoint, this instanceof FolderPlaybackActivity);
      }

      // always clear the skip on startup
      skipErrorHandling = false;
    }
  }

  @Override
  public void notifyPinShown(PinNotification notification) {
    super.notifyPinShown(notification);
    handleOpenAction(notification);
  }

  public final void handleOpenAction(PinNotification notification) {
    String action = null;

    if (notification != null) {
      Object object = AppUtils2.getValue(notification.args, "ARG_ACTION");

      if (object instanceof String) {
        action = (String) object;
      }
    }

    // ACTION_OPEN_PI exits with result 300; any other action, including none or a null
    // notification, goes through openZalveLix unless up next is visible.
    if ("ACTION_OPEN_PI".equalsIgnoreCase(action)) {
      stopAndExit(true, false /* resume */, 300);
    } else if (!isUpNextVisible.get()) {
      stopAndExit(true, true /* resume */, -1);
    }
  }

  public void stopAndExit(boolean stopPlayback, final boolean resume, int result) {
    // The state check keeps a second call from sending the finished event and stop event again.
    if (!"STOPPED".equals(getPlaybackState())) {
      sendPlaybackEvent("ON_PLAYER_FINISHED", stopPlayback, playbackViewModel.currentState);
      stopWithState(true, "STOPPED");
      TrackingHelper.clearBackgroundData();
      eventBus.postPlaybackEvent(PlaybackEvent.NON_LINEAR_STOP);
    }
    if (resume) {
      openZalveLix(result);
    } else {
      exitPlayer(result);
    }
  }

  public void openAssetOrNotify(ContentAssetUI asset) {
    if (asset != null) {
      // ignore the request while the overlay is shown
      RelativeLayout layout = overlayLayout;
      // A visible overlay means the request is ignored.
      boolean navigating = layout != null && layout.getVisibility() == View.VISIBLE;

      if (!navigating) {
        int levelPin = resolveOption(null, asset);
        boolean pinLevel = levelPin == 1 || levelPin == 3;

        // Example: level 0 launches at once; level 2 always shows a PIN notification; level 1 or 3
        // shows it only when the new asset's rating age is higher than the current one's.
        if (2 != levelPin && (!pinLevel || !isNewerEpisode(this.asset, asset))) {
          launchPlayback(asset, this.asset);

        } else {
          HashMap<String, Object> map = new HashMap<>();
          map.put("ARG_ACTION", "ACTION_OPEN_NON_LIVE_PLAYBACK");
          map.put("ARG_ASSET", asset);
          Notification notification = PinNotification.create(false, levelPin, map);
          // onPinAction later launches the asset stored under ARG_ASSET.
          showNotification(notification);
        }
      }
    }
  }

  /**
   * Returns true only when both assets exist and the second has a strictly higher rating age than
   * the first; equal ages give false.
   */
  public final boolean isNewerEpisode(ContentAssetUI currentAsset, ContentAssetUI asset) {
    if (currentAsset != null && asset != null) {
      ContentItem currentItem = currentAsset.mAsset;
      ContentItem nextItem = asset.mAsset;
      int currentAge = AccessControlManager.getRatingAge(currentItem);
      int nextAge = AccessControlManager.getRatingAge(nextItem);

      if (nextAge > currentAge) {
        return true;
      }
    }
    return false;
  }

  public void showUpNextFragment(List<String> triggerTypes) {
    // The flag is set before the rail is added, since isUpNextAssetShown requires it.
    isUpNextVisible.set(true);
    viewHolder.fragmentContainer.setVisibility(View.VISIBLE);
    FrameLayout upNextContainer = viewHolder.fragmentContainer;
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("ARG_UPNEXT_TYPE", new ArrayList<>(triggerTypes));
    UpNextRailFragment fragment = new UpNextRailFragment();
    fragment.setArguments(bundle);
    AppUtils2.addFragment(this, fragment, upNextContainer.getId(), -1, -1, true);
    upNextFragment = fragment;
  }

  @Override
  public void onBackPressed() {
    // check if upnext is showing first and hide
    if (isUpNextVisible.get()) {
      hideUpNext(false);
      return;
    }
    // Otherwise playback stops and goes through openZalveLix before the default back handling.
    stopAndExit(true, true, -1);
    super.onBackPressed();
  }

  @Override
  public void notifyPinChanged(PinNotification notification, boolean passedPin) {
    super.notifyPinChanged(notification, passedPin);
    handleOpenAction(notification);
  }

  @Override
  public void showNotification2(Notification notification) {
    // The notification is kept even when not resumed, so it can be shown later; up next is hidden
    // in either case.
    currentNotification = notification;
    if (resumed) {
      showNotification(notification);
    }
    hideUpNext(true);
  }

  @Override
  public boolean handleKeyEvent(@NonNull KeyEvent keyEvent) {
    final ContentAssetUI tunedAsset = playbackViewModel.getCurrentAsset();
    boolean handle = false;

    // Consumes the key only for PROGRAM assets when the channel tune view exists and accepts it.
    if (tunedAsset != null && tunedAsset.getAssetType() == ContentAssetUI.ContentType.PROGRAM && channelTuneView != null &&
        channelTuneView.shouldHandleKey(keyEvent)) {
      handle = true;
    }

    return handle;
  }
}
