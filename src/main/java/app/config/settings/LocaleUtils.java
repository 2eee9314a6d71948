package app.config.settings;

import android.text.TextUtils;

import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.catalog.ContentItem;
import app.catalog.PlaybackFeature;
import app.catalog.RatingType;

/**
 * Helpers of the catalogue mappers that turn the tag and meta values of an asset into the item's
 * genre ids, content tags and ratings.
 */
public final class LocaleUtils {

    /**
     * Prefix of the asset content tags, as in "m_catchup=1".
     */
    private static final String MEDIA_TAG_PREFIX = "m";

    private LocaleUtils() {
    }

    /**
     * Which catalogue an asset comes from; it selects the configured field names.
     */
    public enum Source {
        VOD,
        EPG
    }

    /**
     * The content tag key made of the media prefix and the given suffix, e.g. "_en" gives "m_en".
     */
    public static String resolveKey(String suffix) {
        return MEDIA_TAG_PREFIX + suffix;
    }

    /**
     * The numeric ids held by the values, each value split by the regular expression. Parts that
     * are not numbers are skipped; null values give an empty list.
     */
    public static List<Long> splitValues(List<String> values, String regex) {
        List<Long> ids = new ArrayList<>();
        if (values == null) {
            return ids;
        }
        for (String value : values) {
            if (value != null) {
                ids.addAll(toList(value.split(regex)));
            }
        }
        return ids;
    }

    /**
     * The numeric ids among the given texts, in order; texts that are not numbers are skipped.
     */
    public static List<Long> toList(String[] values) {
        List<Long> ids = new ArrayList<>();
        if (values == null) {
            return ids;
        }
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            try {
                ids.add(Long.parseLong(value.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return ids;
    }

    /**
     * The feature flags of an item from its content tag values. Each feature is looked up under
     * the content tag name configured for it (PARAM_VOD_CONTENT_TAG_&lt;FEATURE&gt; or
     * PARAM_EPG_CONTENT_TAG_&lt;FEATURE&gt;); a tag "name=1" or a bare "name" turns it on, any other
     * value of that tag turns it off. Features without a configured name are left out, and an
     * item without an id gets no flags.
     */
    public static Map<PlaybackFeature, Boolean> buildContentTags(ContentItem item, List<String> tags, Source source, boolean hasId) {
        Map<PlaybackFeature, Boolean> flags = new HashMap<>();
        if (!hasId || tags == null || tags.isEmpty()) {
            return flags;
        }
        Map<String, String> values = new HashMap<>();
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            String[] pair = tag.trim().split("=", 2);
            values.put(pair[0].trim(), pair.length > 1 ? pair[1].trim() : "1");
        }
        for (PlaybackFeature feature : PlaybackFeature.values()) {
            String name = BadgingType.getKey("PARAM_" + source.name() + "_CONTENT_TAG_" + feature.name());
            if (!TextUtils.isEmpty(name) && values.containsKey(name)) {
                flags.put(feature, "1".equals(values.get(name)) || "true".equalsIgnoreCase(values.get(name)));
            }
        }
        return flags;
    }

    /**
     * As {@link #buildContentTags} for tags joined in one text and separated by "|".
     */
    public static Map<PlaybackFeature, Boolean> buildContentTagsFromString(ContentItem item, String tags, Source source, boolean hasId) {
        return buildContentTags(item, TextUtils.isEmpty(tags) ? null : Arrays.asList(tags.split("\\|")), source, hasId);
    }

    /**
     * The ratings of an asset: its parental rating and advisory, and the IMDb and Rotten Tomatoes
     * scores found in its metas under the configured names. Empty values are left out.
     */
    public static Map<RatingType, String> buildRatings(Map<String, String> metaData, String parentalRating, String parentalAdvisory, Source source) {
        Map<RatingType, String> ratings = new HashMap<>();
        putRating(ratings, RatingType.PARENTAL_RATING, parentalRating);
        putRating(ratings, RatingType.PARENTAL_ADVISORY, parentalAdvisory);
        if (metaData != null) {
            putRating(ratings, RatingType.IMDB, metaData.get(BadgingType.getKey("PARAM_" + source.name() + "_META_KEY_IMDB")));
            putRating(ratings, RatingType.ROTTEN_TOMATOES, metaData.get(BadgingType.getKey("PARAM_" + source.name() + "_META_KEY_ROTTEN_TOMATOES")));
        }
        return ratings;
    }

    private static void putRating(Map<RatingType, String> ratings, RatingType type, String value) {
        if (!TextUtils.isEmpty(value)) {
            ratings.put(type, value);
        }
    }
}
