/*
 * Converts catalog values to and from the strings stored with them. Stream maps go through JSON
 * via JsonUtils. Everything else uses a text format in which entries are separated by ";;" and the
 * fields of an entry by "::", or a flat "::" list for plain lists. Every parser tokenizes with
 * splitString, which drops empty tokens, and quietly skips any entry whose enum names, numbers or
 * field count do not fit. Serializers put a separator after every entry, including the last, and
 * splitString ignores it on the way back.
 */
package app.migration;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import app.config.JsonUtils;
import app.catalog.AssetFile;
import app.catalog.ChannelType;
import app.catalog.ImageType;
import app.catalog.MenuItem;
import app.catalog.Picture;
import app.catalog.PlaybackFeature;
import app.catalog.RatingType;
import app.catalog.VideoQuality;
import app.init.RealmHelpers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentCodec {
    // Primary separator used for entries collections
    private static final String SEPARATOR = "::";
    // Secondary separator used for items collections
    private static final String SEPARATOR_SEC = ";;";

    // Type of the map of streams
    public static final Type contentMapType = new TypeToken<Map<VideoQuality, List<AssetFile>>>() {}.getType();

    /**
     * Builds a media map from a JSON string
     *
     * @param mediasStr the JSON that contains the data to convert
     * @return a media map instance
     */
    public static Map<VideoQuality, List<AssetFile>> parseContentMap(String mediasStr) {
        // Null or empty input gives an empty mutable map without reaching the JSON parser.
        if (TextUtils.isEmpty(mediasStr)) {
            return new HashMap<>();
        }

        return JsonUtils.fromJson(mediasStr, contentMapType);
    }

    /**
     * Creates a JSON string from a media map
     *
     * @param mediasMap the media map that contains the data to convert
     * @return a JSON representing the input media map
     */
    public static String serializeContentMap(Map<VideoQuality, List<AssetFile>> mediasMap) {
        // Null and empty maps both become "", which parseContentMap turns back into an empty map.
        if (mediasMap == null || mediasMap.isEmpty()) {
            return "";
        }

        return JsonUtils.toJson(mediasMap);
    }

    /**
     * Builds a genre list from a serialized string.
     */
    public static List<ChannelType> parseGenres(String genresStr) {
        List<ChannelType> list = new ArrayList<>();

        // Empty input, and input with no recognised constant, both yield a one-element list
        // holding UNKNOWN, so callers never get an empty list. Example: "bogus::" gives [UNKNOWN].
        if (TextUtils.isEmpty(genresStr)) {
            list.add(ChannelType.UNKNOWN);
            return list;
        }

        List<String> entries = splitString(genresStr, SEPARATOR);
        for (String entry : entries) {
            // valueOf is case-sensitive and throws for names that are not constants; such entries
            // are skipped.
            try {
                list.add(ChannelType.valueOf(entry));
            } catch (Exception e) {
            }
        }

        if (list.isEmpty()) {
            list.add(ChannelType.UNKNOWN);
        }

        return list;
    }

    /**
     * Builds a feature map from a serialized string.
     */
    public static Map<PlaybackFeature, Boolean> parseFeatureFlags(String flagsStr) {
        Map<PlaybackFeature, Boolean> flags = new HashMap<>();

        if (TextUtils.isEmpty(flagsStr)) {
            return flags;
        }

        List<String> entries = splitString(flagsStr, SEPARATOR_SEC);
        for (String entry : entries) {
            List<String> itemEntries = splitString(entry, SEPARATOR);
            // An entry needs exactly a name and a value. Because splitString drops empty tokens,
            // "NAME::" yields one token and is skipped.
            if (itemEntries.size() == 2) {
                try {
                    PlaybackFeature flag = PlaybackFeature.valueOf(itemEntries.get(0));
                    // Boolean.valueOf gives true only for "true" in any letter case, so any other
                    // text is stored as false.
                    Boolean value = Boolean.valueOf(itemEntries.get(1));
                    flags.put(flag, value);
                } catch (Exception e) {
                }
            }
        }

        return flags;
    }

    /**
     * Creates a String representing the feature map.
     */
    public static String serializeFeatureFlags(Map<PlaybackFeature, Boolean> flags) {
        StringBuilder sb = new StringBuilder();

        if (flags == null || flags.isEmpty()) {
            return "";
        }

        // Each pair is written as name::value;; in the map's iteration order; for example, one
        // entry gives "name::true;;".
        for (Map.Entry<PlaybackFeature, Boolean> entry : flags.entrySet()) {
            sb.append(entry.getKey()).append(SEPARATOR).append(entry.getValue()).append(SEPARATOR_SEC);
        }

        return sb.toString();
    }

    /**
     * Create the concatenated hash codes of nullable asset genre.
     */
    public static String genreHash(List<String> genre) {
        // Null and empty lists return a fixed marker string instead of an empty result.
        if (genre == null || genre.isEmpty()) {
            return "EMPTY_GENRE_HASH_VALUE";
        }

        StringBuilder builder = RealmHelpers.newBuilder(SEPARATOR);

        for (String g : genre) {
            // Empty genre strings are skipped. The rest contribute their String.hashCode followed
            // by "::" in list order, so the same genres in another order produce a different
            // string.
            if (TextUtils.isEmpty(g)) {
                continue;
            }

            builder.append(g.hashCode()).append(SEPARATOR);
        }

        return builder.toString();
    }

    /**
     * Parses the menu item type from a given sort order string, if any
     */
    public static MenuItem.MenuItemType parseSortOrder(String sortOrderStr) {
        // Returns null for null or empty input, and for names that are not MenuItemType constants.
        if (!TextUtils.isEmpty(sortOrderStr)) {
            try {
                return MenuItem.MenuItemType.valueOf(sortOrderStr);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Calculates the image URL map based on the passed data
     *
     * @param imageData the data that contains the images information
     * @return the image URL map
     */
    public static Map<ImageType, List<Picture>> parseImages(String imageData) {
        Map<ImageType, List<Picture>> images = new HashMap<>();

        // All nine handled types start with an empty list, so callers can get any of them without
        // a null check, even when imageData is empty.
        images.put(ImageType.POSTER, new ArrayList<Picture>());
        images.put(ImageType.BANNER, new ArrayList<Picture>());
        images.put(ImageType.FOLDER, new ArrayList<Picture>());
        images.put(ImageType.FOLDER_BACKGROUND, new ArrayList<Picture>());
        images.put(ImageType.CHANNEL_LOGO, new ArrayList<Picture>());
        images.put(ImageType.CHANNEL_LOGO_COLORED, new ArrayList<Picture>());
        images.put(ImageType.BACKGROUND, new ArrayList<Picture>());
        images.put(ImageType.CHROMECAST_BACKGROUND, new ArrayList<Picture>());
        images.put(ImageType.SPRITE, new ArrayList<Picture>());

        if (!TextUtils.isEmpty(imageData)) {
            List<String> allImages = splitString(imageData, SEPARATOR_SEC);
            for (String entry : allImages) {
                if (TextUtils.isEmpty(entry)) {
                    continue;
                }
                // The expected layout is url::width::height::ratio::type. Example:
                // "u::300::200::1.5::POSTER;;" adds a Picture with width 300, height 200 and ratio
                // 1.5 to the POSTER list. Missing fields or non-numeric sizes throw, and the outer
                // catch drops the entry. An empty field collapses in splitString, so the later
                // fields shift position.
                List<String> data = splitString(entry, SEPARATOR);
                try {
                    Picture pic = new Picture();
                    pic.url = data.get(0);
                    pic.width = Integer.parseInt(data.get(1));
                    pic.height = Integer.parseInt(data.get(2));
                    pic.ratio = Double.parseDouble(data.get(3));

                    // An unknown type name makes valueOf throw into the inner catch, and a type
                    // outside the nine cases falls through the switch. Either way the picture is
                    // not added.
                    try {
                        switch (ImageType.valueOf(String.valueOf(data.get(4)))) {
                            case POSTER:
                                images.get(ImageType.POSTER).add(pic);
                                break;
                            case BANNER:
                                images.get(ImageType.BANNER).add(pic);
                                break;
                            case FOLDER:
                                images.get(ImageType.FOLDER).add(pic);
                                break;
                            case FOLDER_BACKGROUND:
                                images.get(ImageType.FOLDER_BACKGROUND).add(pic);
                                break;
                            case BACKGROUND:
                                images.get(ImageType.BACKGROUND).add(pic);
                                break;
                            case CHROMECAST_BACKGROUND:
                                images.get(ImageType.CHROMECAST_BACKGROUND).add(pic);
                                break;
                            case CHANNEL_LOGO:
                                images.get(ImageType.CHANNEL_LOGO).add(pic);
                                break;
                            case CHANNEL_LOGO_COLORED:
                                images.get(ImageType.CHANNEL_LOGO_COLORED).add(pic);
                                break;
                            case SPRITE:
                                images.get(ImageType.SPRITE).add(pic);
                        }
                    } catch (Exception e) {
                        data.get(4);
                    }
                } catch (Exception e) {
                }
            }
        }

        return images;
    }

    /**
     * Serializes an image map into a string
     *
     * @param images the images map
     * @return the serialized string
     */
    public static String serializeImages(Map<ImageType, List<Picture>> images) {
        if (images == null) {
            return "";
        }

        // Writes each picture in the same five-field layout that parseImages reads, grouped by map
        // key in iteration order. Empty lists contribute nothing.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<ImageType, List<Picture>> entry : images.entrySet()) {
            for (Picture pic : entry.getValue()) {
                sb.append(pic.url)
                    .append(SEPARATOR)
                    .append(pic.width)
                    .append(SEPARATOR)
                    .append(pic.height)
                    .append(SEPARATOR)
                    .append(pic.ratio)
                    .append(SEPARATOR)
                    .append(entry.getKey().toString())
                    .append(SEPARATOR_SEC);
            }
        }

        return sb.toString();
    }

    /**
     * Creates a metadata map from a serialized string.
     */
    public static Map<RatingType, String> parseMetadata(String metadataStr) {
        Map<RatingType, String> metaMap = new HashMap<>();

        if (TextUtils.isEmpty(metadataStr)) {
            return metaMap;
        }

        // Uses the same two-level format as the feature flags but keeps the value as text. An
        // empty value leaves the entry with one token, so it is skipped.
        List<String> entries = splitString(metadataStr, SEPARATOR_SEC);
        for (String entry : entries) {
            List<String> itemEntries = splitString(entry, SEPARATOR);
            if (itemEntries.size() == 2) {
                try {
                    RatingType quality = RatingType.valueOf(itemEntries.get(0));
                    String value = itemEntries.get(1);
                    metaMap.put(quality, value);
                } catch (Exception e) {
                }
            }
        }

        return metaMap;
    }

    /**
     * Creates the serialized string representing a map of metadata.
     */
    public static String serializeMetadata(Map<RatingType, String> metaMap) {
        StringBuilder sb = new StringBuilder();

        if (metaMap == null || metaMap.isEmpty()) {
            return "";
        }

        for (Map.Entry<RatingType, String> entry : metaMap.entrySet()) {
            sb.append(entry.getKey()).append(SEPARATOR).append(entry.getValue()).append(SEPARATOR_SEC);
        }

        return sb.toString();
    }

    /**
     * Splits a flat "::" list and drops empty items, so splitEntries(joinEntries(["a", "", "b"]))
     * returns ["a", "b"].
     */
    public static List<String> splitEntries(String entriesString) {
        return splitString(entriesString, SEPARATOR);
    }

    public static List<String> splitString(String entriesString, String splitWith) {
        List<String> entries = new ArrayList<>();
        // Null or empty input gives an empty list.
        if (TextUtils.isEmpty(entriesString)) {
            return entries;
        }

        int prevIndex = 0;
        int indexEntry = 0;
        int separatorLength = splitWith.length();

        // split for given string and add to entries list
        while ((indexEntry = entriesString.indexOf(splitWith, prevIndex)) != -1) {
            if (prevIndex != indexEntry) {
                entries.add(entriesString.substring(prevIndex, indexEntry));
            }

            prevIndex = indexEntry + separatorLength;
        }
        // add last item
        if (prevIndex < entriesString.length()) {
            entries.add(entriesString.substring(prevIndex));
        }
        return entries;
    }

    public static String joinEntries(List<String> entries) {
        // A null list gives "". Otherwise every item, including the last, is followed by "::".
        if (entries == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (String i : entries) {
            sb.append(i).append(SEPARATOR);
        }
        return sb.toString();
    }

    public static Map<String, String> parseStringMap(String mapStr) {
        Map<String, String> map = new HashMap<>();

        if (TextUtils.isEmpty(mapStr)) {
            return map;
        }

        // Keys and values are not escaped, so an empty one or one containing a separator changes
        // the token count and the entry is dropped. Example: "a::1;;b::;;" gives only a -> 1,
        // because the "b" entry splits into a single token.
        List<String> entries = splitString(mapStr, SEPARATOR_SEC);
        for (String entry : entries) {
            List<String> itemEntries = splitString(entry, SEPARATOR);
            if (itemEntries.size() == 2) {
                try {
                    String key = itemEntries.get(0);
                    String value = itemEntries.get(1);
                    map.put(key, value);
                } catch (Exception e) {
                }
            }
        }

        return map;
    }

    public static String serializeStringMap(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();

        if (map == null || map.isEmpty()) {
            return "";
        }

        // Writes key::value;; for each entry; parseStringMap reads this back as long as no key or
        // value is empty or contains a separator.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append(SEPARATOR).append(entry.getValue()).append(SEPARATOR_SEC);
        }

        return sb.toString();
    }
}
