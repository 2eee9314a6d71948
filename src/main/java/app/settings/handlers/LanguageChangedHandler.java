/*
 * Handles the main-menu reply fetched after a language change. On success it empties every cached
 * list in both view-model caches and posts true with the new locale to the locale-change stream.
 * On failure it posts false with the locale and leaves the caches untouched.
 * LanguageSelectionHandler subscribes it once the locale has been applied.
 */
package app.settings.handlers;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.result.BaseResult;
import app.remote.response.kaltura.MenuResponse;
import app.catalog.list.cache.CachedListBase;
import app.catalog.list.cache.ContentCache;
import app.catalog.list.cache.ListingCache;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.list.item.TvCategory;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class LanguageChangedHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;
    public final Locale locale;

    public LanguageChangedHandler(SettingsViewModel settingsViewModel, Locale locale) {
        this.viewModel = settingsViewModel;
        this.locale = locale;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        Locale locale = this.locale;
        BaseResult result = (MenuResponse) o;
        Objects.requireNonNull(settingsViewModel);
        if (result.success) {
            // Cached lists were loaded in the old language, so they are reset
            ContentCache listingCache = settingsViewModel.cacheManager;
            if (listingCache != null) {
                // The first cache's map is iterated while holding a lock on that map, so other
                // code synchronizing on it can't change it mid-loop. The second cache's map is
                // iterated without a lock.
                synchronized (listingCache.cache) {
                    for (Map.Entry<String, CachedListBase.CachedList<TvCategory>> entry : listingCache.cache.entrySet()) {
                        // Entries are not removed: each keeps its key while its items are replaced
                        // by an empty list, with false passed through as the first argument.
                        entry.getValue().replaceItems(false, new ArrayList<>());
                    }
                }
            }
            ListingCache contentCache = settingsViewModel.repository2;
            if (contentCache != null) {
                for (Map.Entry<String, CachedListBase.CachedList<PaginatedCategory>> entry : contentCache.entries.entrySet()) {
                    entry.getValue().replaceItems(false, new ArrayList<>());
                }
            }
            settingsViewModel.localeChange.postValue(Pair.create(Boolean.TRUE, locale));
        } else {
            settingsViewModel.localeChange.postValue(Pair.create(Boolean.FALSE, locale));
        }
    }
}
