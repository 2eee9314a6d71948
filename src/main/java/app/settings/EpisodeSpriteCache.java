/*
 * Holds a series item together with its seasons under Integer keys; LinkedHashMap keeps the
 * seasons in insertion order.
 */
package app.settings;

import app.catalog.ContentItem;
import app.catalog.Season;

import java.util.LinkedHashMap;
import java.util.Map;

public class EpisodeSpriteCache {

    public ContentItem seriesItem;
    public Map<Integer, Season> seasons = new LinkedHashMap<>();
}
