/*
 * Wraps a loaded list of content items into a SourcesRequest tagged with QueryField.InternalId. It
 * reuses the paging context given at construction and is meant to serve as a Single map function.
 */
package app.recordings.query;

import kaltura.recording.request.SourcesRequest;
import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.QueryField;

import java.util.List;
import io.reactivex.functions.Function;

public final class RecordsListMapper implements Function<List<ContentItem>, SourcesRequest> {

	public RecordsListMapper(PaginationContext params) {

		this.params = params;
	}

	public final PaginationContext params;

	@Override
	public final SourcesRequest apply(List<ContentItem> contentItems) {
		return new SourcesRequest(QueryField.InternalId, params, contentItems);
	}
}
