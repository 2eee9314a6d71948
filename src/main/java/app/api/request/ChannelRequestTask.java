/*
 * Starts a Single that fetches menu content of the given kind. On each subscription it wraps a new
 * RecordingDetailsTask, holding the manager, content kind, query, action origin and emitter, in a
 * retrying request on MenuRequestManager and executes it. That task, not this class, completes the
 * emitter.
 */
package app.api.request;

import app.settings.ProgramUtils.ActionOrigin;
import java.util.Objects;

public final class ChannelRequestTask implements io.reactivex.SingleOnSubscribe {
    public final MenuRequestManager manager;
    public final MenuRequestManager.ContentKind type;
    public final String query;
    public final ActionOrigin filter;

    public ChannelRequestTask(MenuRequestManager manager, MenuRequestManager.ContentKind type, String query, ActionOrigin filter) {
        this.manager = manager;
        this.type = type;
        this.query = query;
        this.filter = filter;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter singleEmitter) {
        MenuRequestManager manager = this.manager;
        Objects.requireNonNull(manager);
        // A new callback is built per subscription, so each subscriber gets its own emitter and
        // request.
        manager.new RetryRequest(true, new RecordingDetailsTask(manager, type, query, singleEmitter, filter), true).execute();
    }
}
