/*
 * Recordings requests built on the request manager and tagged RecordingsAPI. loadRecordings wraps
 * the ParallelFetchAction from buildRecordingsRequest in a Single. fetchRecordings runs one page:
 * a retry request whose session step sends a RecordingsRequest with the status, paging, order and
 * filters, and hands the response to PagedRecordingsStep. On a page error, a message holder is
 * added to the RecordingsAccumulator passed in as the callback.
 */
package app.api.request;

import app.checkout.payment.tag.TagJ;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.catalog.ErrorHolder;
import app.catalog.Recording;
import app.checkout.result.state.ProgramListState;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingSearchBy;
import app.tvapi.model.RecordingStatus;
import app.util.format.CollectionFormatter;

import api.requests.lists.RecordingsRequest;

import java.util.List;
import java.util.Objects;

public class RecordingsApi extends KalturaRequestManager implements TagJ
{
    /**
     * Only the statuses, search mode, order and limit are forwarded; the user, provider and
     * list-type filters are passed as null.
     */
    public io.reactivex.Single<ProgramListState> loadRecordings(final RecordingSearchBy searchBy, List<RecordingStatus> statuses, final RecordedEpgOrder order, final int limit)
    {
        CollectionFormatter.joinItems(statuses, Enum::name);
        return new io.reactivex.internal.operators.single.SingleCreate<>(buildRecordingsRequest(statuses, searchBy, order, limit, null, null, null));
    }

    public final void fetchRecordings(final RecordingsApi.RecordingsCallback callback, final List<Recording> recordings, final RecordingStatus status, final RecordingSearchBy searchBy, final RecordedEpgOrder order, final int offset, final int limit, final List<String> userDsId, final List<String> provId, final List<String> listType)
    {
        if (recordings != null) {
            recordings.size();
        }
        CollectionFormatter.joinItems(userDsId, StringConverter.STRING_CONVERTER);
        CollectionFormatter.joinItems(provId, StringElementFormatter.INSTANCE);
        CollectionFormatter.joinItems(listType, StringConverter2.instance);
        new KalturaRequestManager.RetryRequest(true, new RecordingsPageStep()
        {
            @Override
            public void onError(Exception error)
            {
                Objects.requireNonNull(RecordingsApi.this);
                // The callback must be a RecordingsAccumulator, because this cast throws
                // ClassCastException for any other implementation when a page fails.
                RecordingsAccumulator accumulator = (RecordingsAccumulator) callback;
                Objects.requireNonNull(accumulator);
                ErrorHolder errorHolder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_RECORDINGS, null);
                accumulator.results.add(errorHolder);
                // Only the call that brings the counter to zero completes the emitter. Starting at
                // 3, the third decrement emits, and the first two only add their holder.
                if (accumulator.remaining.decrementAndGet() == 0)
                {
                    ProgramListState programListState = new ProgramListState();
                    programListState.success = false;
                    programListState.error = error;
                    programListState.result = errorHolder;
                    // results is the whole shared list, not only this page's error.
                    programListState.results = accumulator.results;
                    accumulator.callback.onSuccess(programListState);
                }
            }

            @Override
            public void onSuccess(KalturaRequestManager.RetryRequest request)
            {
                Objects.requireNonNull(RecordingsApi.this);
                GatewayInitObj initObj  = AppUtils2.createInitObj(false, "RecordingsAPI", true);
                // The request asks for limit items starting at offset. PagedRecordingsStep
                // receives this step together with the same paging, status, order and filter
                // values.
                RecordingsRequest recordingsRequest = RecordingsRequest.create(initObj, limit, offset, searchBy, 0, status, userDsId, provId, listType, null, order, new PagedRecordingsStep(this, limit, status, recordings, offset, callback, searchBy, order, userDsId, provId, listType), request);
                recordingsRequest.setCacheTtl(CacheValidity.getPropertyInt(recordingsRequest.requestName));
                RecordingsApi.this.executeWithCache(recordingsRequest, recordingsRequest.cacheTtl, true);
            }
        }, true).execute();
    }

    public final io.reactivex.SingleOnSubscribe<ProgramListState> buildRecordingsRequest(List<RecordingStatus> statuses, RecordingSearchBy searchBy, RecordedEpgOrder order, int limit, List<String> userDsId, List<String> provId, List<String> listType)
    {
        CollectionFormatter.joinItems(statuses, Enum::toString);
        CollectionFormatter.ElementFormatter formatter = new CollectionFormatter.ElementFormatter<String>()
        {
            @Override
            public String format(String string)
            {
                return string.toString();
            }
        };
        CollectionFormatter.joinItems(userDsId, formatter);
        CollectionFormatter.joinItems(provId, formatter);
        CollectionFormatter.joinItems(listType, formatter);
        // ParallelFetchAction receives the whole statuses list together with the shared search,
        // order, limit and filter arguments.
        return new ParallelFetchAction( RecordingsApi.this, statuses, searchBy, order, limit, userDsId, provId, listType);
    }

    @Override
    public String getTag()
    {
        return "RecordingsAPI";
    }

    /**
     * Marker type with no methods; the page error handler casts it to RecordingsAccumulator to
     * reach its state.
     */
    public interface RecordingsCallback
    {
    }

    /**
     * The session step of one recordings page; the page handler reaches the API through it.
     */
    public abstract class RecordingsPageStep implements KalturaRequestManager.RequestCallback
    {
        /**
         * Refers to the enclosing RecordingsApi instance, fixed when the step is created.
         */
        public final RecordingsApi api = RecordingsApi.this;
    }
}
