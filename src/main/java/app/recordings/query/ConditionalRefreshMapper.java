/*
 * Turns a ProgramListState into a Single of a SourcesRequest keyed by internal id. A failed state
 * gives a ready request that carries the error and the state's results. A successful state is
 * handed to the repository, and the flow then continues with the supplied next Single, mapped
 * through RecordsListMapper. The notify flag wraps the successful path: it deletes recordings
 * through ApiClient before processState and marks the RECORDINGS cache section valid after it.
 */
package app.recordings.query;

import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.checkout.result.state.ProgramListState;
import app.content.merge.ApiRequest;
import kaltura.recording.request.SourcesRequest;
import app.util.format.CollectionFormatter;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * apply casts its argument to ProgramListState, so any other input throws ClassCastException.
 */
public final class ConditionalRefreshMapper implements Function {

    public final RecordingRepository repository;
    public final ApiRequest.RequestMode mode;
    public final List ids;
    public final ProgramSort sort;
    public final List types;
    public final boolean notify;
    public final PaginationContext request;
    public final Single next;

    @Override
    public final Object apply(Object obj) {
        ProgramListState state = (ProgramListState) obj;
        CollectionFormatter.joinItems(ids, ChannelKeyConverter.INSTANCE);
        CollectionFormatter.joinItems((List<Enum<?>>) types, Enum::name);
        Single single;
        if (!state.success) {
            // The empty list given here is replaced by state.results two lines below, after
            // applyError has set the error fields.
            SourcesRequest result = new SourcesRequest(QueryField.InternalId, request, new ArrayList());
            repository.applyError(result, state.error, state.result);
            result.sources = state.results;
            single = new SingleJust<>(result);
        } else {
            // With notify set, the delete runs before processState writes the new state and the
            // cache is marked valid only after it. With notify false, neither step runs and
            // processState works on whatever is already stored.
            if (notify) {
                ApiClient.getInstance().deleteRecordings();
            }
            repository.processState(state);
            if (notify) {
                CacheValidity.setValidity(CacheSection.RECORDINGS);
            }
            // next is only subscribed on success, and its list becomes a request with the same
            // pagination context.
            single = next.map(new RecordsListMapper(request));
        }
        return single;
    }

    public ConditionalRefreshMapper(RecordingRepository repository, ApiRequest.RequestMode mode, List ids, ProgramSort sort, List types, boolean notify, PaginationContext request, Single next) {
        this.repository = repository;
        this.mode = mode;
        this.ids = ids;
        this.sort = sort;
        this.types = types;
        this.notify = notify;
        this.request = request;
        this.next = next;
    }
}
