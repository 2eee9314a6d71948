/*
 * Turns a recordings summary result into the Single of SourcesRequest that callers receive. On
 * success it runs the paged filter query and wraps the items it loads. On failure it builds an
 * error result at once.
 */
package app.recordings.query;

import kaltura.recording.request.SourcesRequest;
import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryBuilder;
import app.catalog.RecordingStatus;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

public final class RecordingsResultMapper implements Function<RecordingRepository.RecordingsResult, Single<SourcesRequest>> {
	public final RecordingRepository repository;

	public final PaginationContext params;
	public final List<QueryBuilder> filters;
	public final ProgramSort sortOrder;
	public final List<RecordingStatus> statuses;

	public RecordingsResultMapper(RecordingRepository recordingRepository, PaginationContext pageParams, List<QueryBuilder> filters, ProgramSort sortOrder, List<RecordingStatus> statuses) {
		this.repository = recordingRepository;
		this.params = pageParams;
		this.filters = filters;
		this.sortOrder = sortOrder;
		this.statuses = statuses;
	}

	@Override
	public final Single<SourcesRequest> apply(RecordingRepository.RecordingsResult seriesSummaryResponse) {
		Single<SourcesRequest> sourcesRequest;
		// Only the success flag picks the branch, and a failed summary never starts the filter
		// query.
		if (seriesSummaryResponse.success) {
			// first build the paged source, then map the loaded items into the result
			final PagedRecordingsOnSubscribe seriesExecution = new PagedRecordingsOnSubscribe(repository, params, filters, sortOrder, statuses);
			// SingleCreate defers the query until subscription, so nothing is fetched when apply
			// returns. RecordingListWrapper then maps the loaded list using the same paging
			// context.
			sourcesRequest = new SingleCreate<List<ContentItem>>(seriesExecution)
				.map(new RecordingListWrapper(params));
		} else {
			final List errs = new ArrayList<>();
			// The error result carries the paging context and its current page number, with an
			// empty error list.
			final SourcesRequest results = new SourcesRequest(null, params, params.getPageNumber(), errs);
			repository.applyError(results, seriesSummaryResponse.throwable, seriesSummaryResponse.errorInfo);
			// Sources are set after applyError, so the summary's recordings always stay on the
			// error result.
			results.sources = seriesSummaryResponse.recordings;
			sourcesRequest = new SingleJust<>(results);
		}
		return sourcesRequest;
	}
}
