/*
 * Converts a bookmarks response into WatchHistoryEntry records, one per bookmark that has a user.
 * It stores them through ContentUtils.addBookmarks and emits the result that the loader's manager
 * builds from the original items and those entries. A null response or null asset list yields an
 * empty entry list, which is still stored and emitted.
 */
package app.api.request;

import app.catalog.WatchHistoryEntry;
import app.settings.ContentUtils;
import app.tvapi.model.AssetBookmarks;
import app.tvapi.model.BookmarkEntry;
import app.tvapi.model.BookmarksResponse;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackPositionsListener implements com.android.volley.Response.Listener {
    public final SingleEmitter emitter;
    public final List items;
    public final PlaybackPositionsLoader service;

    @Override
    public final void onResponse(Object obj) {
        PlaybackPositionsLoader service = this.service;
        BookmarksResponse response = (BookmarksResponse) obj;
        ArrayList entries = new ArrayList<>();
        if (response != null) {
            List<AssetBookmarks> assetBookmarksList = response.getAssetsBookmarks();
            if (assetBookmarksList != null) {
                // Each asset's bookmarks are gathered into their own list before being added to
                // the overall entries.
                for (AssetBookmarks assetBookmarks : assetBookmarksList) {
                    long mediaId = assetBookmarks.getAssetId();
                    ArrayList assetEntries = new ArrayList<>();
                    for (BookmarkEntry bookmark : assetBookmarks.getBookmarks()) {
                        // Bookmarks without a user are skipped because the profile id is read from
                        // the user.
                        if (bookmark != null && bookmark.getUser() != null) {
                            WatchHistoryEntry entry = new WatchHistoryEntry();
                            // The numeric asset id is stored as a string; for example, 1234
                            // becomes "1234".
                            entry.mediaId = String.valueOf(mediaId);
                            entry.position = bookmark.getPosition();
                            entry.profileId = bookmark.getUser().getUserId();
                            assetEntries.add(entry);
                        }
                    }
                    entries.addAll(assetEntries);
                }
            }
        }
        // Storing happens before emission, so subscribers run after the bookmarks are saved.
        ContentUtils.addBookmarks(entries);
        SingleEmitter emitterImpl = this.emitter;
        emitterImpl.onSuccess(service.manager.createResult(this.items, entries));
    }

    public PlaybackPositionsListener(PlaybackPositionsLoader service, SingleEmitter emitter, List items) {
        this.service = service;
        this.emitter = emitter;
        this.items = items;
    }
}
