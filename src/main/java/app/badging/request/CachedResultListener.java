/*
 * Volley success listener for a media positions call: a non-null PositionsResponse goes, with the
 * stored request code, to WatchedPositionsRequest.applyMediaBookmarks on the owner's request.
 */
package app.badging.request;

import app.tvapi.model.PositionsResponse;

import com.android.volley.Response;

public final class CachedResultListener implements Response.Listener {
    public final MediaBookmarkCallback owner;
    public final Integer requestCode;

    public CachedResultListener(MediaBookmarkCallback owner, Integer requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(Object input) {
        MediaBookmarkCallback owner = this.owner;
        Integer requestCode = this.requestCode;
        PositionsResponse response = (PositionsResponse) input;
        if (response != null) {
            WatchedPositionsRequest.applyMediaBookmarks(owner.request, requestCode, response);
            return;
        }
        // A null body counts as failure here, unlike the asset and NPVR listeners, which finish
        // with true.
        owner.request.onRequestDone(false);
    }
}
