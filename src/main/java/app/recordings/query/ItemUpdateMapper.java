/*
 * Chooses the follow-up Single after an item operation and ignores its input. With a series id it
 * reloads that series' recordings in UPDATE mode and passes the stored item through; without one
 * it emits the item at once.
 */
package app.recordings.query;

import android.text.TextUtils;

import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import kaltura.recording.request.RecordSeriesByProgramId;

import java.util.Collections;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ItemUpdateMapper implements Function {

    public final String seriesId;
    public final RecordingRepository repository;
    public final PaginationContext request;
    public final RecordSeriesByProgramId item;

    @Override
    public final Object apply(Object obj) {
        Single single;
        // A null or empty seriesId skips the reload.
        if (!TextUtils.isEmpty(seriesId)) {
            // Only the single series id is given, and both filter arguments are null.
            single = repository.loadRecordings(ApiRequest.RequestMode.UPDATE, request, null, null,
                    Collections.singletonList(seriesId)).map(new ResultPassthrough(item));
        } else {
            // A null item fails here with NullPointerException and the given message, instead of
            // inside SingleJust.
            Objects.requireNonNull(item, "item is null");
            single = new SingleJust<>(item);
        }
        return single;
    }

    public ItemUpdateMapper(String seriesId, RecordingRepository repository, PaginationContext request, RecordSeriesByProgramId item) {
        this.seriesId = seriesId;
        this.repository = repository;
        this.request = request;
        this.item = item;
    }
}
