/*
 * Mutable holder of content items, channels and error holders for playback, with a sprite cache
 * derived from the content list.
 */
package app.catalog2;

import app.catalog.ErrorHolder;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.List;

public class PlaybackAssets {

    public boolean changed;
    public List<app.catalog.ContentItem> assetList = new ArrayList<>();
    public app.settings.EpisodeSpriteCache channelInfo = new app.settings.EpisodeSpriteCache();
    public List<app.catalog.Channel> pendingAssets = new ArrayList<>();
    public final List<ErrorHolder> assetsBuffer = new ArrayList<>();

    /**
     * Replaces the list and rebuilds channelInfo from it, so set items through here to keep the
     * two in step.
     */
    public void setAssetList(List<app.catalog.ContentItem> items) {
        assetList = items;
        channelInfo = ContentUtils.createSpriteCache(assetList);
    }
}
