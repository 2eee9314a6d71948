/*
 * Deduplicates paged catalog results before they are appended to a caller's list, using a shared
 * PaginationContext that persists across pages. Each incoming batch first goes through
 * filterAllowed, which drops items by parental rating or ad consent. mergeAssets or
 * addUniqueChannels then records seen ids in the context and appends first occurrences. Repeats go
 * to mergeDuplicate, which may swap an already added item in place according to the context's
 * merge rules. Both paths advance context.index for every item seen and context.addedAssetsSize
 * only for items actually appended.
 */
package app.content.merge;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.ApiClient;
import app.access.control.AccessControlManager;
import app.access.control.NtpClock;
import app.catalog.AudienceType;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.DownloadItem;
import app.catalog.Item;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.Program;
import app.catalog.Purchase;
import app.catalog.VodAsset;
import app.config.AppConfig;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AssetMerger extends BaseApiRequest {
    public PaginationContext context;
    public enum MergeKey {
        SERIES_INTERNAL_IDS,
        SERIES_ID,
        INTERNAL_ID
    }
    /**
     * Returns the first item in list order whose ids match asset under the given key, or null if
     * none does; comparison calls equals on asset's own fields, so asset must carry the ids the
     * key uses.
     */
    public final ContentItem findExisting(List<ContentItem> unmergedAssetList, ContentItem asset, MergeKey key) {

        switch (key) {
            case SERIES_INTERNAL_IDS:
                for (ContentItem addedAsset : unmergedAssetList) {
                    if (asset.internalId.equals(addedAsset.internalId) &&
                            asset.seriesId.equals(addedAsset.seriesId)) {
                        return addedAsset;
                    }
                }
                break;
            case SERIES_ID:
                for (ContentItem addedAsset : unmergedAssetList) {
                    if (asset.seriesId.equals(addedAsset.seriesId)) {
                        return addedAsset;
                    }
                }
                break;
            case INTERNAL_ID:
            default:
                for (ContentItem addedAsset : unmergedAssetList) {
                    if (asset.internalId.equals(addedAsset.internalId)) {
                        return addedAsset;
                    }
                }
                break;
        }

        return null;
    }
    /**
     * Builds the dedup key for series grouping; under SERIES_NUMBER rules an available item gets
     * its season appended, e.g. seriesId "S1" with seasonNumber 2 becomes "S1_2", so different
     * seasons are kept as separate entries.
     */
    public final String seriesKey(ContentItem asset) {
        String seriesKey = asset.seriesId;
        if (context.mergeRules == PaginationContext.MergeRules.SERIES_NUMBER && asset.isAvailable()) {
            seriesKey += "_" + asset.seasonNumber;
        }
        return seriesKey;
    }

    public AssetMerger(String tag, String url) {
        this(tag, ApiRequest.RequestPriority.NORMAL, ApiRequest.RequestMode.NORMAL, url, null);
    }

    public AssetMerger(String tag, String url, PaginationContext context) {
        this(tag, ApiRequest.RequestPriority.NORMAL, ApiRequest.RequestMode.NORMAL, url, context);
    }

    public AssetMerger(String tag, ApiRequest.RequestMode mode, String url, PaginationContext context) {
        this(tag, ApiRequest.RequestPriority.NORMAL, mode, url, context);
    }

    /**
     * The supplied context is stored by reference, so merge state written here is visible to the
     * caller and carries over to later pages; a pageSize of 0 falls back to 50.
     */
    public AssetMerger(
            String tag,
            ApiRequest.RequestPriority priority,
            ApiRequest.RequestMode mode,
            String url,
            PaginationContext context) {
        super(tag, priority, mode, url);

        if (context != null) {
            this.context = context;
        } else {
            this.context = new PaginationContext();
        }

        if (this.context.pageSize == 0) {
            this.context.pageSize = 50;
        }
    }

    /**
     * Channels are deduplicated by epgId across calls because mergedChannels lives in the context;
     * index counts every channel seen, addedAssetsSize only the ones appended.
     */
    public void addUniqueChannels(List<Channel> unmergedItemList, List<Channel> itemList) {
        // apply additional filtering before proceeding
        filterAllowed(unmergedItemList);

        //if no Merge Context ignore this, just add all items
        if (context == null || context.mergeRules == PaginationContext.MergeRules.SKIP) {
            if (context != null && unmergedItemList != null) {
                context.index += unmergedItemList.size();
            }

            if (unmergedItemList != null) {
                itemList.addAll(unmergedItemList);
            }

            return;
        }

        if (unmergedItemList == null) {
            return;
        }

        Channel channel;
        for (Object unmergedItem : unmergedItemList) {
            channel = (Channel) unmergedItem;
            context.index++;
            if (!context.mergedChannels.contains(channel.epgId)) {
                itemList.add(channel);
                context.addedAssetsSize++;
                context.mergedChannels.add(channel.epgId);
            }
        }
    }

    /**
     * Appends first occurrences of each series/internal-id key to assetList and routes repeats to
     * mergeDuplicate, which may replace the earlier entry instead of adding a new one.
     */
    public void mergeAssets(List<? extends ContentItem> unmergedAssetList, List<ContentItem> assetList) {

        // apply additional filtering before proceeding
        filterAllowed(unmergedAssetList);

        if (unmergedAssetList == null) {
            return;
        }

        //if no Merge Context ignore this, just add all items
        if (context == null || context.mergeRules == PaginationContext.MergeRules.SKIP) {
            if (context != null) {
                context.index += unmergedAssetList.size();
                context.addedAssetsSize += unmergedAssetList.size();
            }

            assetList.addAll(unmergedAssetList);
            return;
        }

        String internalId;
        String seriesId;

        for (ContentItem asset : unmergedAssetList) {

            context.index++;

            // Types with ordinals 0 to 4 and 5, 7, 8 get dedup keys; any other type, including
            // ordinal 6, is appended without dedup.
            switch (asset.type.ordinal()) {
                // Enum ordinals, so reordering the ContentItemType constants changes which branch
                // applies.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    // items that are not downloads are expected to be VOD assets
                    internalId = asset instanceof DownloadItem ? asset.internalId : ((VodAsset) asset).internalId;
                    seriesId = seriesKey(asset);
                    break;
                case 5:
                case 7:
                case 8:
                    internalId = asset.internalId;
                    seriesId = seriesKey(asset);
                    break;
                default:
                    addUnmerged(asset, assetList);
                    continue;
            }

            // When both keys exist, the item is new only if neither was seen; e.g. after series
            // "S1" id "10" is added, an item with series "S1" id "11" is treated as a duplicate of
            // that series.
            if (!TextUtils.isEmpty(seriesId) && !TextUtils.isEmpty(internalId)) {
                if (!context.mergedSeries.contains(seriesId)
                        && !context.mergedItems.contains(internalId)) {
                    context.mergedSeries.add(seriesId);
                    context.mergedItems.add(internalId);
                    addUnmerged(asset, assetList);
                } else {
                    mergeDuplicate(assetList, asset, MergeKey.SERIES_INTERNAL_IDS);
                }
            } else if (!TextUtils.isEmpty(seriesId)) {
                if (!context.mergedSeries.contains(seriesId)) {
                    context.mergedSeries.add(seriesId);
                    addUnmerged(asset, assetList);
                } else {
                    mergeDuplicate(assetList, asset, MergeKey.SERIES_ID);
                }
            } else if (!TextUtils.isEmpty(internalId)){
                if (!context.mergedItems.contains(internalId)) {
                    context.mergedItems.add(internalId);
                    addUnmerged(asset, assetList);
                } else {
                    mergeDuplicate(assetList, asset, MergeKey.INTERNAL_ID);
                }
            } else {
                addUnmerged(asset, assetList);
            }
        }
    }
    /**
     * Removes items in place when the context does not allow all parental ratings or the device
     * audience is kids; otherwise the list is left untouched.
     */
    public final void filterAllowed(List<? extends Item> items) {
        boolean restricted = !context.hasAllParentalRatings();
        boolean kidsAudienceReq = AudienceType.KIDS.equals(VodafoneTVLibApp.deviceType);

        // Apply restricted content filtering
        if (restricted || kidsAudienceReq) {
            ParentalOption.OptionType rating;
            Item item;
            String invalidGDPR;
            boolean matchesAllowMarks, adOptInAppsValid;
            int savedSize = (items != null) ? items.size() : 0;
            List<ParentalOption.OptionType> allowMarks = context.allowedParental;
            if (items != null) {
                // An empty or null allow list disables the rating check, and an item with no
                // rating passes it.
                matchesAllowMarks = allowMarks != null && !allowMarks.isEmpty();
                for (Iterator<? extends Item> itemIter = items.iterator(); itemIter.hasNext(); ) {
                    item = itemIter.next();
                    if (item == null) continue;
                    if (item instanceof ContentItem) {
                        ContentItemType type = ((ContentItem) item).type;
                        // dummy items are always kept
                        if (type != null && type == ContentItemType.Dummy) {
                            continue;
                        }
                    }
                    boolean allowedItem = true;
                    if (matchesAllowMarks) {
                        rating = AccessControlManager.getRating(item);
                        allowedItem = rating == null || allowMarks == null || allowMarks.contains(rating);
                    }
                    // On kids devices, ad items are kept only if every opt-in app that requires
                    // GDPR consent either has consent or has a stored consent date that passes the
                    // validity-window check.
                    if (allowedItem && kidsAudienceReq && item.hasAdType()) {
                        invalidGDPR = null;
                        // An ad item without opt-in app ids is kept, because invalidGDPR stays
                        // null.
                        if (item.hasAdType() && !item.getAdOptInAppIds().isEmpty()) {
                            for (String opOptAdContentAppId : item.getAdOptInAppIds()) {
                                if (!ContentUtils.requiresGdprConsent(opOptAdContentAppId)) {
                                    continue;
                                }
                                if (ContentUtils.hasGdprConsent(opOptAdContentAppId)) {
                                    adOptInAppsValid = true;
                                } else {
                                    // The stored consent date is read as milliseconds and
                                    // converted to seconds; a missing or unparseable value makes
                                    // the app invalid.
                                    String date = ApiClient.getDataStore().getGdprUserData(opOptAdContentAppId, "_GDPR_Consent_Version_date");
                                    if (!TextUtils.isEmpty(date)) {
                                        try {
                                            long longDate = TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(date));
                                            TimeUnit timeUnit = TimeUnit.DAYS;
                                            int validityDays = 90;
                                            try {
                                                // The validity window in days comes from
                                                // configuration; a missing or non-numeric property
                                                // keeps 90.
                                                validityDays = Integer.parseInt(AppConfig.getProperties().getProperty("g.m", null));
                                            } catch (Exception e) {
                                                // keep the default of 90 days
                                            }
                                            adOptInAppsValid = NtpClock.getState().getSeconds() > longDate + timeUnit.toSeconds(validityDays);
                                        } catch (Exception e) {
                                            adOptInAppsValid = false;
                                        }
                                    } else {
                                        adOptInAppsValid = false;
                                    }
                                }
                                if (!adOptInAppsValid) {
                                    invalidGDPR = opOptAdContentAppId;
                                    break;
                                }
                            }
                        }
                        // items with AD content are only kept while all of their opt-in apps are valid
                        allowedItem = invalidGDPR == null;
                    }
                    if (allowedItem) continue;
                    itemIter.remove();
                }
            }
            // Adds the number of removed items to context.index, so the index still counts every
            // item received, including filtered ones.
            context.index += -(items != null ? items.size() : 0) + savedSize;
        }
    }

    /**
     * Context mode ordinal 0 never loads more, ordinal 1 loads while saved is below limit (e.g. 40
     * of 50 gives true), and any other mode always loads more.
     */
    public boolean shouldLoadMore(int saved, int limit) {
        switch (context.contextMode.ordinal()) {
            case 0:
                return false;
            case 1:
                if (saved < limit) {
                    return true;
                } else {
                    return false;
                }
            default:
                return true;
        }
    }
    /**
     * Only acts when the new item is a Purchase: it replaces a matching non-Purchase, or a
     * matching Purchase with a strictly smaller endDate; on equal endDate the existing entry
     * stays.
     */
    public final void keepLatestExpiring(List<ContentItem> originList, ContentItem originItem, MergeKey key) {
        if (originItem instanceof Purchase) {
            ContentItem destinationItem = findExisting(originList, originItem, key);
            if (destinationItem != null && !(destinationItem instanceof Purchase)) {
                replaceAt(originList, destinationItem, originItem);
            } else if (destinationItem != null) {
                // keep the item with the greatest end date
                if (Purchase.class.cast(originItem).endDate > Purchase.class.cast(destinationItem).endDate) {
                    replaceAt(originList, destinationItem, originItem);
                }
            }
        }
    }
    /**
     * indexOf yields -1 when existing is not in the list, and the resulting
     * IndexOutOfBoundsException is swallowed, so an absent item leaves the list unchanged.
     */
    public final void replaceAt(List<ContentItem> list, ContentItem existing, ContentItem replace) {
        try {
            int index = list.indexOf(existing);
            list.set(index, replace);
        } catch (IndexOutOfBoundsException ignored) {
        }

    }
    /**
     * Call before a merge run: startOver clears accumulated merge state, while null rules or an
     * empty allow list keep the values already in the context.
     */
    public void configure(boolean startOver, PaginationContext.MergeRules overrideRules, List<ParentalOption.OptionType> allowMarks) {
        if (startOver) {
            context.reset();
        }

        if (overrideRules != null) {
            context.mergeRules = overrideRules;
        }

        if (allowMarks != null && !allowMarks.isEmpty()) {
            context.allowedParental = allowMarks;
        }
    }

    /**
     * With storeAllContent set, unmergedList records every item received, both the appended ones
     * and the duplicates passed to mergeDuplicate.
     */
    public final void addUnmerged(ContentItem item, List<ContentItem> list) {
        list.add(item);
        context.addedAssetsSize++;
        if (context.storeAllContent) {
            context.unmergedList.add(item);
        }
    }
    /**
     * Never appends; it can only swap the matching entry in repetitions, chosen by the third or
     * fourth MergeRules constant in declaration order, or by purchase expiry otherwise.
     */
    public final void mergeDuplicate(List<ContentItem> repetitions, ContentItem extraItem, MergeKey lookUpKey) {
        if (context.storeAllContent) {
            context.unmergedList.add(extraItem);
        }

        switch (context.mergeRules.ordinal()) {
            // A Program replaces a matched VodAsset, or a matched Program whose start is farther
            // from now; e.g. now 1000, new start 900, old start 1200 gives 100 < 200, so it
            // replaces.
            case 2: {
                if (extraItem instanceof Program) {
                    boolean replaceCurrentSeries = false;
                    ContentItem destinationItem = findExisting(repetitions, extraItem, lookUpKey);
                    if (destinationItem != null && destinationItem instanceof VodAsset) {
                        replaceCurrentSeries = true;
                    } else if (destinationItem != null && destinationItem instanceof Program) {
                        // Replace with closest in time program
                        long timeRef = NtpClock.getState().getCurrentTime();
                        long newItemPeriod = ((Program)extraItem).startDate;
                        long oldItemPeriod = ((Program)destinationItem).startDate;
                        if (Math.abs(timeRef  - newItemPeriod) < Math.abs(timeRef - oldItemPeriod)) {
                            replaceCurrentSeries = true;
                        }
                    }
                    if (replaceCurrentSeries) {
                        replaceAt(repetitions, destinationItem, extraItem);
                    }
                }
                // Runs after the Program check as well, but only changes anything when extraItem
                // is a Purchase.
                keepLatestExpiring(repetitions, extraItem, lookUpKey);
                return;
            }
            case 3: {
                // Unavailable newcomers never replace anything; an available one replaces an
                // unavailable match, or an available match when the condition below holds, e.g.
                // existing S2E3 is replaced by S2E5 but not by S1E9.
                if (extraItem.isAvailable()) {
                    boolean replaceCurrentSeries = false;
                    ContentItem destinationItem = findExisting(repetitions, extraItem, lookUpKey);
                    if (destinationItem != null && !destinationItem.isAvailable()) {
                        replaceCurrentSeries = true;
                    } else if (destinationItem != null) {
                        // take the new item when it is not from an earlier season and has a greater episode number
                        if ((destinationItem.seasonNumber <= extraItem.seasonNumber &&
                                destinationItem.episodeNumber < extraItem.episodeNumber)) {
                            replaceCurrentSeries = true;
                        }
                    }
                    if (replaceCurrentSeries) {
                        replaceAt(repetitions, destinationItem, extraItem);
                    }
                }
                return;
            }
            default:
                keepLatestExpiring(repetitions, extraItem, lookUpKey);
        }

    }

    /**
     * On kids devices, returns a new list that keeps only items with at least one genre id inside
     * the inclusive range parsed from the two hex strings; items without genres are dropped. Other
     * devices get the same list instance back.
     */
    public List<ContentItem> filterKidsGenres(List<ContentItem> list) {
        List<ContentItem> resultList = list;
        if (AudienceType.KIDS.equals(VodafoneTVLibApp.deviceType)) {
            long indexStart = ProgramUtils.parseHexOrDefault("5000", -1L);
            long indexEnd = ProgramUtils.parseHexOrDefault("5FFF", -1L);
            resultList = new ArrayList<>();
            for (ContentItem item : list) {
                if (item.genreDesc != null) {
                    for (Long genreId : item.genreDesc) {
                        if (indexStart <= genreId && genreId <= indexEnd) {
                            resultList.add(item);
                            break;
                        }
                    }
                }
            }
        }
        return resultList;
    }
}
