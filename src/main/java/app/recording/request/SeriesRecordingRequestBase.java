/*
 * Shared base for series recording requests. It starts a recordings or series lookup on the event
 * bus and routes the answer to a RecordingCallback. It also pages recordings from a local result
 * list into the merged asset list, and writes recordings and series to the database while marking
 * their cache sections valid. The two starter methods record the tag of the request they queue in
 * operationId, and the two bus handlers act only on events whose message equals that tag.
 */
package app.recording.request;

import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.CacheSection;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.catalog.SeriesInfo;
import app.content.merge.ApiRequest;
import app.content.merge.ChannelLogoMerger;
import app.data.realm.mapper.RecordingRealmConverter;
import app.result.EmptyErrorResult;
import app.catalog.ProgramSort;
import app.settings.SessionUtils;
import kaltura.recording.request.ItemsListRequest;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base logic for retrieving series recordings
 */
public abstract class SeriesRecordingRequestBase extends ChannelLogoMerger {

    /**
     * Receives the outcome of fetchSeriesRecordings or checkSeriesRecording; onSuccess gets null
     * or the ItemsListRequest event.
     */
    public interface RecordingCallback {
        void onSuccess(Object result);
        void onError();
    }


    /**
     * Tag of the request last started here; a second start replaces both it and the callback, so
     * only the latest answer is delivered.
     */
    private String operationId;
    /**
     * CancelSeriesCallback adds the tags of its delete requests here.
     */
    public List<String> requestTags = new ArrayList<>();
    private RecordingCallback callback;


    public void fetchSeriesRecordings(String seriesId, RecordingCallback callback, List<RecordingStatus> statusList) {
        this.callback = callback;
        // Asks for all content across every parental option type, sorted by start date ascending.
        PaginationContext context = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values())); // retrieve all
        RecordingsRequest request = new RecordingsRequest(SessionUtils.generateTag(), QueryField.SeriesId, Collections.singletonList(seriesId),
                ProgramSort.START_DATE_ASC, ApiRequest.RequestMode.UPDATE, statusList, context, null);
        operationId = request.mTag;
        EventDispatcher.enqueueRequest(request);
    }

    public void checkSeriesRecording(String seriesId, RecordingCallback callback) {
        this.callback = callback;
        SeriesRecordingRequest request = new SeriesRecordingRequest(SessionUtils.generateTag(), ApiRequest.RequestMode.UPDATE, seriesId);
        operationId = request.mTag;
        EventDispatcher.enqueueRequest(request);
    }

    public SeriesRecordingRequestBase(String operationId, String requestName) {
        super(operationId, requestName, null);
    }

    public SeriesRecordingRequestBase(String operationId, ApiRequest.RequestMode mode, String requestName, PaginationContext context) {
        super(operationId, mode, requestName, context);
    }

    public SeriesRecordingRequestBase(String operationId, String requestName, PaginationContext context) {
        super(operationId, requestName, context);
    }

    public void processRecordingsPage(List<? extends RealmObject> items, List<ContentItem> results) {
        int size = (items != null) ? items.size() : 0;
        int pageNumber = context.getPageNumber();
        // Takes the slice for the current page; for example, 45 items with page size 20 on page 2
        // give indexes 40 to 44.
        int startIndex = pageNumber * context.pageSize;
        int endIndex = Math.min(size, startIndex + context.pageSize);
        List<Recording> recordings = new ArrayList<>();

        Object item;
        if (startIndex < size) {
            for (int i = startIndex; i < endIndex; i++) {
                item = items.get(i);
                // Items that are not RecordingRealmConverter instances, and conversions that
                // return null, are left out.
                if (item instanceof RecordingRealmConverter) {
                    Recording recording = ((RecordingRealmConverter) item).parseFromRealm();
                    if (recording != null)
                        recordings.add(recording);
                }
            }
        }
        mergeAssets(recordings, results);

        // keeps paging while the page had recordings and more results are needed
        if (!recordings.isEmpty() && !context.allContentRequested
                && shouldLoadMore(results.size(), context.pageSize)) {
            // nextPage changes the shared context, so a later call starts from the page reached
            // here; a page past the end yields no recordings and ends the recursion.
            context.nextPage();
            processRecordingsPage(items, results);
        }
    }

    public void saveRecordings(List<Recording> recordings, boolean isValid) {
        if (recordings != null) {
            recordings.size();
        }
        if (recordings != null && !recordings.isEmpty())
            dbHelper.addRecordings(recordings);
        // The recordings cache is marked valid only when the caller asks for it, even if the list
        // was null or empty.
        if (isValid)
            CacheValidity.setValidity(CacheSection.RECORDINGS);
    }

    public void saveSeriesRecordings(List<SeriesInfo> seriesInfos) {
        // The list must not be null, and the series cache is marked valid even when it is empty.
        seriesInfos.size();
        if (!seriesInfos.isEmpty())
            dbHelper.addSeries(seriesInfos);
        CacheValidity.setValidity(CacheSection.SERIES_RECORDINGS);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyErrorResult event) {
        // A matching EmptyErrorResult reports success with a null result.
        if (operationId != null && operationId.equals(event.message)) {
            if (event.success)
                callback.onSuccess(null);
            else callback.onError();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemsListRequest event) {
        if (operationId == null || !operationId.equals(event.message))
            return;
        if (event.success)
            callback.onSuccess(event);
        else callback.onError();
    }
}
