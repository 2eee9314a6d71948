/*
 * Reuses the sequential query flow of RecordingsByQueryRequest, but instead of building content
 * items it collects one start date per row and delivers those dates in a GroupIdsRequest. Errors
 * are still delivered as a GroupListRequest with an empty list.
 */
package app.recording.request;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryBuilder;
import app.catalog.RecordingStatus;
import app.data.realm.mapper.RecordingRealmConverter;
import kaltura.recording.request.GroupIdsRequest;
import kaltura.recording.request.GroupListRequest;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RecordingDatesByQueryRequest extends RecordingsByQueryRequest
{

    private final List<Long> recordingsDate = new ArrayList<>();

    public RecordingDatesByQueryRequest(String tag, PaginationContext context, List<QueryBuilder> queries, ProgramSort order, List<RecordingStatus> status)
    {
        super(tag, context, queries, order, status);
    }

    @Override
    public void processRecordingsPage(List<? extends RealmObject> rawRecordings, List<ContentItem> content)
    {
        if (rawRecordings == null) return;

        for (Object data : rawRecordings)
        {
            // Rows that are not RecordingRealmConverter instances are skipped silently. A null
            // page adds nothing, so the dates list can end up empty.
            if (data instanceof RecordingRealmConverter)
            {
                recordingsDate.add(((RecordingRealmConverter) data).parseRecordingStartDate());
            }
        }
    }

    @Override
    public void deliverError()
    {
        logError(new GroupListRequest(queries, new ArrayList<>()), mThrowable);
    }

    @Override
    public void deliverResult()
    {
        logSuccess(new GroupIdsRequest(queries, recordingsDate));
    }

}
