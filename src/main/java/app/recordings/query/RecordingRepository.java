package app.recordings.query;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.content.merge.ApiRequest;
import app.result.BaseResult;
import kaltura.recording.request.SourcesRequest;
import app.catalog.ContentItem;
import app.catalog.ContentKind;
import app.catalog.ErrorHolder;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryBuilder;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.catalog.sync.BaseSyncRepository;
import app.kaltura.request.ServiceLocator;
import app.checkout.result.state.ProgramListState;
import app.data.realm.mapper.RecordingRealmConverter;
import app.data.realm.transactions.RealmTransactionHelper;
import app.settings.SettingsUtils;
import app.util.format.CollectionFormatter;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingSearchBy;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import app.api.request.RecordingsApi;

/**
 * Repository for recording data.
 */
public class RecordingRepository extends BaseSyncRepository {

	/**
	 * Fetched once per repository and cast to RecordingsApi, so any other implementation fails
	 * with a ClassCastException.
	 */
	public final RecordingsApi dataSource = (RecordingsApi) ServiceLocator.getUserProvider();
	/**
	 * Read once at construction, so a later change to the feature flag does not reach an existing
	 * repository.
	 */
	public final boolean recordingsEnabled =
		AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);

	/**
	 * Load the recordings of the given series.
	 *
	 * @param refreshMode the refresh mode deciding whether the recordings are requested from the data source.
	 * @param listContext current paging state.
	 * @param sortOrder   optional sort order for the request.
	 * @param statuses    statuses to filter for, if any.
	 * @param seriesIds   the series ids to load the recordings for.
	 * @return the recordings result.
	 */
	public Single<SourcesRequest> loadRecordings(final ApiRequest.RequestMode refreshMode, final PaginationContext listContext,
												   final ProgramSort sortOrder,
												   final List<RecordingStatus> statuses,
												   final List<String> seriesIds) {
		CollectionFormatter.joinItems(seriesIds, item -> item);
		CollectionFormatter.joinItems(statuses, Enum::name);
		// Without the feature, or with null or empty series ids, no request is made and the fixed
		// result at the end is returned.
		if (recordingsEnabled && seriesIds != null && !seriesIds.isEmpty()) {
			// search against the series id
			final QueryField field = QueryField.SeriesId;
			// Built before the refresh check so the refresh path and the cached path share the
			// same paged source.
			final Single<List<ContentItem>> pagedSource = createPagedSource(listContext, field, seriesIds, sortOrder, 0, 0, statuses);
			if (shouldRefresh(refreshMode, CacheSection.RECORDINGS)) {
				// The second argument is true when no status filter was given, whether it is null
				// or empty.
				final RecordingSearchBy searchBy = SettingsUtils.mapRecordingType(field, statuses == null || statuses.isEmpty());
				final List<app.tvapi.model.RecordingStatus> apiStatuses =
					SettingsUtils.filterByGroup(searchBy, SettingsUtils.mapRecordingStatus(searchBy, statuses));
				final RecordedEpgOrder order = SettingsUtils.buildSortOrder(sortOrder);
				final int pageSize = SettingsUtils.getRecordingsPageSize(listContext.pageSize);
				final RecordingsApi source = dataSource;
				CollectionFormatter.joinItems(apiStatuses, Enum::name);
				CollectionFormatter.joinItems(seriesIds, item -> item);
				// Passes the mapped API statuses, not the caller's statuses, so a status dropped
				// by filterByGroup is not searched.
				final SingleOnSubscribe query = source.buildRecordingsRequest(apiStatuses, searchBy, order, pageSize, null, null, seriesIds);
				return new SingleCreate<>(query).flatMap(new SeriesRefreshMapper(this, listContext, pagedSource));
			}
			// without a refresh, map the paged items into the result
			return pagedSource.map(new SeriesIdListMapper(listContext));
		}
		// Returned for a disabled feature or missing series ids alike.
		return new SingleJust<>(new SourcesRequest(true));
	}


	/**
	 * Create a new paged source for the given filter parameters.
	 *
	 * @return the source.
	 */
	public final Single<List<ContentItem>> createPagedSource(PaginationContext pageParams, final QueryField fieldToFilter, List<String> filterValues, ProgramSort sortOrder, long purgeHorizon, long fetchHorizon, List<RecordingStatus> statuses) {
		// loadRecordings passes 0 for both horizons.
		final Single<List<ContentItem>> paged = new SingleCreate<List<ContentItem>>(new RecordingSyncTask(this, statuses, fieldToFilter, purgeHorizon, fetchHorizon, filterValues, sortOrder, pageParams));
		return paged;
	}


	/**
	 * Queries only the filter at currentIndex, which must be a valid index into filters;
	 * mutableCopy and the index are handed to PagedLoadCallback.
	 */
	public final void fetchRecordingAt(final RecordingsCallback listener, final PaginationContext pagingParams, final List<RealmObject> mutableCopy,
								  int currentIndex, List<QueryBuilder> filters, ProgramSort sortOrder, List<RecordingStatus> statuses) {
		// With no filters the listener gets an empty list at once and no query is sent.
		if (filters == null || filters.isEmpty()) {
			listener.onLoaded(new ArrayList<ContentItem>());
			return;
		}

		ApiClient.getInstance().selectRecordingsByQuery(filters.get(currentIndex),
			statuses, sortOrder,
			null, new PagedLoadCallback(RecordingRepository.this, mutableCopy, currentIndex, filters, listener, pagingParams, sortOrder, statuses));
	}

	/**
	 * Copies one page window of items into target, then moves on to later pages while
	 * hasPendingRange asks for more; pagingParams is advanced in place.
	 */
	public final void collectPages(PaginationContext pagingParams, List<? extends RealmObject> items, List<ContentItem> target) {
		// A null list counts as empty, so only mergeItems runs, with no recordings.
		final int size = items != null ? items.size() : 0;
		final int currentPage = pagingParams.getPageNumber();
		final int totalPageSize = pagingParams.pageSize;
		// Window start, for example page 2 with page size 20 starts at 40; with 50 items end is
		// min(50, 60) = 50, so items 40 to 49 are read.
		int itemIndex = currentPage * totalPageSize;
		final int end = Math.min(size, itemIndex + totalPageSize);
		final List<Recording> recordings = new ArrayList<>();

		if (items != null && itemIndex < size) {
			for (int i = itemIndex; i < end; i++) {
				if (i < items.size()) {
					RealmObject programRealm = items.get(i);
					// Objects that are not RecordingRealmConverter, and parses that return null,
					// are skipped, so a page can yield fewer than pageSize recordings.
					if (programRealm instanceof RecordingRealmConverter) {
						final Recording parsed = ((RecordingRealmConverter) programRealm).parseFromRealm();
						if (parsed != null) {
							recordings.add(parsed);
						}
					}

				}
			}
		}
		SettingsUtils.mergeItems(pagingParams, recordings, target);

		// Recursion stops on the first page that yields no recordings, when all content was
		// requested, or when no range is pending; each extra page adds one stack frame.
		if (!recordings.isEmpty() && !pagingParams.allContentRequested &&
			SettingsUtils.hasPendingRange(pagingParams, target.size(), pagingParams.pageSize)) {
			pagingParams.nextPage();
			collectPages(pagingParams, items, target);
		}
	}


	public interface RecordingsCallback {
		void onLoaded(List<ContentItem> recordingList);
	}


	/**
	 * Forward an error report to the API client.
	 *
	 * @param errorTag the error as tag.
	 * @param statuses the recording statuses.
	 * @param kind     the content kind.
	 */
	public void reportError(String errorTag, List<RecordingStatus> statuses, ContentKind kind) {
		ApiClient.getInstance().deleteRecordingsBySeriesIdAndSource(errorTag, statuses, kind);
	}


	/**
	 * collectPages advances pageParams, so the page number read afterwards is the last page
	 * collected, not the one passed in.
	 */
	public final List<ContentItem> buildPage(PaginationContext pageParams, List<RealmObject> data, RealmTransactionHelper.FinishCallback completion) {
		final List<ContentItem> result = new ArrayList<>();
		collectPages(pageParams, data, result);

		result.size();
		Thread.currentThread().getId();
		pageParams.getPageNumber();

		// The completion runs on the calling thread, after collection and before the list is
		// returned, and only when one is given.
		if (completion != null) {
			completion.onFinish();
		}
		return result;
	}

	/**
	 * Load the summary of all completed, ongoing and scheduled recordings.
	 *
	 * @param refreshMode the requested refresh mode.
	 * @return the recordings summary.
	 */
	public Single<RecordingsResult> fetchSummary(final ApiRequest.RequestMode refreshMode) {
		// Hits the data source only when the feature is on and shouldRefresh allows it; otherwise
		// an empty RecordingsResult is returned.
		if (recordingsEnabled && shouldRefresh(refreshMode, CacheSection.RECORDINGS)) {
			// Requests completed, ongoing and scheduled recordings with the default sort and a
			// page size derived from 50.
			return dataSource.loadRecordings(
				RecordingSearchBy.ByRecordingStatus,
					Arrays.asList(app.tvapi.model.RecordingStatus.Completed, app.tvapi.model.RecordingStatus.Ongoing, app.tvapi.model.RecordingStatus.Scheduled),
				SettingsUtils.buildSortOrder(null),
				SettingsUtils.getRecordingsPageSize(50))
				.map(new RecordingsUpdateMapper(this));
		}
		return new SingleJust<>(new RecordingsResult());
	}

	/**
	 * Store the recordings of a successful fetch.
	 *
	 * @param result the fetch result.
	 */
	public final void processState(ProgramListState result) {
		// A fetch without recordings stores nothing.
		if (result.programs != null && !result.programs.isEmpty()) {
			ApiClient.getInstance().addRecordings(result.programs);
		}
	}

	public static class RecordingsResult extends BaseResult {
		public List<ErrorHolder> recordings;
	}

}
