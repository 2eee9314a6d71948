/*
 * Carries what a playback request needs about one asset: its file, channel and content item, plus
 * a set of public, mutable flags for the playback mode such as live, catchup, start over,
 * recording or download. create fills the fields that come from the file and item. The other two
 * factories call it first and then set the fields of their own mode. Fields that no factory sets
 * keep Java's zero values until a caller assigns them.
 */
package app.catalog;

public class AssetInfo {
    /**
     * Empty rather than null when no file is given, so readers of path need no null check.
     */
    public String path = "";
    public AssetFile assetFile;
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
     * Id sent to the playback context service: the channel id for live, the EPG id for catchup
     * and start over, the asset id for VOD.
     */
    public int contentId;
    public String recordingId;
    public String ownerTag;
    public String requestId;
    public String deviceType;
    public long startTime;
    public long endTime;
    public boolean isLive;
    public boolean catchup;
    public boolean catchupBlocked;
    public boolean vodCatchup;
    public boolean startOver;
    public boolean continuousRewindStartOver;
    public boolean isContinuousRewind;
    public boolean isScrub;
    public boolean isRecording;
    public boolean pvr;
    public boolean trailer;
    public boolean isProgram;
    public boolean isDownload;
    public boolean isLocalPlayback;
    public boolean isTimeShift;
    public boolean noPadding;
    public boolean seamlessBuffer;
    public boolean noSeamlessBuffer;
    public boolean checkLocation;
    public boolean authenticated;
    public boolean requiresSession;
    public boolean useStatusRequest;

    /**
     * Builds through create, then marks the info as EPG-backed with a timeline; unlike create,
     * this reads item.epgId directly, so item must not be null here.
     */
    public static AssetInfo createWithEpg(AssetFile file, ContentItem item, Channel channel, boolean restricted) {
        AssetInfo i = create(file, item, channel, restricted);
        i.epgId = item.epgId;
        i.fromEpg = true;
        i.withTimeline = true;
        return i;
    }

    /**
     * Start over plays the programme from its beginning as a time-shifted stream.
     */
    public static AssetInfo createStartOver(AssetFile file, ContentItem item, Channel channel, boolean restricted) {
        // A null item gives contentId -1 instead of failing.
        AssetInfo i = create(file, item, channel, restricted);
        i.contentId = item != null ? item.epgId : -1;
        i.startOver = true;
        i.isTimeShift = true;
        return i;
    }

    /**
     * Each value read from file or item falls back when that input is null: path and parental
     * rating to empty, duration and start offset to -1. epgId, contentId and every mode flag stay
     * at zero or false for the caller or another factory to set.
     */
    public static AssetInfo create(AssetFile file, ContentItem item, Channel channel, boolean restricted) {
        AssetInfo assetInfo = new AssetInfo();
        assetInfo.assetFile = file;
        assetInfo.path = assetInfo.assetFile != null ? assetInfo.assetFile.path : "";
        assetInfo.channel = channel;
        assetInfo.parentalRating = item != null ? item.ratings.get(RatingType.PARENTAL_RATING) : "";
        assetInfo.item = item;
        assetInfo.durationMs = item != null ? item.getDurationMs() : -1;
        assetInfo.startOffset = item != null ? item.getStartOffset() : -1;
        assetInfo.restricted = restricted;
        return assetInfo;
    }
}
