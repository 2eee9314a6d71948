/*
 * Backs trailer playback with the shared playback view model, adding single-dispatch LiveData for
 * a list of trailers and a check for whether two assets are the same content. The constructor only
 * forwards its dependencies to the base class, and the lifecycle observers are the base class's,
 * unchanged.
 */
package com.calmetra.vodafonetv.viewmodel.playback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaPlaybackRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.PlaybackEventsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;

import app.lifecycle.SingleDispatchLiveData;
import app.catalog.list.ContentAssetUI;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;

import java.util.List;

public class TrailerPlaybackViewModel extends PlaybackViewModel {

	/**
	 * List of trailer assets delivered to observers through single-dispatch LiveData; nothing in
	 * this class posts to it.
	 */
	public final SingleDispatchLiveData<List<ContentAssetUI>> trailers = new SingleDispatchLiveData<>();

	public TrailerPlaybackViewModel(@NonNull Application application, @NonNull SessionStateController sessionStateController, @NonNull OnboardingManager onboardingManager, @NonNull ConfigsRepository configsRepository,@NonNull  PlayerEventHub playerEventHub,
			@NonNull SearchRepository searchRepository, @NonNull EpgRepository epgRepository, @NonNull MediaPlaybackRepository mediaPlaybackRepository,
			@NonNull MyTVRepository myTVRepository, @NonNull HouseholdRepository householdRepository, @NonNull PlaybackEventsRepository playbackEventsRepository) {
		super(application,sessionStateController, onboardingManager, configsRepository, playerEventHub, searchRepository, epgRepository, mediaPlaybackRepository, myTVRepository, householdRepository, playbackEventsRepository);
	}

	public boolean isSameContent(ContentAssetUI previousAsset, ContentAssetUI asset) {
		// A missing asset on either side counts as different content, so null never matches, not
		// even null against null.
		if (previousAsset == null || asset == null) {
			return false;
		}

		// Both the asset identity check and the asset type must agree for the two to count as the
		// same content.
		return asset.isSameAsset(previousAsset) && asset.getAssetType() == previousAsset.getAssetType();
	}

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Adds nothing to the base observers, unlike the non-live view model, which appends its
        // recommendations repository.
        return super.getLifecycleObservers();
    }
}
