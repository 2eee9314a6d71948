/*
 * Rebuilds the local wishlist after an asset lookup. Programs and assets are mapped into content
 * items, and each personal list entry is matched to one of them by ids parsed from its ksql.
 * Matches are stored as playback positions, and the ids of unmatched entries go to a background
 * lookup. The captured wish list result is returned either way, with an error applied only when
 * the asset lookup failed.
 */
package app.catalog.sync;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.api.request.ChannelFollowLoader;
import app.api.request.PagedRecordingsSource;
import app.catalog.ContentItem;
import app.catalog.FilterKey;
import app.catalog.MenuItem;
import app.catalog.PlaybackPosition;
import app.config.settings.MenuItemMapper;
import app.kaltura.request.ServiceLocator;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import personallist.PersonalList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleCreate;

public final class WishlistSyncOperator implements Function {
    public final ChannelFollowLoader.MixedListResult mixed;
    public final boolean showAll;
    public final WishListRepository.WishListResult wishListResult;
    public final WishListRepository repository;

    @Override
    public final Object apply(Object obj) {
        WishListRepository wishListRepository = this.repository;
        WishListRepository.WishListResult wishListResult = this.wishListResult;
        ChannelFollowLoader.MixedListResult mixedListResult = this.mixed;
        boolean showAll = this.showAll;
        ChannelFollowLoader.AssetListResult assetListResult = (ChannelFollowLoader.AssetListResult) obj;
        // The failure is recorded with the error from the asset result.
        if (!assetListResult.success) {
            wishListRepository.applyError(wishListResult, assetListResult.error, null);
            // On failure nothing is mapped and updateWishList is not called.
            return wishListResult;
        }
        // Programs are normalized after mapping, while assets are only mapped; both use the
        // selected menu language and the showAll flag.
        List<ContentItem> items = ContentUtils.normalizeItems(ContentUtils.toItems(MenuItemMapper.mapMenuItems(mixedListResult.programs, null, MenuItem.MenuItemType.WISHLIST, AppSettings.getMenuLanguageSelected(), showAll)));
        List<ContentItem> items2 = ContentUtils.toItems(MenuItemMapper.mapMenuItems(assetListResult.assets, null, MenuItem.MenuItemType.WISHLIST, AppSettings.getMenuLanguageSelected(), showAll));
        // arrayList gathers matched playback positions, and arrayList2 gathers the ids of entries
        // with no match.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (PersonalList personalList : mixedListResult.channels) {
            // Null entries are skipped entirely: they are neither stored nor looked up.
            if (personalList != null) {
                HashMap hashMap = new HashMap();
                String ksql = personalList.getKsql();
                // With an empty ksql the key map stays empty, and the match is tried with no keys.
                if (!TextUtils.isEmpty(ksql)) {
                    // Lists of partner type 1 are keyed by media, EPG and internal id; any other
                    // type is keyed by series, EPG and media id.
                    for (FilterKey filterKey : personalList.getPartnerListType() == 1 ? Arrays.asList(FilterKey.MEDIA_ID, FilterKey.EPG_ID, FilterKey.INTERNAL_ID) : Arrays.asList(FilterKey.SERIES_ID, FilterKey.EPG_ID, FilterKey.MEDIA_ID)) {
                        String searchKey = SettingsUtils.getFilterFieldName(filterKey, true);
                        String searchKey2 = SettingsUtils.getFilterFieldName(filterKey, false);
                        // For each key, the field name from getFilterFieldName(key, true) is tried
                        // first, then the false variant, and the key is left out if ksql contains
                        // neither. Example: a ksql holding only the false-variant name of EPG_ID
                        // with a quoted value gives a map with just EPG_ID.
                        String extractQuotedValue = ksql.contains(searchKey) ? SettingsUtils.extractQuotedValue(ksql, searchKey) : ksql.contains(searchKey2) ? SettingsUtils.extractQuotedValue(ksql, searchKey2) : null;
                        if (!TextUtils.isEmpty(extractQuotedValue)) {
                            hashMap.put(filterKey, extractQuotedValue);
                        }
                    }
                }
                // Type 1 lists are matched against the mapped programs, and all others against the
                // mapped assets.
                ContentItem findMatchingItem = personalList.getPartnerListType() == 1 ? wishListRepository.findMatchingItem(hashMap, items) : wishListRepository.findMatchingItem(hashMap, items2);
                if (findMatchingItem != null) {
                    // The last argument is -1 for every entry built here.
                    arrayList.add(new PlaybackPosition(findMatchingItem, personalList.getId(), personalList.getPartnerListType(), personalList.getKsql(), personalList.getCreateDate(), -1));
                } else {
                    arrayList2.add(Long.valueOf(personalList.getId()));
                }
            }
        }
        // The wishlist is updated with the matched entries before the background lookup starts, so
        // unmatched ids are not part of this update.
        wishListRepository.updateWishList(wishListRepository.createLogger(false), arrayList);
        if (!arrayList2.isEmpty()) {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            ChannelFollowLoader channelFollowLoader = (ChannelFollowLoader) ServiceLocator.getTokenProvider();
            // The lookup runs on the io scheduler and is not awaited. EpgIdsConsumer receives the
            // repository and the disposable container, and this method returns before the lookup
            // finishes.
            compositeDisposable.add(new SingleCreate(new PagedRecordingsSource(channelFollowLoader, arrayList2)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new EpgIdsConsumer(wishListRepository, compositeDisposable)));
        }
        // On success the result is returned as received; the matches go only to updateWishList.
        return wishListResult;
    }

    public WishlistSyncOperator(WishListRepository wishListRepository, WishListRepository.WishListResult result, ChannelFollowLoader.MixedListResult mixedListResult, boolean showAll) {
        this.repository = wishListRepository;
        this.wishListResult = result;
        this.mixed = mixedListResult;
        this.showAll = showAll;
    }
}
