package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import app.checkout.result.state.ProgramListState;
import kaltura.recording.request.SourcesRequest;

import java.util.ArrayList;

/**
 * Follows a program-id search. A failure becomes an empty program-id source result with the error
 * applied. On success the programs are stored, then the cached single is read as program-id
 * results.
 */
public final class ProgramRefreshMapper implements g.a.u.f_2 {

    public final RecordingRepository repository;
    public final PaginationContext request;
    public final g.a.n_2 next;

    @Override
    public final Object apply(Object obj) {
        ProgramListState state = (ProgramListState) obj;
        g.a.n_2 single;
        if (!state.success) {
            SourcesRequest result = new SourcesRequest(QueryField.ProgramId, request, new ArrayList());
            repository.applyError(result, state.errorCode, state.error);
            single = new g.a.v.e.d.j_2<>(result);
        } else {
            repository.processState(state);
            single = next.e(new ProgramIdListMapper(request));
        }
        return single;
    }

    public ProgramRefreshMapper(RecordingRepository repository, PaginationContext request, g.a.n_2 next) {
        this.repository = repository;
        this.request = request;
        this.next = next;
    }
}
