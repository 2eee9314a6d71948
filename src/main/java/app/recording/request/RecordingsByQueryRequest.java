/*
 * Runs the given queries against the local database one at a time and appends each raw result to
 * one list. After the last query returns, it converts the collected rows once and delivers them in
 * a GroupListRequest. execute starts the chain at index 0, and each query's callback enters
 * onQueryResult, which either starts the next index or finishes. Subclasses can override
 * processRecordingsPage, deliverResult and deliverError to change what is built and delivered.
 */
package app.recording.request;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryBuilder;
import app.catalog.RecordingStatus;
import app.data.realm.transactions.RealmTransactionHelper;
import kaltura.recording.request.GroupListRequest;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RecordingsByQueryRequest extends SeriesRecordingRequestBase
{

    public List<QueryBuilder> queries;
    private ProgramSort sortOrder;
    private List<RecordingStatus> status;
    /**
     * Filled by processRecordingsPage from mergedResults after the final query, then delivered by
     * deliverResult.
     */
    private final List<ContentItem> mergedList = new ArrayList<>();
    /**
     * Accumulates raw rows across all queries in order. A null result adds nothing.
     */
    private List<RealmObject> mergedResults = new ArrayList<>();

    public RecordingsByQueryRequest(String tag, PaginationContext context, List<QueryBuilder> queries, ProgramSort sortOrder, List<RecordingStatus> status)
    {
        super(tag, "GetRecordingsByQueryRequest", context);
        this.queries = queries;
        this.status = status;
        this.sortOrder = sortOrder;
    }

    public final void queryAt(int index)
    {
        // With no queries, the result is delivered at once with the still-empty merged list.
        if (queries == null || queries.isEmpty())
        {
            deliverResult();
            return;
        }

        dbHelper.selectRecordingsByQuery(queries.get(index), status, sortOrder, null,
                (results, callback) -> onQueryResult(index, results, callback));
    }

    public void onQueryResult(int currentIndex, List results, RealmTransactionHelper.FinishCallback callback)
    {
        if (results != null)
        {
            mergedResults.addAll(results);
        }

        int nextIndex = currentIndex + 1;
        // Example: with three queries, indexes 0 and 1 chain to the next query, and the call for
        // index 2 processes the rows, finishes the database callback and then delivers.
        if (nextIndex == queries.size())
        {
            processRecordingsPage(mergedResults, mergedList);


            mergedList.size();
            Thread.currentThread().getId();

            context.getPageNumber();
            final int pageSize = context.pageSize;

            if (callback != null)
            {
                callback.onFinish();
            }
            deliverResult();
        }
        else
        {
            queryAt(nextIndex);
        }
    }

    public void deliverError()
    {
        logError(new GroupListRequest(queries, new ArrayList<>()), mThrowable);
    }

    public void deliverResult()
    {
        logSuccess(new GroupListRequest(queries, mergedList));
    }

    @Override
    public void execute()
    {
        super.execute();
        Thread.currentThread().getId();
        queryAt(0);
    }

    @Override
    public void onFinish()
    {
        deliverError();
    }

}
