/*
 * Collects the user positions returned for one media id into a positions list shared with other
 * callbacks. It emits that list once the shared pending list of media ids is empty. Each
 * UserPosition becomes a WatchHistoryEntry holding the media id, the location and the user id as a
 * string.
 */
package app.api.request;

import app.tvapi.model.PositionsResponse;
import app.tvapi.model.UserPosition;
import app.catalog.WatchHistoryEntry;
import com.android.volley.Response.Listener;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MediaPositionsCallback implements Listener {

    public final BatchCompletionCallback service;
    public final List positions;
    public final Integer mediaId;
    public final List pending;
    public final SingleEmitter emitter;

    public MediaPositionsCallback(final BatchCompletionCallback service, final List positions, final Integer mediaId, final List pending, final SingleEmitter emitter) {
        this.service = service;
        this.positions = positions;
        this.mediaId = mediaId;
        this.pending = pending;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(final Object response) {
        final PositionsResponse affected = (PositionsResponse) response;
        // Fails fast when the service's manager is null, before any entry is built.
        Objects.requireNonNull(service.manager);
        final ArrayList<WatchHistoryEntry> fetched = new ArrayList<>();
        if (affected != null) {
            final List<UserPosition> userPositions = affected.getPositions();
            if (userPositions != null) {
                for (final UserPosition userPosition : userPositions) {
                    userPosition.getLocation();
                    final WatchHistoryEntry entry = new WatchHistoryEntry();
                    entry.mediaId = String.valueOf(mediaId);
                    entry.position = userPosition.getLocation();
                    entry.profileId = String.valueOf(userPosition.getUserId());
                    fetched.add(entry);
                }
            }
        }
        // Runs even for a null response, so a failed lookup still counts as finished and adds
        // nothing.
        positions.addAll(fetched);

        // mediaId is an Integer, so List.remove(Object) is chosen and the matching id is removed
        // rather than an index. Example: with pending [5, 9], the response for 5 leaves [9] and
        // nothing is emitted. The response for 9 empties the list and emits the positions.
        pending.remove(mediaId);
        if (pending.isEmpty()) {
            emitter.onSuccess(positions);
        }
    }
}
