/*
 * Plays trailers full screen under a horizontal selector of related trailers. The launching asset,
 * category and entry point come from the intent in resetFromIntent, and onCreate seeds the
 * selector with that asset. loadNextPlayable filters the category's list from the view model and
 * posts it to the trailers LiveData, whose observer fills the adapter and starts playback through
 * showTrailer. Selections go through onTrailerSelected, which defers showTrailer on the handler,
 * and showTrailer swaps the view model's playback session. While the selector has focus, D-pad
 * keys move it or open the info screen of another asset.
 */
package com.calmetra.vodafonetv.view.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.trailer.TrailerSelectorView;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.TrailerPlaybackViewModel;

import analytics.events.model.Screen;
import app.analytics.actions.TrackingHelper;
import app.catalog.ErrorHolder;
import app.catalog.list.ChannelUI;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.event.PlaybackSession;
import app.playback.handlers.TrailerSelectorListener;
import app.settings.AppUtils2;
import app.onboarding.AppEventBus;
import app.catalog.list.Category;
import app.catalog.list.item.ZalveLixCategory;
import app.catalog2.model.PlaybackEvent;
import app.launch.Navigator;
import app.ui.trailers.TrailerAdapter;
import player.api.PlaybackErrorType;
import app.image.loading.RailViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity responsible to display the trailer playback activity
 */
public class TrailerPlaybackActivity extends PlaybackActivity {
	/**
	 * Used by onCreate as the player's start position.
	 */
	public static final int INITIAL_POSITION = 0;
	public TrailerPlaybackViewModel trailerViewModel;
	public ContentAssetUI asset;
	public Category category;
	public TrailerSelectorView trailerSelector;
	public ContentAssetUI selectedAsset;
	/**
	 * Becomes true after the first loadNextPlayable call; from then on, that method only replays
	 * selectedAsset.
	 */
	public boolean dataLoaded = false;
	public String entryPoint;
	/**
	 * At most one deferred showTrailer is kept; a newer selection removes the older one from the
	 * handler before it can run.
	 */
	public Runnable pendingTask;

	@Override
	public void navigateBack(String reason) {
		// Clears both start positions, the current notification and the player view before the
		// top-level menu is launched.
		setStartPosition(0);
		setStartPositionSecond(0);

		currentNotification = null;
		clearNotifications(false);

		resetPlayerView();

		Navigator.launchTopLevelMenu(this, false, reason, trailerViewModel.isMediaLibraryEnabled());
	}

	@Override
	public void resetFromIntent(Intent intent) {
		errorRetryState = null;
		zapperPending = false;
		// Without an asset the activity navigates back; a missing entry point becomes "UNDEFINED",
		// which getPlaybackSource then reports.
		asset = AppUtils2.getSerializableExtra(intent, "ARG_ASSET", null);
		category = AppUtils2.getSerializableExtra(intent, "ARG_CATEGORY", null);
		entryPoint = AppUtils2.getStringExtra(intent, "ARG_ENTRY_POINT", "UNDEFINED");

		if (asset == null) {
			Navigator.goBack(this);
		}
	}

	@Override
	public boolean isPlaybackKey(int keyCode) {
		// Returns false for every key code.
		return false;
	}

	@Override
	public Screen getPageConfig() {
		return Screen.ATV_NON_LIVE_PLAYER;
	}

	@Override
	public Screen getCurrentConfig() {
		return Screen.ATV_NON_LIVE_PLAYER;
	}

	@Override
	public void onPlaybackSwitch() {

	}

	@Override
	public void onPlaybackStopped() {

	}

	@Override
	public String getPlaybackSource() {
		return entryPoint;
	}

	@Override
	public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
		boolean consume = false;

