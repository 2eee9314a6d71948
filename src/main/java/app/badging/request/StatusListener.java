/*
 * Volley listener for an asset bookmarks call: a non-null BookmarksResponse goes to
 * WatchedPositionsRequest.applyBookmarkList, while a null body just ends the owner's request with
 * onRequestDone(true).
 */
package app.badging.request;

import app.tvapi.model.BookmarksResponse;

import com.android.volley.Response;

public final class StatusListener implements Response.Listener {
    public final AssetBookmarkCallback owner;

    public StatusListener(AssetBookmarkCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object input) {
        AssetBookmarkCallback owner = this.owner;
        BookmarksResponse response = (BookmarksResponse) input;
        if (response != null) {
            WatchedPositionsRequest.applyBookmarkList(owner.request, response);
            return;
        }
        owner.request.onRequestDone(true);
    }
}
