/*
 * Resolves which of a set of programs have recordings and delivers them as a map of Recording
 * keyed by internal id through logSuccess, or as an empty ItemsMapRequest through logError. If the
 * recordings feature is off, execute returns an empty map. If the recordings cache is valid and
 * the mode is not UPDATE, it serves the answer from the local database. Otherwise it fetches by
 * program id through a retrying request, or, with no usable ids, refreshes the whole recordings
 * list and waits for the EmptyErrorResult before reading the cache again.
 */
package app.recording.request;

import android.util.Pair;

import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.content.merge.ApiRequest;
import app.data.realm.mapper.RealmMapper;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.result.EmptyErrorResult;
import app.settings.SettingsUtils;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingOrderField;
import app.tvapi.model.SortDirection;

import kaltura.recording.request.ItemsMapRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Answers which of the given programs are recorded, as a map of Recording keyed by internal id,
 * served from the local recordings cache whenever it is valid.
 */
public class IsRecordingRequest extends SeriesRecordingRequestBase {
    /**
     * Filled in step with internalIds from the same pairs, so index i of both lists comes from one
     * pair; a null varargs array leaves both lists empty.
     */
    private List<String> programIds = new ArrayList<>();
    private List<String> internalIds = new ArrayList<>();

    @SafeVarargs
    public IsRecordingRequest(String requestTag, ApiRequest.RequestMode requestMode, Pair<String, String>... programFileIdsPairs) {
        super(requestTag, requestMode, "IsRecordingRequest", null);
        if (programFileIdsPairs != null) {
            for (Pair<String, String> pair : programFileIdsPairs) {
                // Each pair's first element is the program id and its second the internal id used
                // for cache lookups.
                programIds.add(pair.first);
                internalIds.add(pair.second);
            }
        }
    }

    /**
     * Returns the field itself, so changes made by the caller show up in this request.
     */
    public static List getProgramIds(IsRecordingRequest request) {
        return request.programIds;
    }

    /**
     * Returns true only when it has delivered a result: the cached recordings whose InternalId is
     * in internalIds, keyed by internalId, even when nothing matches and the map is empty. While
     * the cache is invalid it delivers nothing and returns false, leaving the caller to fetch.
     */
    public final boolean loadCachedRecordings() {
        if (CacheValidity.isValid(CacheSection.RECORDINGS)) {
            HashMap<String, Recording> result = new HashMap<>();
            List<Recording> recordings = (ArrayList) RealmMapper.toRecordingItems(dbHelper.selectRecordings(null, QueryField.InternalId, internalIds, null));
            if (!recordings.isEmpty()) {
                for (Recording item : recordings) {
                    // If two recordings share an internal id, the later one in the list replaces
                    // the earlier.
                    result.put(item.internalId, item);
                }
            }
            logSuccess(new ItemsMapRequest(result));
            return true;
        }
        return false;
    }

    @Override
    public void execute() {
        super.execute();
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
            HashMap<String, Recording> result = new HashMap<>();
            // With recordings disabled the caller still gets a success, carrying an empty map,
            // rather than an error.
            logSuccess(new ItemsMapRequest(result));
        } else if (ApiRequest.RequestMode.UPDATE.equals(mMode) || !loadCachedRecordings()) {
            ArrayList<String> validProgramIds = new ArrayList<>();
            for (String programId : programIds) {
                // Keeps ids whose parseIntOrDefault value, with default 0, is above zero; for
                // example "42" is kept while "0" and "-7" are dropped.
                if (SettingsUtils.parseIntOrDefault(programId, 0) > 0) {
                    validProgramIds.add(programId);
                }
            }
            if (validProgramIds.isEmpty()) {
                // No usable program ids: refresh the whole recordings list and wait for its result event
                EventDispatcher.registerOnce(this);
                PaginationContext requestContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
                List<RecordingStatus> recordingStatuses = Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing, RecordingStatus.Scheduled);
                // Passing mTag as the tag is what lets onEventBackgroundThread recognise this
                // refresh's result by its message.
                RecordingsRequest recordingsRequest = new RecordingsRequest(mTag, requestContext, recordingStatuses, ProgramSort.START_DATE_DESC, ApiRequest.RequestMode.UPDATE, null);
                EventDispatcher.enqueueRequest(recordingsRequest);
            } else {
                RecordedEpgOrder sortOrder = new RecordedEpgOrder();
                sortOrder.setOrderBy(RecordingOrderField.StartTime);
                sortOrder.setOrderDir(SortDirection.ASC);
                // Valid program ids are fetched remotely, ordered by start time ascending, and the
                // callback is given this request.
                RetryingRequest retryingRequest = new RetryingRequest(true, new RecordingsFetchCallback(this, sortOrder));
                retryingRequest.run();
            }
        }
    }

    @Override
    public void onFinish() {
        // Drops any subscription left by the refresh path and reports an empty map with the stored
        // throwable.
        EventDispatcher.unregister(this);
        logError(new ItemsMapRequest(), mThrowable);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyErrorResult emptyErrorResult) {
        // Only the refresh's own result, which carries this request's tag, is handled.
        if (!mTag.equals(emptyErrorResult.message)) {
            return;
        }
        // Because of the short circuit, the cache is read only after a successful refresh; a
        // failed refresh, or a cache still invalid afterwards, ends in an error with an empty map.
        if (!emptyErrorResult.success || !loadCachedRecordings()) {
            logError(new ItemsMapRequest(), mThrowable);
        }
        // Unregisters only after this request's own event; unrelated events return above and keep
        // the subscription.
        EventDispatcher.unregister(this);
    }
}