		// Keys are intercepted only while the selector holds focus; otherwise, and for keys not
		// listed here, the base handleKey decides.
		if (trailerSelector != null && trailerSelector.hasFocus()) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_LEFT:
					TrailerAdapter adapter = trailerSelector.adapter;
					if (adapter != null) {
						RecyclerView recyclerView = adapter.recyclerView;
						// Moves the selection one step toward index 0 and stops there:
						// selectedPosition 2 becomes 1 and the list scrolls to 1, while 0 stays 0.
						// The key is consumed even when nothing moves.
						if (recyclerView != null && adapter.selectedPosition > 0) {
							adapter.selectedPosition--;
							recyclerView.smoothScrollToPosition(adapter.selectedPosition);
						}
					}
					consume = true;
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					trailerSelector.scrollNext();
					consume = true;
					break;
				case KeyEvent.KEYCODE_DPAD_CENTER:
					if (selectedAsset != null) {
						// Center on the asset already playing just closes through onBackPressed.
						// On any other asset, playback stops, its info screen opens (the folder
						// variant for FolderAssetUI), result 200 is set and this activity
						// finishes.
						if (trailerViewModel.isSameContent(selectedAsset, asset)) {
							onBackPressed();
						} else {
							stopPlayback();

							// Open the programme info screen of the selected asset
							Class<?> activityClass = selectedAsset instanceof FolderAssetUI
									? FolderZalveLixActivity.class
									: ZalveLixActivity.class;
							Intent intent = new Intent(this, activityClass);
							intent.putExtra("ARG_ASSET", selectedAsset);
							// The casts select the Serializable and String overloads of putExtra;
							// a bare null would be ambiguous.
							intent.putExtra("ARG_CHANNEL", (Serializable) null);
							intent.putExtra("ARG_BACKGROUND_TYPE", "OPAQUE");
							intent.putExtra("ARG_ENTRY_POINT", entryPoint);
							intent.putExtra("ARG_CATEGORY", category);
							intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", (String) null);
							intent.putExtra("ARG_FOCUS_ON_ASSET", false);
							AppUtils2.launchActivity(this, intent, false, 100, R.anim.fade_in, R.anim.fade_out);

							setResult(200);
							finish();
						}
					}
					consume = true;
					break;
				case KeyEvent.KEYCODE_MEDIA_STOP:
					// With the selector focused, the stop key switches to live playback instead of
					// reaching the base handler.
					Navigator.launchLivePlaybackByName(this, false, "LIVE", false, true);
					consume = true;
					break;
			}
		}

		// Short-circuit: the base handler runs only when nothing here consumed the key.
		return consume || super.handleKey(keyCode, event);
	}

	@Override
	public PlaybackViewModel createPlaybackViewModel() {
		// Keeps the typed reference for trailer-specific fields and returns the same instance to
		// the base class.
		trailerViewModel = new ViewModelProvider(this, viewModelFactory).get(TrailerPlaybackViewModel.class);
		return trailerViewModel;
	}

	@Override
	public void observeViewModel() {
		super.observeViewModel();

		trailerViewModel.trailers.observe(this, trailers -> {
			if (!AppUtils2.isEmpty(trailers)) {
				int index = -1;
				// The index == -1 condition ends the search at the first match.
				for (int i = 0; i < trailers.size() && index == -1; i++) {
					if (trailerViewModel.isSameContent(asset, trailers.get(i))) {
						index = i;
					}
				}

				trailerSelector.requestFocus();
				// The adapter's list is replaced by the new one, not merged.
				trailerSelector.adapter.trailers.clear();
				trailerSelector.adapter.trailers.addAll(trailers);
				trailerSelector.adapter.notifyDataSetChanged();

				ContentAssetUI currentAsset;
				// If the launching asset is not found, it is inserted at the front and selected.
				// For example, trailers [A, B] without asset X give the adapter [X, A, B] with
				// position 0, and because trailers does not contain X, X is what plays.
				if (index > -1) {
					currentAsset = trailers.get(index);
					trailerSelector.adapter.selectedPosition = index;
				} else {
					currentAsset = trailers.get(0);
					trailerSelector.adapter.selectedPosition = 0;
					trailerSelector.adapter.trailers.add(0, asset);
				}

				// If the initial asset is a trailer, don't keep a reference to it
				showTrailer((trailers.contains(asset) ? currentAsset : asset), false);
			}
		});
	}

	@Override
	public ErrorHolder mapPlayerError(PlaybackErrorType.PlayerErrorType aError, String finalMessage) {
		ErrorHolder status = super.mapPlayerError(aError, finalMessage);

		// When the base maps an error, the message shown is the generic playback error; the status
		// itself is returned unchanged.
		if (status != null) {
			// Replace the error message with the generic playback error
			final String message = RailViewUtils.getString(R.string.notification_playback_error);

			showInfoMessage(message, RailViewUtils.getStringValue(status), true);
		}

		return status;
	}

	@Override
	public void onProgressUpdate(long buffered, long played, long total, ContentAssetUI mediaAsset, int iRecordingState) {
		// Not needed
	}

	@Override
	public void onPinAction(String newAction, PinNotification pinNotification) {
		super.onPinAction(newAction, pinNotification);

		// After a PIN prompt resumes playback, focus goes back to the selector.
		if (newAction.equals("ACTION_RESUME_PLAYBACK")) {
			trailerSelector.requestFocus();
		}
	}

	@Override
	public void registerListener() {
		super.registerListener();

		// Any HDMI state event closes the screen through onBackPressed, which stops playback
		// first.
		eventBus.subscribe(this, AppEventBus.hdmiStates, event -> onBackPressed());
	}

	public final void stopPlayback() {
		// Sends the finished event with the current session, stops the player, clears background
		// tracking data and posts TRAILER_STOP, the counterpart of TRAILER_START in onCreate.
		sendPlaybackEvent("ON_PLAYER_FINISHED", true, playbackViewModel.currentState);
		stopWithState(false, "STOPPED");
		TrackingHelper.clearBackgroundData();

		eventBus.postPlaybackEvent(PlaybackEvent.TRAILER_STOP);
	}

	public final void showTrailer(final ContentAssetUI trailer, boolean forcePlay) {
		if (trailer != null) {

			final ContentAssetUI currentTrailer = trailerViewModel.getCurrentAsset();

			// Skips the switch when the requested trailer is already current, unless forcePlay is
			// set.
			if (forcePlay || !trailerViewModel.isSameContent(currentTrailer, trailer)) {

				PlaybackViewModel viewModel = trailerViewModel;
				PlaybackSession newState = new PlaybackSession(null, trailer, "PROGRAMME_INFO", true, false);
				PlaybackSession previousState = viewModel.currentState;
				// previousState is only overwritten when the session really changes, so
				// re-applying the same session keeps the earlier previous state.
				if (!newState.isSameSession(previousState)) {
					viewModel.previousState = previousState;
				}
				viewModel.currentState = newState;
				viewModel.applyPlaybackState(newState, "TRAILER");
			}
		}
	}

	@Override
	public void loadNextPlayable() {
		// After the first load, the next playable is the selected trailer, replayed with
		// forcePlay.
		if (dataLoaded) {
			showTrailer(selectedAsset, true);
		} else {
			// The list is looked up by category title; a missing store, category or entry yields
			// an empty list.
			List<ContentAssetUI> categoryTrailers = trailerViewModel.listStore != null && category != null
					? trailerViewModel.listStore.entries.get(category.getTitle()) : null;
			if (categoryTrailers == null) {
				categoryTrailers = new ArrayList<>();
			}

			// Nulls are removed from a copy, so the store's own list is left as it is.
			ArrayList<ContentAssetUI> trailers = new ArrayList<>(categoryTrailers);
			trailers.removeAll(java.util.Collections.singleton(null));

			if (!AppUtils2.isEmpty(trailers)) {
				// Only a ZalveLixCategory supplies an asset; for other categories no trailer is
				// excluded for matching it.
				ContentAssetUI categoryAsset = category instanceof ZalveLixCategory ? ((ZalveLixCategory) category).mAsset : null;

				if (asset != null) {
					Iterator<ContentAssetUI> iterator = trailers.iterator();
					while (iterator.hasNext()) {
						ContentAssetUI trailer = iterator.next();

						// Folders and channels are never shown as trailers
						if (trailer instanceof FolderAssetUI || trailer instanceof ChannelUI) {
							iterator.remove();
							continue;
						}

						if (!trailerViewModel.isSameContent(asset, trailer)) {
							boolean sameGroup = false;
							if (trailer != null) {
								String groupId = asset.getSeriesIdOrNull();
								if (asset.isSeries() && groupId.equals(trailer.getSeriesIdOrNull())) {
									sameGroup = true;
								}
							}

							if (!sameGroup && (categoryAsset == null || !trailerViewModel.isSameContent(categoryAsset, trailer))) {
								if (resolveOption(null, trailer) != 0) {
									iterator.remove();
								}
								continue;
							}
						}

						// Reached only for trailers matching the launching asset, the same series
						// or the category asset.
						iterator.remove();
					}
				}

				// postValue delivers the list on the main thread to the observer registered in
				// observeViewModel.
				trailerViewModel.trailers.postValue(trailers);
			}
			// With no other trailer to list, the launching asset is selected, as the selector's
			// only item.
			if (AppUtils2.isEmpty(trailers)) {
				onTrailerSelected(asset);
			}

			// Set even when the list is empty, so later calls take the replay branch.
			dataLoaded = true;
		}
	}

	@Override
	public void onBackPressed() {
		// Stops playback, posting TRAILER_STOP, before the base back handling runs.
		stopPlayback();
		super.onBackPressed();
	}

	@Override
	public String getLogTag() {
		return "TrailerPlaybackActivity";
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Playback starts at position 0 with no mini-PiP delay.
		setStartPosition(INITIAL_POSITION);
		setStartPositionSecond(0);
		setMiniPiDelay(0);

		trailerSelector = new TrailerSelectorView(this);
		viewHolder.contentLayout.addView(trailerSelector);

		// The adapter starts with only the launching asset, or empty when that asset is null or
		// hidden; the position is 0 in both cases.
		TrailerAdapter adapter = trailerSelector.adapter;
		if (adapter != null) {
			adapter.rightLabel = RailViewUtils.getString(R.string.trailer_selector_right_icon);
			adapter.leftLabel = RailViewUtils.getString(R.string.trailer_selector_left_icon);
			adapter.callback = new TrailerSelectorListener(this);
			adapter.trailers.clear();
			if (asset == null || asset.isHidden()) {
				adapter.selectedPosition = 0;
			} else {
				adapter.trailers.add(asset);
				adapter.selectedPosition = 0;
				adapter.notifyDataSetChanged();
			}
		}

		// Queued on the handler instead of run now, so the visibility refresh comes after the rest
		// of onCreate; with no handler it is skipped.
		Runnable refreshTask = new Runnable() {
			@Override
			public void run() {
				trailerSelector.refreshTrailerVisibility();
			}
		};
		if (handler != null) {
			handler.post(refreshTask);
		}
		eventBus.postPlaybackEvent(PlaybackEvent.TRAILER_START);
	}

	/**
	 * Plays the trailer focused in the selector.
	 */
	public void onTrailerSelected(ContentAssetUI trailer) {
		if (trailer != null) {
			// A trailer with the same content as the launching asset is replaced by that asset
			// object itself.
			ContentAssetUI newTrailer = (trailerViewModel.isSameContent(trailer, asset) ? asset : trailer);
			selectedAsset = newTrailer;
			if (pendingTask != null && handler != null) {
				handler.removeCallbacks(pendingTask);
				pendingTask = null;
			}
			// Deferred through the handler: when several selections arrive before it runs, only
			// the last one plays.
			pendingTask = () -> showTrailer(newTrailer, false);
			if (handler != null) {
				handler.post(pendingTask);
			}
		}
	}

	@Override
	public boolean isAtLiveEdge() {
		// Each call scrolls the selector to the next item and reports true.
		if (trailerSelector != null) {
			trailerSelector.scrollNext();
		}
		return true;
	}

	@Override
	public boolean hasActivePlayer() {
		// Counts as active only while the activity is not in the background.
		return !inBackground;
	}
}
