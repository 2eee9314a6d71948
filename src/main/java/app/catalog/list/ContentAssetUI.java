/*
 * Wraps one catalog item for display in lists and rails, together with its category and picture
 * format, and derives a transition key from the category title and the item id when it is built.
 * The static factories choose a subclass from the item's runtime type, and the helpers filter or
 * unwrap lists of wrappers. When children are set, getSelfOrChildren returns them in place of the
 * wrapper itself, and getAssets, getVodAssets and getSeriesIds all read that list. Focus handlers,
 * seasons, channels and the internal-id map are transient side state that setters fill after
 * construction.
 */
package app.catalog.list;

import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.vodafone.vtv.atv.es.R;

import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.ImageType;
import app.catalog.PlaybackFeature;
import app.catalog.Program;
import app.catalog.Purchase;
import app.catalog.Recording;
import app.catalog.Season;
import app.catalog.VodAsset;
import app.catalog.WatchHistoryEntry;
import app.catalog.BookmarkWatchStatus;
import app.catalog.AppConfig;
import app.catalog2.model.PlayerItemType;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.programme.seasons.RankComparator;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class ContentAssetUI extends AssetUI {
    private String mTransitionName;
    /**
     * Groups items by their internalId. addAssetsByInternalId fills it and getAssetsByInternalId
     * reads it; it starts as an empty map.
     */
    public transient Map<String, List<ContentItem>> assetsByInternalId;
    /**
     * Wrapped channels stored by setChannels; getChannel returns the first one.
     */
    public transient List<Channel> focusHandlers;
    public transient List<Channel> altFocusHandlers;
    /**
     * When non-empty, this list replaces the wrapper itself in getSelfOrChildren;
     * setSortedChildren orders it by rank before storing it.
     */
    public transient List<ContentAssetUI> children;
    public transient List<Season> seasons;
    public transient List<app.catalog.Channel> channels;
    public ContentItem mAsset;
    /**
     * Returned by getContentType, which getSourceType maps to a player item type.
     */
    private ImageType pictureFormat;
    /**
     * May be null; it feeds the transition key, the adult check in isSelectable and
     * getImageSource.
     */
    private final Category mCategory;

    public ContentAssetUI(ContentItem asset, Category category, ImageType pictureFormat) {
        assetsByInternalId = new HashMap<>();
        this.mAsset = asset;
        this.pictureFormat = pictureFormat;
        this.mCategory = category;
        // updateKey reads getId, which dereferences the item, so the asset must be non-null here.
        this.updateKey(category);
    }

    @NonNull
    public static List<ProgramUI> filterProgramUIs(@Nullable List<? extends AssetUI> assetUIList) {
        List<ProgramUI> programUIList = new ArrayList<>();
        if (assetUIList != null) {
            for (AssetUI assetUI : assetUIList) {
                if (assetUI instanceof ProgramUI) {
                    programUIList.add((ProgramUI) assetUI);
                }
            }
        }
        return programUIList;
    }

    @Nullable
    public static ContentAssetUI fromAsset(@Nullable ContentItem asset, @Nullable Category category) {
        // The subtype is checked inside each branch because Recording is a Program, Purchase is a
        // VodAsset and CollectionItem is a Folder. Checking the outer type alone would send them
        // to the general wrapper. Any other item type gives null.
        if (asset == null) {
            return null;
        } else if (asset instanceof Program) {
            if (asset instanceof Recording) {
                return RecordingUI.create((Recording) asset, category);
            } else {
                return ProgramUI.create((Program) asset, category);
            }
        } else if (asset instanceof VodAsset) {
            if (asset instanceof Purchase) {
                return new PurchaseUI((Purchase)asset, category) ;
            } else {
                return new VodAssetUI((VodAsset) asset, category);
            }
        } else if (asset instanceof Folder) {
            if (asset instanceof CollectionItem) {
                return new ChannelUI((CollectionItem) asset, category);
            } else {
                return FolderAssetUI.create((Folder)asset, category);
            }
        }
        return null;
    }

    @NonNull
    public static List<ContentAssetUI> toContentAssets(@NonNull List<AssetUI> assetUIs) {
        List<ContentAssetUI> listOfAssets = new ArrayList<>();
        for (AssetUI assetUI : assetUIs) {
            if (assetUI instanceof ContentAssetUI) {
                listOfAssets.add((ContentAssetUI) assetUI);
            }
        }
        return listOfAssets;
    }

    /**
     * Null elements and unsupported item types are skipped, because fromAsset returns null for
     * them.
     */
    public static List<ContentAssetUI> fromAssets(@Nullable Collection<? extends ContentItem> assetList, @Nullable Category category) {
        List<ContentAssetUI> retval = new ArrayList<>();
        if (assetList != null) {
            for (ContentItem asset : assetList) {
                ContentAssetUI assetUI = fromAsset(asset, category);
                if (assetUI != null) {
                    retval.add(assetUI);
                }
            }
        }
        return retval;
    }

    /**
     * Skips wrappers without an item, so the result can be shorter than the input.
     */
    public static List<ContentItem> extractAssets(@Nullable List<? extends ContentAssetUI> assetUIList) {
        List<ContentItem> contentItemList = new ArrayList<>();
        if (assetUIList != null) {
            for (ContentAssetUI assetUI : assetUIList) {
                if (assetUI.hasAsset()) {
                    contentItemList.add(assetUI.mAsset);
                }
            }
        }
        return contentItemList;
    }

    /**
     * Null results from ProgramUI.create are left out.
     */
    public static List<ProgramUI> toProgramUIs(@Nullable List<Program> programs, @Nullable Category category) {
        List<ProgramUI> programUIs = new ArrayList<>();
        if (programs != null) {
            for (Program asset : programs) {
                ProgramUI content = ProgramUI.create(asset, category);
                if (content != null) {
                    programUIs.add(content);
                }
            }
        }
        return programUIs;
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @NonNull
    public abstract ContentType getAssetType();

    @NonNull
    public List<ContentItem> getVodAssets() {
        ArrayList<ContentItem> retVal = new ArrayList<>();
        for (ContentAssetUI contentAsset : getSelfOrChildren()) {
            if (contentAsset instanceof VodAssetUI && contentAsset.mAsset.streams != null) {
                retVal.add(contentAsset.mAsset);
            }
        }
        return retVal;

    }

    @NonNull
    public List<String> getSeriesIds() {
        List<String> retVal = new ArrayList<>();
        for (ContentAssetUI contentAsset : getSelfOrChildren()) {
            if (contentAsset instanceof ProgramUI) {
                String seriesId = contentAsset.getSeriesIdOrNull();
                if (!ContentUtils.isEmptyString(seriesId)) {
                    retVal.add(seriesId);
                }
            }
        }
        return retVal;
    }

    @Nullable
    public String getDescription() {
        return mAsset != null ? mAsset.description : null;
    }

    public List<String> getDirectors()
    {
        // Unlike getDescription, this reads the item without a null check, so it needs an asset.
        return mAsset.director;
    }

    public int getDurationSeconds()
    {
        return mAsset.getDuration();
    }

    public int getDuration() {
        return getDurationSeconds();
    }

    @Nullable
    public String getDurationText() {
        // Seconds are truncated to whole minutes, so 5400 s gives 90 and is formatted. Anything
        // under 60 s gives 0, and the method returns null.
        final long minutes = TimeUnit.SECONDS.toMinutes(getDurationSeconds());
        if (minutes > 0) {
            return String.format(RailViewUtils.getString(R.string.programme_information_text_duration), minutes);
        }
        return null;
    }

    @Nullable
    public String getSubtitle() {
        // A value of -1 marks an unset number. Season 2, episode 5 gives the season-and-episode
        // text; an unset season with episode 3 gives the episode text. Season 0, or a season
        // without an episode, gives null, as do two unset numbers or an unavailable item.
        if (mAsset.isAvailable()) {
            String strSeason = mAsset.seasonNumber != -1
                    ? Integer.toString(mAsset.seasonNumber)
                    : null;
            String strEpisode = mAsset.episodeNumber != -1
                    ? Integer.toString(mAsset.episodeNumber)
                    : null;
            if (TextUtils.isEmpty(strSeason) && TextUtils.isEmpty(strEpisode)) {
                return null;
            } else if (!TextUtils.isEmpty(strSeason) && (TextUtils.isEmpty(strEpisode) || strSeason.equals("0"))) {
                return null;
            } else if (TextUtils.isEmpty(strSeason) && !TextUtils.isEmpty(strEpisode)) {
                return RailViewUtils.getFormattedString(R.string.programme_information_text_episode, strEpisode);
            }
            return RailViewUtils.getFormattedString(R.string.programme_information_text_season_episode_number, strSeason, strEpisode);
        } else {
            return null;
        }
    }

    @Nullable
    public String getEpisodeTitle(boolean guideAvailable) {
        // The base text depends only on the flag; VodAssetUI falls back here when its own title is
        // empty.
        return guideAvailable ? RailViewUtils.getString(R.string.programme_information_episode_title_unavailable) : null;
    }

    public int getId() {
        return mAsset.id;
    }
    @NonNull
    public String getContentId() {
        // The id as text; getWatchProgress uses it as the key into the watch-history map.
        return String.valueOf(mAsset.id);
    }

    @Nullable
    public String getInternalId() {
        return mAsset != null ? mAsset.internalId : null;
    }

    @NonNull
    public List<ContentItem> getAssets() {
        return extractAssets(getSelfOrChildren());
    }

    @NonNull
    public List<ContentAssetUI> getSelfOrChildren() {
        // Returns the stored children list itself when it is non-empty; otherwise it returns a new
        // mutable list that holds only this wrapper.
        return AppUtils2.isEmpty(children) ? new ArrayList<>(Collections.singletonList(this)) : children;
    }

    @NonNull
    public List<app.catalog.Channel> getChannelList() {
        // When nothing is stored this returns a new empty list, so adding to it does not change
        // the wrapper.
        return channels == null ? new ArrayList<app.catalog.Channel>() : channels;
    }

    @NonNull
    public List<Season> getSeasons() {
        return seasons == null ? new ArrayList<Season>() : seasons;
    }

    public String getSeriesIdOrEmpty() {
        // Returns "" only when there is no item; otherwise it returns the item's seriesId
        // unchanged.
        return mAsset == null ? "" : mAsset.seriesId;
    }

    @Nullable
    public String getSeriesIdOrNull() {
        return mAsset == null ? null : mAsset.seriesId;
    }

    public int getNumericId() {
        // Gives -1 without an item, whereas getId needs one.
        return mAsset != null ? mAsset.id : -1;
    }

    @Nullable
    public AppConfig getThirdPartyApp()
    {
        return mAsset != null ? mAsset.mThirdPartyApp : null;
    }

    @Nullable
    public String getKey()
    {
        return mTransitionName;
    }

    public boolean hasSameImageSource(@Nullable Category otherCategory) {
        // False when either category is null; otherwise the categories decide through isSameAs.
        return mCategory != null && otherCategory != null && mCategory.isSameAs(otherCategory);
    }

    public boolean hasAsset() {
        return mAsset != null;
    }

    /**
     * The asset whose programme info this one was opened from (for example the movie a bundle was
     * reached from), or null. Its bundle offers are listed first.
     */
    public transient ContentAssetUI originAsset;

    /**
     * Whether the programme info uses the ALT button lists (ProgrammeButtonLists): a blacked-out
     * asset cannot be watched here, so its purchase and recording actions lead.
     */
    public boolean hasAlternateButtons() {
        return isBlackout();
    }

    public boolean isBlackout() {
        return FeatureToggles.hasContentTag(mAsset, PlaybackFeature.BLACKOUT);
    }

    public boolean isSubscribable() {
        // For any instance that is not a FolderAssetUI this returns false.
        return (this instanceof FolderAssetUI) && ((FolderAssetUI) this).isSubscribable();
    }

    public boolean isSameAsset(@Nullable Object o)
    {
        // Compares the wrapped items with equals; it is false when either side has no item or o is
        // not a content wrapper.
        if (o instanceof ContentAssetUI) {
            return mAsset != null && ((ContentAssetUI) o).mAsset != null && mAsset.equals(((ContentAssetUI) o).mAsset);
        }
        return false;
    }

    public boolean isAssetAvailable() {
        return mAsset != null && mAsset.isAvailable();
    }

    public boolean hasContentTag(@Nullable PlaybackFeature feature) {
        Map<PlaybackFeature, Boolean> contentTags = mAsset.contentTags;
        // Needs an item; the feature must be present in the tag map and mapped to true.
        return feature != null && contentTags != null && contentTags.containsKey(feature) && contentTags.get(feature);
    }

    @NonNull
    public Pair<Boolean, Long> getWatchProgress(@Nullable Map<String, List<WatchHistoryEntry>> allWatchProgress) {
        if (allWatchProgress != null) {
            // Takes the first history entry stored under the content id and asks ProgramUtils for
            // a status, passing 0 and 95. Only a WATCHING status yields true with the entry's
            // position; every other case yields false and 0.
            WatchHistoryEntry entry = AppUtils2.firstOrNull(allWatchProgress.get(getContentId()));
            if (entry != null && ProgramUtils.getWatchStatus(null, entry.position, mAsset, 0, 95) == BookmarkWatchStatus.WATCHING) {
                return new androidx.core.util.Pair<>(true, entry.position);
            }
        }
        return new androidx.core.util.Pair<>(false, 0L);
    }

    @Nullable
    @Override
    public ImageLoader.ImageRequest resolveImage(Point[] picDimensions, ImageType preferredType, int maxWidth, int maxHeight, ImageLoader.ScaleMode scaleMode) {
        if (mAsset != null) {
            // The URL is picked by the given dimensions and preferred type; a null or unparsable
            // URL leads to a null request.
            final String picUrl = RailViewUtils.findPictureUrl(picDimensions, mAsset, preferredType);
            final Uri uri = RailViewUtils.parseUriSafe(picUrl);
            if (uri != null) {
                return new ImageLoader.UriRequest(uri, maxWidth, maxHeight, scaleMode);
            }
        }
        return null;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Both items must be present and equal, and the AssetUI equality must hold as well.
        return o instanceof ContentAssetUI && mAsset != null && ((ContentAssetUI)o).mAsset != null &&
                isSameAsset(o) && super.equals(o);
    }

    /**
     * Appends each item to the list for its internalId, so repeated items pile up in arrival
     * order. A map that was set to null is recreated first.
     */
    public void addAssetsByInternalId(List<ContentItem> assets){
        if (assets != null){
            if (assetsByInternalId == null){
                assetsByInternalId = new HashMap<>();
            }
            for (ContentItem asset : assets) {
                // This local list shadows the field; the put below is what stores a newly created
                // list.
                List<ContentItem> assetsByInternalId = this.assetsByInternalId.get(asset.internalId);
                if (assetsByInternalId ==null) {
                    assetsByInternalId = new ArrayList<>();
                }
                assetsByInternalId.add(asset);
                this.assetsByInternalId.put(asset.internalId,assetsByInternalId);
            }
        }
    }

    public void setChildren(List<ContentItem> content)
    {
        // Children are wrapped with no category, unsupported items are dropped, and the rest are
        // sorted by rank.
        setSortedChildren(ContentAssetUI.fromAssets(content, null));
    }

    @Override
    public ImageType getContentType() {
        return this.pictureFormat;
    }

    public void setSortedChildren(@Nullable List<ContentAssetUI> children)
    {
        // Sorts the caller's list in place and keeps that same list, so later changes by the
        // caller show up here. Null, empty and one-element lists are stored as they are.
        if (children != null && children.size() > 1) {
            Collections.sort(children, RankComparator.INSTANCE);
        }
        this.children = children;
    }

    @Override
    public PlayerItemType getSourceType()
    {
        // BANNER and FOLDER keep their own player type; every other picture format, poster
        // included, maps to POSTER.
        switch (getContentType()) {
            case BANNER : return PlayerItemType.BANNER;
            case FOLDER : return PlayerItemType.FOLDER;
            default : return PlayerItemType.POSTER;
        }
    }

    public void setChannels(@Nullable List<app.catalog.Channel> fh, Channel transportHandler)
    {
        List<Channel> focusHandlers = Channel.wrapAll(fh);
        // When the given channels produce no handlers, the transport handler is the single
        // fallback; with no fallback the list stays empty.
        if (focusHandlers.isEmpty() && transportHandler != null) {
            focusHandlers.add(transportHandler);
        }
        this.focusHandlers = focusHandlers;
    }

    public void setProviders(@Nullable List<app.catalog.Channel> fh)
    {
        this.altFocusHandlers = Channel.wrapAll(fh);
    }

    public void updateKey(@Nullable Category category) {
        if (category != null) {
            // A category titled "Movies" and an item with id 42 give "Movies_42"; without a
            // category the key is "42".
            mTransitionName = category.getTitle() + "_" + getId();
        } else {
            mTransitionName = "" + getId();
        }
    }

    public void setKey(String transitionName){
        // Replaces the derived key until updateKey is called again.
        mTransitionName = transitionName;
    }

    @Override
    public String getTitle()
    {
        return mAsset == null ? null : mAsset.title;
    }

    @Override
    public boolean isSelectable() {
        // True for a wrapper in an adult category, or for an item with ads enabled.
        return (mCategory != null && mCategory.isAdult()) || (mAsset != null) && mAsset != null && mAsset.isAdsEnabled();
    }

    @NonNull
    public List<FeatureToggles.PlaybackAllowance> getPlaybackAllowances() {
        // The base result is a single NOT_ALLOWED entry in an immutable list; FolderAssetUI and
        // VodAssetUI compute their own lists.
        return Collections.singletonList(FeatureToggles.PlaybackAllowance.NOT_ALLOWED);
    }

    @Nullable
    public AppConfig getSubscriptionApp(@Nullable Map<String, AppConfig> allSubscriptionApps)
    {
        // Looks up the item's subscription app name, but only for an external-subscription item
        // when the map is non-empty; otherwise it returns null.
        return mAsset != null && mAsset.isExternalSubscription() && !AppUtils2.isEmptyMap(allSubscriptionApps) ? allSubscriptionApps.get(mAsset.mSubscriptionApp) : null;
    }

    /**
     * The category supplies the image of content that is shown in its place, e.g. locked content.
     */
    @Nullable
    public Category getImageSource() {
        return mCategory;
    }

    @NonNull
    public List<ContentAssetUI> getChildren() {
        // Unlike getSelfOrChildren, this never includes the wrapper itself.
        return children == null ? new ArrayList<>() : children;
    }

    /**
     * The first channel the content is offered on, or null when it has none.
     */
    @Nullable
    public Channel getChannel() {
        return focusHandlers == null || focusHandlers.isEmpty() ? null : focusHandlers.get(0);
    }

    public int getReferenceId() {
        return getNumericId();
    }

    @NonNull
    public List<String> getTags() {
        return new ArrayList<>();
    }

    @NonNull
    public List<String> getExtraTags() {
        return new ArrayList<>();
    }

    public boolean isLive() {
        // The base is never live, so isHidden is false unless a subclass overrides this.
        return false;
    }

    /**
     * An item is on air (the on-now cards' and page badges' isHidden) while it is live.
     */
    @Override
    public boolean isHidden() {
        return isLive();
    }

    /**
     * True when the wrapped item belongs to a series; subclasses with their own series marker
     * override it.
     */
    public boolean isSeries() {
        return mAsset != null && mAsset.isSeries();
    }

    /**
     * An episode carries an episode number; -1 means unset.
     */
    public boolean isEpisode() {
        return mAsset != null && mAsset.episodeNumber != -1;
    }

    /**
     * The quality priority of the wrapped item; RankComparator puts the higher rank first.
     */
    public int getRank() {
        return ContentUtils.getQualityPriority(mAsset);
    }

    /**
     * The episode text for the episode number, or null when the number is unset.
     */
    @Nullable
    public String getEpisodeNumberText() {
        return isEpisode() ? RailViewUtils.getFormattedString(R.string.programme_information_text_episode,
                Integer.toString(mAsset.episodeNumber)) : null;
    }

    public boolean isValid() {
        return hasAsset();
    }

    @NonNull
    @Override
    public String toString() {
        return "ContentAssetUI{" +
                "asset=" + mAsset +
                ", pictureFormat=" + pictureFormat +
                '}';
    }

    public List<ContentItem> getAssetsByInternalId(ContentItem contentItem){
        if (contentItem != null && assetsByInternalId != null){
            // Null when the item or the map is null, or when no group exists for the item's
            // internalId.
            return assetsByInternalId.get(contentItem.internalId);
        }
        return null;
    }

    @Nullable
    public String getChannelKey(){
        return ProgramUtils.getChannelKey(mAsset);
    }

    /**
     * The genres joined for display, e.g. "Drama, Crime"; null without an asset or genres.
     */
    @Nullable
    public String getGenre() {
        return mAsset == null || AppUtils2.isEmpty(mAsset.genres) ? null : TextUtils.join(", ", mAsset.genres);
    }

    public List<String> getCast(){
        // Needs an item; the list is returned as the item holds it.
        return mAsset.cast;
    }

    /**
     * Kinds reported by getAssetType; VodAssetUI reports VOD and FolderAssetUI reports FOLDER.
     */
    public enum ContentType {
        VOD,
        RECORDING,
        PROGRAM,
        PURCHASE,
        FOLDER
    }
}
