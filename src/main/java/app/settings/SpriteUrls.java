/*
 * Builds scrubber sprite tiles, as URLs or as time windows, for a content duration. loadResolution
 * caches a resolution label and a tile size in static fields, and each method that puts the label
 * into a URL calls it first. readScrubberVersion reads a setting to choose between two paths. The
 * DEFAULT path joins a configured base path with the resource id. The METADATA path appends a
 * query from getSpriteQuery to a given scrubber URL, or passes time windows when the thumbnail API
 * is used.
 */
package app.settings;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.access.control.ApiClient;
import app.access.control.AppStrings;
import app.catalog.ContentItem;
import app.catalog.InstanceType;
import app.catalog.SpriteImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.format.PeriodFormatter;

public class SpriteUrls {

    private static final String JPG = ".jpg";

    /**
     * Static state shared by all callers; loadResolution refills it only while the label is null
     * or a size is zero or less.
     */
    public static int spriteWidth;
    public static int spriteHeight;
    public static String resolution;

    public static void loadResolution() {
        if (resolution == null || spriteHeight <= 0 || spriteWidth <= 0) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // The shorter screen side picks the tier. A 1920x1080 screen gives 1080 and the 1080p
            // tier. A 1280x720 screen gives exactly 720, which fails the strict test and gets the
            // 720p tier.
            int density = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

            if (density > 720) {
                resolution = "1080p";
                spriteWidth = 448;
                spriteHeight = 252;
            } else {
                resolution = "720p";
                spriteWidth = 298;
                spriteHeight = 168;
            }
        }
    }

    /**
     * Three slots per minute, truncated: 130 seconds gives 130/60*3 = 6.5, so 6.
     */
    public static int toSpriteSlots(long durationSeconds) {
        return (int) (durationSeconds / 60.0 * 3.0);
    }

    // Number of sprite tiles needed to cover the given duration
    public static int countTiles(long durationSeconds) {
        // Ten slots per tile plus one: 600 seconds gives 30 slots and 3.0 tiles, so 3 + 1 = 4, and
        // an exact multiple still gets the extra tile.
        return (int) (durationSeconds / 60.0 * 3.0 / 10.0) + 1;
    }

    public static List<SpriteImage> buildTiles(ScrubberVersion scrubberVersion, boolean isThumbnailApi, ContentItem contentItem, String scrubberUrl, String resourceId, long scrubberBaseTime, long durationSeconds, boolean isLiveBulk) {
        List<SpriteImage> movieSprites = new ArrayList<>();
        int countTiles = countTiles(durationSeconds);
        if (scrubberVersion == ScrubberVersion.DEFAULT) {
            // A null or empty base path yields an empty list. That happens when the feature is
            // off, no config is set, or an error occurs.
            final String scrubberBasePath = getSpriteBasePath(resourceId);

            if (!TextUtils.isEmpty(scrubberBasePath)) {
                for (int i = 0; i < countTiles; i++) {
                    // The URL takes the form base + id/resolution/id_resolution_20_PartN.jpg, with
                    // N counting from 1.
                    String url = new StringBuilder(scrubberBasePath).append(resourceId).append("/")
                            .append(resolution).append("/").append(resourceId).append("_").append(resolution)
                            .append("_20_Part").append(i + 1).append(JPG).toString();
                    movieSprites.add(new SpriteImage(i, url));
                }
            }
        } else if (scrubberVersion == ScrubberVersion.METADATA) {
            if (!TextUtils.isEmpty(scrubberUrl)) {
                loadResolution();
                for (int i = 0; i < countTiles; i++) {
                    // Each tile spans 200 units, ten slots of 20. With a base time of 1000, tile 2
                    // covers 1400 to 1600.
                    final long startTime = scrubberBaseTime + i * 20 * 10;
                    final long endTime = startTime + 200L;
                    // With the thumbnail API the tile keeps its time window and the bare scrubber
                    // URL instead of a per-page query.
                    if (isThumbnailApi) {
                        SpriteImage spriteImage = new SpriteImage(i, startTime, endTime, scrubberUrl);
                        movieSprites.add(spriteImage);
                    } else {
                        // The start time of -1 is read only when getSpriteQuery takes its LIVE
                        // branch.
                        String scrubberImageQuery = getSpriteQuery(contentItem, i, -1, isLiveBulk);
                        String url = new StringBuilder(scrubberUrl).append(scrubberImageQuery).toString();
                        SpriteImage spriteImage = new SpriteImage(i, url);
                        movieSprites.add(spriteImage);
                    }
                }
            }
        }
        return movieSprites;
    }

    public static String buildLiveSpriteUrl(String scrubberUrl, long startTime) {
        loadResolution();
        // Returns an empty string, not null, when no scrubber URL is given.
        if (!TextUtils.isEmpty(scrubberUrl)) {
            return new StringBuilder(scrubberUrl).append("&sprite=LIVE&end_time=")
                    .append(formatUtcTime(startTime)).append("&resolution=")
                    .append(resolution).toString();
        }
        return "";
    }

    public static String getSpriteQuery(ContentItem item, int pageNumber, long startTime, boolean isLiveBulk) {
        loadResolution();
        // A null item or a live-bulk request gives a LIVE query keyed by end time instead of a
        // page.
        if (item == null || isLiveBulk) {
            return new StringBuilder("&sprite=LIVE&end_time=")
                    .append(formatUtcTime(startTime)).append("&resolution=")
                    .append(resolution).toString();
        } else if (item.instanceType == InstanceType.VOD || item.instanceType == InstanceType.DOWNLOAD_VOD || item.instanceType == InstanceType.PURCHASE || item.instanceType == InstanceType.DOWNLOAD_PURCHASE) {
            // VOD and purchase types share the VOD page query, whether downloaded or not.
            return new StringBuilder("&sprite=VOD&page=").append(pageNumber).append("&resolution=")
                    .append(resolution).toString();
        } else if (item.instanceType == InstanceType.RECORDING || item.instanceType == InstanceType.DOWNLOAD_RECORDING) {
            return new StringBuilder("&sprite=NPVR&page=").append(pageNumber).append("&resolution=")
                    .append(resolution).toString();
        } else if (item.instanceType == InstanceType.PROGRAM || item.instanceType == InstanceType.DOWNLOAD_PROGRAM) {
            return new StringBuilder("&sprite=CATCHUP&page=").append(pageNumber).append("&resolution=")
                    .append(resolution).toString();
        }
        // Any other instance type gives an empty query, so callers append nothing to the scrubber
        // URL.
        return "";
    }

    public static String formatUtcTime(long startTime) {
        // A new formatter is built on each call, with its zone set to UTC so the literal Z in the
        // pattern is accurate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", AppStrings.getInstance().getLocale());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return DateTimeUtils.formatTime(startTime, sdf, TimeUnit.SECONDS);
    }

    public static ScrubberVersion readScrubberVersion() {
        int v = 0;
        // A missing or empty setting leaves v at 0, which is DEFAULT; a non-numeric value makes
        // parseInt throw NumberFormatException.
        HashMap config = (HashMap) ApiClient.getInstance().selectSettings("visual_scrubber_version");
        String value = (String) config.get("visual_scrubber_version");
        if (!TextUtils.isEmpty(value)) {
            v = Integer.parseInt(value);
        }
        return ScrubberVersion.getVisualScrubberVersion(v);
    }

    public static String getSpriteBasePath(String resourceId) {
        loadResolution();
        String basePath = null;
        try {
            // Stays null unless the preference is on, the resource id is non-empty and the setting
            // holds a path; any exception also leaves null.
            boolean isFeatureEnabled = SettingsUtils.getBooleanPref("key_settings_visual_scrubber_feature_enable", false);
            if (isFeatureEnabled && !TextUtils.isEmpty(resourceId)) {
                HashMap config = (HashMap) ApiClient.getInstance().selectSettings("scrubber_base_path_config");
                String basePathConfig = (String) config.get("scrubber_base_path_config");
                if (!TextUtils.isEmpty(basePathConfig)) {
                    basePath = basePathConfig;
                }

                // A trailing slash is added so the resource id can be appended directly; a base
                // ending in /sprites becomes /sprites/.
                if (!TextUtils.isEmpty(basePath) && !basePath.endsWith("/")) {
                    basePath += "/";
                }
            }
        } catch (Exception ex) {
        }

        return basePath;
    }

    public enum ScrubberVersion {
        DEFAULT(0),
        METADATA(1);

        private int id;

        ScrubberVersion(int id) {
            this.id = id;
        }

        /**
         * Only 1 gives METADATA; 0 and any unknown id give DEFAULT.
         */
        public static ScrubberVersion getVisualScrubberVersion(int id) {
            switch (id) {
                case 1:
                    return ScrubberVersion.METADATA;

                case 0:
                default:
                    return ScrubberVersion.DEFAULT;
            }
        }

        public int getId() {
            return id;
        }
    }
}
