/*
 * Handles the response of a program-id recordings request. On failure it emits an empty ProgramId
 * request carrying the error. On success it lets the repository process the state and then maps
 * the next Single's list into a ProgramId request.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import app.checkout.result.state.ProgramListState;
import kaltura.recording.request.SourcesRequest;

import java.util.ArrayList;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ProgramRefreshMapper implements Function {

    public final RecordingRepository repository;
    public final PaginationContext request;
    public final Single next;

    @Override
    public final Object apply(Object obj) {
        ProgramListState state = (ProgramListState) obj;
        Single single;
        if (!state.success) {
            // Unlike ConditionalRefreshMapper, sources stay as this empty list; state.results is
            // not copied in.
            SourcesRequest result = new SourcesRequest(QueryField.ProgramId, request, new ArrayList());
            repository.applyError(result, state.error, state.result);
            single = new SingleJust<>(result);
        } else {
            // The state must be processed before next is mapped, so the results are handled before
            // the follow-up list is read.
            repository.processState(state);
            single = next.map(new ProgramIdListMapper(request));
        }
        return single;
    }

    public ProgramRefreshMapper(RecordingRepository repository, PaginationContext request, Single next) {
        this.repository = repository;
        this.request = request;
        this.next = next;
    }
}
