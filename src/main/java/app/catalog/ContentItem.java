package app.catalog;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ContentItem extends Item
{
    /**
     * Starts as an empty string, not null.
     */
    public String internalId = "";
    public String title;
    public String longDescription;
    public String releaseYear;
    public int duration;
    public List<String> director = new ArrayList<>();
    public List<String> cast = new ArrayList<>();
    public List<String> characters = new ArrayList<>();
    public String description;
    /**
     * -1 means no episode or season number.
     */
    public int episodeNumber = -1;
    public int seasonNumber = -1;
    public String country;
    public String seriesName;
    public String seriesId;
    public Map<VideoQuality, List<AssetFile>> streams = new HashMap<>();
    public Map<PlaybackFeature, Boolean> contentTags = new HashMap<>();
    public Map<String, String> unhandledTags = new HashMap<>();
    public DeepLinkInfo deepLinkInfo;
    public ContentItemType type;
    public String menuLanguage;
    public InstanceType instanceType;
    public String inclusionGroup;
    public String exclusionGroup;

    /**
     * Leaves instanceType and type null, so isDummy returns false until they are set.
     */
    public ContentItem()
    {
        this(null, null);
    }

    public ContentItem(InstanceType instanceType, ContentItemType type)
    {
        this.instanceType = instanceType;
        this.type = type;
    }

    public abstract boolean isAvailable();

    public long getStartOffset()
    {
        //Not every type has this field, overridden when it does
        return 0L;
    }

    /**
     * Delegates to getDurationMs, which gives 0 unless a subclass overrides it; the int duration
     * field is not read here.
     */
    public long getDurationMillis()
    {
        return getDurationMs();
    }

    public long getDurationMs()
    {
        return 0L;
    }

    /** Whether the item is airing now; false for items without a broadcast window. */
    public boolean isLive() {
        return false;
    }

    public abstract boolean isSeries();

    public abstract boolean isMovie();

    /**
     * Retrieves the content item designated display title
     * @return String content item title
     */
    public String getDisplayTitle()
    {
        // Title and series name joined by one space, e.g. "Pilot" and "Show" give "Pilot Show".
        return TextUtils.isEmpty(seriesName) ? title : title + " " + seriesName;
    }

    /**
     * Checks whether the content item has any deep link
     * @return bool (true if it has a deep link)
     */
    /**
     * An episode of a series carries the id of its series.
     */
    public boolean isSeriesEpisode() {
        return !TextUtils.isEmpty(seriesId);
    }

    public boolean hasDeepLink() {
        // Any platform counts here; hasDeepLinkAction only checks the Android link.
        return deepLinkInfo != null && deepLinkInfo.isAnyDeepLink();
    }

    /**
     * Checks whether the content item has an Android deep link
     * @return bool (true if it has an Android deep link)
     */
    public boolean hasDeepLinkAction()
    {
        return deepLinkInfo != null && deepLinkInfo.isDeepLinkAndroid();
    }

    /**
     * Verifies if the content is Dummy based on its type
     * @return bool (true if it's dummy)
     */
    public boolean isDummy()
    {
        return type != null && type.equals(ContentItemType.Dummy);
    }

    public int getDuration()
    {
        return duration;
    }
}
