/*
 * Requests badge data for lists of catalog items and tracks which list each request belongs to.
 * loadBadges collects the assets and channels and builds a key from their ids, the badge keys and
 * the force flag. It sends at most one request per key and remembers that request's tag in
 * tagCache. The category, items and channels are then stored in badgeCache under the tag, so a
 * reply can be matched back to its list. onInitialized subscribes a BadgeRemovalConsumer to the
 * badges repository, and createBadgeObservable runs a BadgeLoadTask on the RxJava computation
 * scheduler.
 */
package com.calmetra.vodafonetv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.BaseRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;

import app.viewmodel.bridge.AssetTitleFormatter;
import app.viewmodel.bridge.BadgeLoadTask;
import app.viewmodel.bridge.BadgeRemovalConsumer;
import app.notification.pin.AccessChecker;
import app.event.LoadedBadgesEvent;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.programme.seasons.RecordingStatusRules;
import app.util.text.CollectionJoiner;
import app.access.control.EventDispatcher;
import app.kaltura.request.ServiceLocator;
import app.settings.SessionUtils;
import app.catalog.ItemPropertyKey;
import app.content.merge.ApiRequest;
import app.badging.request.UnfilteredSourcesRequest;
import collection2.ProgressTracker;
import app.settings.AppUtils2;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;

import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class BadgeSupportViewModel<T extends Category> extends BaseDataHolderViewModel {

    /**
     * Request tag to the category, items and channels the request was made for. A repeated cache
     * key reuses the tag, so the newest list overwrites the older entry.
     */
    public final ConcurrentMap<String, LoadedBadgesEvent<T>> badgeCache;
    /**
     * Cache key to request tag, so an identical combination of assets, channels, badges and force
     * flag reuses the first request's tag instead of sending a new request.
     */
    public final Map<String, String> tagCache;
    public final AccessChecker badgeLoader;

    public final BadgesRepository badgesRepository;
    public final EpgRepository epgRepository;

    public BadgeSupportViewModel(@NonNull Application application,
                                 @NonNull SessionStateController appViewModel,
                                 @NonNull OnboardingManager viewStateStore,
                                 @NonNull ConfigsRepository stateSnapshot,
                                 @NonNull PlayerEventHub playerContentEventHub,
                                 @NonNull BadgesRepository badgesRepository, @NonNull EpgRepository epgRepository) {
        super(application, appViewModel, viewStateStore, stateSnapshot, playerContentEventHub);
        this.badgesRepository = badgesRepository;
        this.epgRepository = epgRepository;
        badgeCache = new ConcurrentHashMap<>();
        tagCache = new HashMap<>();
        badgeLoader = new AccessChecker(viewStateStore, epgRepository);
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Copies the parent's list before appending, so the list the parent returned is not
        // modified; the badges and EPG repositories come after the parent's observers.
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.addAll(Arrays.asList(badgesRepository, epgRepository));
        return observers;
    }

    @Override
    public void onInitialized() {
        addDisposable(AppUtils2.observe(badgesRepository.badgesSubject, false)
                .subscribe(new BadgeRemovalConsumer(this)));
    }

    @NonNull
    public <C extends Category> io.reactivex.Single<LoadedBadgesEvent<C>> createBadgeObservable(LoadedBadgesEvent<C> data, ProgressTracker tracker, RecordingStatusRules.StatusGroups predicate) {
        // Wraps the BadgeLoadTask in a Single that runs the task when subscribed, on the RxJava
        // computation scheduler.
        return new SingleFromCallable<>(new BadgeLoadTask(this, tracker, data, predicate)).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    /**
     * Same as loadBadges with forceCheck always true, using filter as the de-duplication switch.
     */
    public void updateBadges(@NonNull T category, @NonNull List<? extends AssetUI> items, @NonNull List<Channel> channels, boolean filter, List<ItemPropertyKey> badges) {
        loadBadges(category, items, channels, filter, badges, true);
    }

    public void loadBadges(@NonNull T category, @NonNull List<? extends AssetUI> items, @NonNull List<Channel> channels, boolean deDuplicate, List<ItemPropertyKey> badges, boolean forceCheck) {

        if (!items.isEmpty()) {
            category.getTitle();
            items.size();
            Set<String> uniqueTitles = new HashSet<>();
            Set<String> uniqueIds = new HashSet<>();
            List assets = new LinkedList<>();
            List<app.catalog.Channel> badgeChannels = new LinkedList<>();

            TreeSet<String> assetIds = new TreeSet<>();
            TreeSet<String> channelIds = new TreeSet<>();

            for (AssetUI itemBase : items) {
                if (itemBase instanceof ContentAssetUI) {
                    ContentAssetUI contentItemBase = (ContentAssetUI) itemBase;
                    if (contentItemBase.hasAsset()) {
                        // An item is skipped only when its title and its content id have both been
                        // seen, not necessarily on the same earlier item. Example: after (A, 1)
                        // and (B, 2), item (A, 2) is skipped while (A, 3) is kept.
                        if (deDuplicate) {
                            if (!(uniqueTitles.contains(contentItemBase.getTitle()) &&
                                    uniqueIds.contains(contentItemBase.getContentId()))) {
                                uniqueTitles.add(contentItemBase.getTitle());
                                uniqueIds.add(contentItemBase.getContentId());
                            } else {
                                continue;
                            }
                        }
                        // Only content items that carry an asset feed the request. Other AssetUI
                        // types and items without an asset are ignored.
                        assets.add(contentItemBase.mAsset);
                        assetIds.add(contentItemBase.mAsset.internalId);
                    }
                }
            }

            // Every channel is included, whether or not it relates to the collected assets.
            for (Channel channel : channels) {
                badgeChannels.add(channel.getChannel());
                channelIds.add(String.valueOf(channel.getChannel().id));
            }

            if (!assets.isEmpty()) {

                // Generate cache key based on badges and assets being loaded
                String cacheKey = assetIds.toString() + channelIds.toString() + badges.toString() + String.valueOf(forceCheck);

                String badgeKey = tagCache.get(cacheKey);
                if (badgeKey == null) {
                    BaseRepository repository = badgesRepository;
                    if (assets.isEmpty()) {
                        badgeKey = null;
                    } else {
                        ServiceLocator.getNetworkProvider();
                        ApiRequest.RequestPriority priority = ApiRequest.RequestPriority.LOW;
                        String tag = SessionUtils.newTag();
                        // The request is built with low priority and a fresh tag. The request's
                        // tag becomes the badge key and is registered with the badges repository.
                        ApiRequest request = new UnfilteredSourcesRequest(tag, assets, badgeChannels, badges, forceCheck, priority);
                        EventDispatcher.enqueueRequest(request);
                        badgeKey = request.mTag;
                        repository.registerRequest(badgeKey);
                    }
                    if (badgeKey != null) {
                        tagCache.put(cacheKey, badgeKey);
                    }
                }

                // Stored even when the tag came from tagCache, so the latest list replaces the
                // earlier one for the same key.
                badgeCache.put(badgeKey, new LoadedBadgesEvent<>(category, items, channels));

                CollectionJoiner.join(assets, AssetTitleFormatter.INSTANCE);
            }
        } else {
            category.getTitle();
            items.size();
        }
    }

    /**
     * Implemented by subclasses to handle a list whose badges have been loaded, with the tracker
     * passed alongside.
     */
    public abstract void onBadgesLoaded(LoadedBadgesEvent<T> badgesData, ProgressTracker tracker);
}
