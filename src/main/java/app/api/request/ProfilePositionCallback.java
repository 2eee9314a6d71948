package app.api.request;

import app.session.model.InitObj2;
import app.tvapi.model.MediaLocation;
import app.catalog.WatchHistoryEntry;
import e.b.b.l_2.b_2;
import g.a.o_2;
import g.a.v.e.d.a.a_2;

import java.util.List;

public final class ProfilePositionCallback implements b_2 {

    public final String mediaId;
    public final InitObj2 session;
    public final List positions;
    public final List pending;
    public final o_2 emitter;

    public ProfilePositionCallback(final String mediaId, final InitObj2 session, final List positions, final List pending, final o_2 emitter) {
        this.mediaId = mediaId;
        this.session = session;
        this.positions = positions;
        this.pending = pending;
        this.emitter = emitter;
    }

    /**
     * Works like MediaPositionsCallback: the shared positions list is emitted once pending becomes
     * empty.
     */
    @Override
    public final void a(final Object response) {
        final MediaLocation location = (MediaLocation) response;

        if (location != null) {
            final WatchHistoryEntry entry = new WatchHistoryEntry();
            // The profile id comes from the session, not from the response.
            entry.profileId = session.getSiteGuid();
            entry.position = location.getLocationSec();
            entry.mediaId = mediaId;

            positions.add(entry);
        }

        // Runs for null responses too, so a missing location still counts as answered.
        pending.remove(mediaId);
        if (pending.isEmpty()) {
            ((a_2) emitter).b(positions);
        }
    }
}
