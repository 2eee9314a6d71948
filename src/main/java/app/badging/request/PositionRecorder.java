/*
 * Volley listener for one NPVR media's playback location. When a MediaLocation arrives, it builds
 * a WatchHistoryEntry with the profile's site guid, the media id and the position in seconds. It
 * adds that entry to the owner request's network bookmark list and then completes the request.
 */
package app.badging.request;

import app.catalog.WatchHistoryEntry;
import app.session.model.GatewayInitObj;
import app.tvapi.model.MediaLocation;

import com.android.volley.Response;

public final class PositionRecorder implements Response.Listener {
    public final NpvrBookmarkCallback owner;
    public final String mediaId;
    public final GatewayInitObj profile;

    public PositionRecorder(NpvrBookmarkCallback owner, String mediaId, GatewayInitObj profile) {
        this.owner = owner;
        this.mediaId = mediaId;
        this.profile = profile;
    }

    @Override
    public final void onResponse(Object input) {
        NpvrBookmarkCallback owner = this.owner;
        String mediaId = this.mediaId;
        GatewayInitObj profile = this.profile;
        MediaLocation response = (MediaLocation) input;
        if (response != null) {
            WatchedPositionsRequest.getProfileId(owner.request);
            WatchHistoryEntry entry = new WatchHistoryEntry();
            entry.profileId = profile.getSiteGuid();
            entry.position = response.getLocationSec();
            entry.mediaId = mediaId;
            WatchedPositionsRequest.getNetworkBookmarks(owner.request).add(entry);
        }
        // Completion is reported as success even for a null body, so a missing location just
        // leaves no entry for that media.
        owner.request.onRequestDone(true);
    }
}
