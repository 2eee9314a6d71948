/*
 * Finds which of a set of series ids have series recordings and posts them as an ItemsListRequest
 * of SeriesInfo. It answers with an empty list when recordings are disabled. Outside UPDATE mode,
 * and while the SERIES_RECORDINGS cache is valid, it reads the local store. Otherwise it fetches
 * recordings ordered by start time through RecordingsCallback, and applySeriesResults turns the
 * fetched items into SeriesInfo, saves them and posts the result.
 */
package app.recording.request;

import app.access.control.CacheValidity;
import app.access.control.AccessControlManager;
import app.catalog.CacheSection;
import app.catalog.SeriesInfo;
import app.content.merge.ApiRequest;
import app.db.migration.RealmManager;
import app.tvapi.model.ItemList;
import app.tvapi.model.ListItem;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingOrderField;
import app.tvapi.model.SortDirection;
import kaltura.recording.request.ItemsListRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Request: Retrieves the series recordings of the given series ids.
 */
public class SeriesRecordingRequest extends SeriesRecordingRequestBase {

    /**
     * Holds a copy of the ids passed in; a null varargs array leaves it empty.
     */
    private List<String> seriesIds;

    public SeriesRecordingRequest(String tag, ApiRequest.RequestMode mode, String... seriesIds) {
        super(tag, mode, "IsSeriesRecordingRequest", null);
        this.seriesIds = new ArrayList<>();
        if (seriesIds != null)
            this.seriesIds.addAll(Arrays.asList(seriesIds));

    }


    @Override
    public void execute() {
        super.execute();

        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
            List<SeriesInfo> seriesInfos = new ArrayList<>();
            ItemsListRequest res = new ItemsListRequest(seriesInfos);
            logSuccess(res);
            return;
        }

        boolean handled = false;
        // UPDATE mode always skips the cache and fetches from the server.
        if (!ApiRequest.RequestMode.UPDATE.equals(mMode)) {
            if (CacheValidity.isValid(CacheSection.SERIES_RECORDINGS)) {
                List<SeriesInfo> seriesInfos = RealmManager.selectSeries(seriesIds);
                ItemsListRequest res = new ItemsListRequest(seriesInfos);
                logSuccess(res);
                handled = true;
            }
        }
        if (!handled) {
            RecordedEpgOrder order = new RecordedEpgOrder();
            order.setOrderBy(RecordingOrderField.StartTime);
            order.setOrderDir(SortDirection.ASC);
            RetryingRequest request = new RetryingRequest(true, new RecordingsCallback(this, order));
            request.run();
        }
    }

    @Override
    public void onFinish() {
        ItemsListRequest res = new ItemsListRequest();
        // Failure posts an empty ItemsListRequest with the stored throwable.
        logError(res, mThrowable);
    }

    // Matches the recorded programs to the requested series, saves the matches and posts them
    public static void applySeriesResults(SeriesRecordingRequest SeriesRecordingRequest, ItemList seriesIds) {
        List<SeriesInfo> seriesInfos = new ArrayList<>();
        // A null or empty item list posts an empty success without saving or touching the cache
        // validity.
        if (seriesIds != null && !seriesIds.isEmpty()) {
            Iterator<ListItem> iterator;
            for (String seriesId : SeriesRecordingRequest.seriesIds) {
                // Each requested id scans the remaining items from the start and takes the first
                // case-insensitive match whose channel id parses as an integer.
                iterator = seriesIds.iterator();
                for (ListItem item; iterator.hasNext(); ) {
                    item = iterator.next();
                    if (seriesId.equalsIgnoreCase(item.getSeriesId())) {
                        SeriesInfo series = new SeriesInfo();
                        try {
                            series.epgChannelId = Integer.parseInt(item.getEpgChannelId());
                        } catch (Exception ignored) {
                            // An item whose channel id fails to parse is skipped but kept, and the
                            // scan moves on to the next item.
                            continue;
                        }
                        series.recordingId = item.getRecordingId();
                        series.seriesName = item.getSeriesName();
                        series.seriesId = seriesId;
                        seriesInfos.add(series);
                        // Because the matched item is removed from the given list, a repeated id
                        // takes a different item; for example, ids S1 and s1 against two S1 items
                        // give two SeriesInfo entries.
                        iterator.remove();
                        break;
                    }
                }
            }
            seriesInfos.size();
            // Saving also marks the series cache valid, even when no item matched.
            SeriesRecordingRequest.saveSeriesRecordings(seriesInfos);
        }
        SeriesRecordingRequest.logSuccess(new ItemsListRequest(seriesInfos));
    }
}
