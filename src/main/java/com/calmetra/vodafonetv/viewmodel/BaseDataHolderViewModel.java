/*
 * Base view model holding five shared cache and state objects, each taken from a field of the
 * PlayerEventHub passed to the constructor. isExpired compares a count with the number of
 * recordings. markStale invalidates cached category lists touched by one asset. cacheBadges stores
 * a category's content items in the shared list store under the category title, optionally keeping
 * only items that have trailer rows.
 */
package com.calmetra.vodafonetv.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.repository.ConfigsRepository;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.cache.CachedListBase;
import app.catalog.list.item.TvCategory;
import app.catalog.list.cache.ConcurrentCache;
import app.catalog.list.cache.ContentCache;
import app.catalog.list.cache.DefaultListingCache;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.cache.RecordingsState;
import app.settings.AppUtils2;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import e.h.d.s.confirm.sort.SearchActionLists;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataHolderViewModel extends BaseViewModel {

    public final RecordingsState contentData;
    public final DefaultListingCache repository2;

    public final ContentCache cacheManager;
    public final PlaybackSessionCache stateStore;
    public final ConcurrentCache listStore;

    public BaseDataHolderViewModel(@NonNull Application application,
                                   @NonNull SessionStateController appViewModel,
                                   @NonNull OnboardingManager viewStateStore,
                                   @NonNull ConfigsRepository stateSnapshot,
                                   @NonNull PlayerEventHub playerContentEventHub) {
        super(application, appViewModel, viewStateStore, stateSnapshot);
        contentData = playerContentEventHub.errorEvents;
        listStore = playerContentEventHub.audioChanges;
        repository2 = playerContentEventHub.trickPlayState;
        cacheManager = playerContentEventHub.playbackStatus;
        stateStore = playerContentEventHub.streamChanges;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Returns a fresh empty list on each call, so subclasses can append their own observers to
        // it.
        return new ArrayList<>();
    }

    public boolean isExpired() {
        // True only when contentData exists and its count is below the number of recordings.
        // Example: a count of 3 with 5 recordings gives true, while a count of 5 gives false.
        return contentData != null && contentData.getCount() < AppUtils2.size(contentData.getRecordings());
    }

    public void markStale(String affectedAssetId, boolean clearCache) {
        ContentCache cacheManager = this.cacheManager;
        if (cacheManager != null) {
            // All lookups and writes happen while holding the cache map's monitor. A null or empty
            // asset id changes nothing.
            synchronized (cacheManager.cache) {
                if (!TextUtils.isEmpty(affectedAssetId)) {
                    // findAffectedIds must return an ArrayList, otherwise this cast throws.
                    ArrayList<String> keys = (ArrayList<String>) cacheManager.findAffectedIds(affectedAssetId);
                    if (!keys.isEmpty()) {
                        for (String key : keys) {
                            CachedListBase.CachedList<TvCategory> entry;
                            // Null keys and keys with no cached entry are skipped.
                            if (key != null) {
                                entry = cacheManager.cache.get(key);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                // clearCache also drops the items; otherwise only the loaded
                                // flag is cleared.
                                if (clearCache) {
                                    entry.replaceItems(false, null);
                                } else {
                                    entry.loaded = false;
                                }
                                cacheManager.cache.put(key, entry);
                            }
                        }
                    }
                }
            }
        }
    }

    public void cacheBadges(Category category, List<AssetUI> items, boolean filterTrailer) {
        if (listStore != null) {
            List<AssetUI> filteredItems = new ArrayList<>();
            // With filterTrailer, only content items whose trailer rows are non-empty are kept.
            // Without it every item is kept, but non-content items are still dropped below.
            if (filterTrailer) {
                for (AssetUI item : items) {
                    if (item instanceof ContentAssetUI) {
                        ContentAssetUI contentAssetUI = (ContentAssetUI) item;
                        if (!AppUtils2.isEmpty(SearchActionLists.createTrailerRows(contentAssetUI))) {
                            filteredItems.add(item);
                        }
                    }
                }
            } else {
                filteredItems.addAll(items);
            }
            AppUtils2.size(filteredItems);
            AppUtils2.size(filteredItems);
            // Nothing is stored for a null category or when no content item remains. Otherwise the
            // list replaces any earlier list under the same title.
            if (category != null && !AppUtils2.isEmpty(filteredItems)) {
                ArrayList<ContentAssetUI> contentItems = new ArrayList<>();
                for (AssetUI item : filteredItems) {
                    if (item instanceof ContentAssetUI) {
                        contentItems.add((ContentAssetUI) item);
                    }
                }
                if (!AppUtils2.isEmpty(contentItems)) {
                    AppUtils2.size(filteredItems);
                    listStore.entries.put(category.getTitle(), contentItems);
                }
            }
        }
    }
}
