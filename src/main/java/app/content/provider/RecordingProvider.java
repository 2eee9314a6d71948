/*
 * Offers three recording queries. Each one creates a new RecordingRepository per call and returns
 * a Single of SourcesRequest. When recordings are disabled, loadRecordings and
 * loadRecordingsSummary emit a prebuilt result at once instead of querying. loadRecordings builds
 * a paged source for internal ids and maps it directly, or, when the recordings cache needs a
 * refresh, first loads from the data source and passes both to ConditionalRefreshMapper.
 * loadRecordingsSummary fetches the summary and maps it with the filter, order and statuses;
 * loadRecordingsPage delegates to the repository.
 */
package app.content.provider;

import app.api.request.RecordingsApi;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryBuilder;
import app.catalog.QueryField;
import app.catalog.RecordingStatus;
import app.content.merge.ApiRequest;
import app.data.handler.PurchaseHandler;
import app.recordings.query.ConditionalRefreshMapper;
import app.recordings.query.GuideKeyConverter;
import app.recordings.query.InternalIdListMapper;
import app.recordings.query.RecordingRepository;
import app.recordings.query.RecordingsResultMapper;
import app.recordings.query.SeriesIdKeyConverter;
import kaltura.recording.request.SourcesRequest;
import app.settings.SettingsUtils;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingSearchBy;
import app.util.format.CollectionFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads recordings through the recordings repository.
 */
public class RecordingProvider implements PurchaseHandler {

    /**
     * Method loads recordings for the given ids
     */
    public io.reactivex.Single<SourcesRequest> loadRecordings(ApiRequest.RequestMode requestMode, PaginationContext pagination, ProgramSort orderType,
                                            List<RecordingStatus> statuses, List<String> ids) {
        RecordingRepository repository = new RecordingRepository();
        CollectionFormatter.joinItems(ids, GuideKeyConverter.INSTANCE);

        CollectionFormatter.joinItems(statuses, RecordingStatus::name);
        io.reactivex.Single<SourcesRequest> result;
        // Null or empty ids take the same short path as disabled recordings, so no request is
        // made.
        if (!repository.recordingsEnabled || (ids == null) || ids.isEmpty()) {
            SourcesRequest src = new SourcesRequest(true);
            result = new io.reactivex.internal.operators.single.SingleJust<>(src);

        } else {
            //source observable for the given ids
            QueryField queryField = QueryField.InternalId;
            // The source is built before the refresh decision so both branches can use it. In the
            // refresh branch it is handed to ConditionalRefreshMapper rather than subscribed here.
            io.reactivex.Single source = repository.createPagedSource(pagination, queryField, ids, orderType, 0, 0, statuses);
            // When no refresh is needed for this request mode, only the paged source is used, and
            // InternalIdListMapper maps its result with the same pagination.
            if (!repository.shouldRefresh(requestMode, CacheSection.RECORDINGS)) {
                result = source
                        .map(new InternalIdListMapper(pagination));

            } else {
                // With no statuses requested, removePaging is true when the search type is mapped.
                boolean removePaging = (statuses == null) || statuses.isEmpty();
                RecordingSearchBy searchType = SettingsUtils.mapRecordingType(queryField, removePaging);
                List<app.tvapi.model.RecordingStatus> recordingStatuses = SettingsUtils.mapRecordingStatus(searchType, statuses);
                int validStatusSize = (recordingStatuses != null) ? recordingStatuses.size() : 0;
                // This is true when the mapped statuses number exactly as many as all valid
                // statuses; a null mapping counts as 0.
                boolean onlyValidStatuses = (validStatusSize == app.tvapi.model.RecordingStatus.countValidStatusSize());

                CollectionFormatter.joinItems(ids, SeriesIdKeyConverter.INSTANCE);
                CollectionFormatter.joinItems(statuses, (recordingStatus) -> recordingStatus.name());

                RecordingsApi provider = repository.dataSource;
                List<app.tvapi.model.RecordingStatus> statusList = SettingsUtils.filterByGroup(searchType, recordingStatuses);
                RecordedEpgOrder order = SettingsUtils.buildSortOrder(orderType);
                // The page size sent to the data source is derived from the pagination's page size
                // rather than passed through unchanged.
                int pageSize = SettingsUtils.getRecordingsPageSize(pagination.pageSize);
                io.reactivex.Single<SourcesRequest> observable = provider
                        .loadRecordings(searchType, statusList, order, pageSize)
                        .flatMap(new ConditionalRefreshMapper(repository, requestMode, ids, orderType, statuses, onlyValidStatuses, pagination, source));
                result = observable;
            }
        }

        return result;
    }

    /**
     * Method loads recordings summary
     */
    public io.reactivex.Single<SourcesRequest> loadRecordingsSummary(ApiRequest.RequestMode requestMode, PaginationContext pagination, List<QueryBuilder> filter,
                                                   ProgramSort order, List<RecordingStatus> status) {
        RecordingRepository repository = new RecordingRepository();

        io.reactivex.Single<SourcesRequest> result;
        if (!repository.recordingsEnabled) {
            // The disabled summary is an empty list at the current page number, so pagination must
            // not be null here.
            SourcesRequest src = new SourcesRequest(null, pagination, pagination.getPageNumber(), new ArrayList());
            result = new io.reactivex.internal.operators.single.SingleJust<>(src);
        } else {
            // The summary is fetched first; RecordingsResultMapper then applies the filter, order
            // and statuses to it.
            result = repository.fetchSummary(requestMode)
                    .flatMap(new RecordingsResultMapper(repository, pagination, filter, order, status));
        }

        return result;
    }

    /**
     * Method loads recordings without a sort order
     */
    public io.reactivex.Single<SourcesRequest> loadRecordingsPage(ApiRequest.RequestMode requestMode, PaginationContext pagination, ProgramSort order, List<RecordingStatus> statuses, List<String> programs) {
        RecordingRepository repository = new RecordingRepository();
        // The repository's own loadRecordings receives null as the sort order.
        return repository.loadRecordings(requestMode, pagination, null, statuses, programs);
    }
}
