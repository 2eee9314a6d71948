package app.catalog;

public class AssetInfo {
    public String path = "";
    public AssetFile file;
    public Channel channel;
    public ContentItem item;
    public String title;
    public boolean withTimeline;
    public long durationMs;
    public long startOffset;
    public boolean restricted;
    public boolean locked;
    public boolean recordable;
    public boolean playable;
    public boolean catchupAvailable;
    public int epgId;
    public boolean pinned;
    public boolean hidden;
    public boolean fromEpg;
    public String parentalRating;
    public boolean ppv;
    public boolean adult;
    public boolean free;

    /**
     * Item must not be null here, because epgId is read from it.
     */
    public static AssetInfo createWithEpg(AssetFile file, ContentItem item, Channel channel, boolean restricted) {
        AssetInfo i = create(file, item, channel, restricted);
        i.epgId = item.epgId;
        i.fromEpg = true;
        i.withTimeline = true;
        return i;
    }

    /**
     * A null file gives an empty path. A null item gives an empty rating and -1 for both duration
     * and start offset.
     */
    public static AssetInfo create(AssetFile file, ContentItem item, Channel channel, boolean restricted) {
        AssetInfo assetInfo = new AssetInfo();
        assetInfo.file = file;
        assetInfo.path = assetInfo.file != null ? assetInfo.file.path : "";
        assetInfo.channel = channel;
        assetInfo.parentalRating = item != null ? item.ratings.get(RatingType.PARENTAL_RATING) : "";
        assetInfo.item = item;
        assetInfo.durationMs = item != null ? item.getDurationMs() : -1;
        assetInfo.startOffset = item != null ? item.getStartOffset() : -1;
        assetInfo.restricted = restricted;
        return assetInfo;
    }
}
