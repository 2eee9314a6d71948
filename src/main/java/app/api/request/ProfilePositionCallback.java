/*
 * Records one media's watch position for the session's site guid into a positions list shared with
 * other callbacks. It emits that list once the shared pending list is empty.
 */
package app.api.request;

import app.session.model.GatewayInitObj;
import app.tvapi.model.MediaLocation;
import app.catalog.WatchHistoryEntry;
import com.android.volley.Response.Listener;
import io.reactivex.SingleEmitter;

import java.util.List;

public final class ProfilePositionCallback implements Listener {

    public final String mediaId;
    public final GatewayInitObj session;
    public final List positions;
    public final List pending;
    public final SingleEmitter emitter;

    public ProfilePositionCallback(final String mediaId, final GatewayInitObj session, final List positions, final List pending, final SingleEmitter emitter) {
        this.mediaId = mediaId;
        this.session = session;
        this.positions = positions;
        this.pending = pending;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(final Object response) {
        final MediaLocation location = (MediaLocation) response;

        // A null response adds no entry but still counts the media as finished below.
        if (location != null) {
            final WatchHistoryEntry entry = new WatchHistoryEntry();
            entry.profileId = session.getSiteGuid();
            entry.position = location.getLocationSec();
            entry.mediaId = mediaId;

            positions.add(entry);
        }

        // mediaId is a String, so remove(Object) drops only the first equal entry. A media id
        // listed twice in pending needs two responses before the list can empty.
        pending.remove(mediaId);
        if (pending.isEmpty()) {
            // Emitted only by the callback that empties pending, so each of the others returns
            // without emitting.
            emitter.onSuccess(positions);
        }
    }
}
