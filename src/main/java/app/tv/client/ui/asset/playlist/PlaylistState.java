package app.tv.client.ui.asset.playlist;

import app.catalog.ContentItem;
import app.catalog.list.ContentAssetUI;

import java.util.ArrayList;
import java.util.List;

/**
 * The items that "watch all" of a folder plays one after the other, and the one reached so far.
 */
public class PlaylistState {

    /**
     * The folder the playlist was built from.
     */
    public ContentAssetUI originalAsset;

    public List<ContentItem> contents = new ArrayList<>();

    public int position;
}
