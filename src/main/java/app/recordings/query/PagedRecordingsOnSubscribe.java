/*
 * Starts a paged recordings lookup when a Single is subscribed. It hands the emitter to the
 * repository through a RecordsListListener and starts at the first filter.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryBuilder;
import app.catalog.RecordingStatus;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PagedRecordingsOnSubscribe implements SingleOnSubscribe {
	public final RecordingRepository repository;
	public final PaginationContext pageParams;
	public final List<RecordingStatus> statuses;
	public final ProgramSort sortOrder;
	public final List<QueryBuilder> filters;


	public PagedRecordingsOnSubscribe(RecordingRepository recordingRepository, PaginationContext pageParams, List<QueryBuilder> filters, ProgramSort sortOrder, List<RecordingStatus> statuses) {
		this.repository = recordingRepository;
		this.pageParams = pageParams;
		this.statuses = statuses;
		this.sortOrder = sortOrder;
		this.filters = filters;
	}

	@Override
	public final void subscribe(final SingleEmitter emitter) {
		// A new list is made for each subscription, so separate subscriptions never share
		// collected rows.
		final List<RealmObject> mutableCopy = new ArrayList<>();
		// With null or empty filters, the repository calls the listener with an empty list at
		// once. Otherwise it queries filters.get(0), so the start index must be 0.
		repository.fetchRecordingAt(new RecordsListListener(emitter),
			pageParams,
			mutableCopy, 0, filters, sortOrder, statuses);
	}

}
