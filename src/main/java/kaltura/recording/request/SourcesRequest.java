/*
 * Holds a query-field header and content items as a result. The boolean constructor forwards its
 * flag and leaves items empty and the header null.
 */
package kaltura.recording.request;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.PaginationContext;
import app.catalog.QueryField;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class SourcesRequest extends BaseResult {
    public QueryField header;
    public List<ErrorHolder> sources;
    public List<ContentItem> items = new ArrayList();

    public SourcesRequest(boolean z) {
        super(z);
        this.items = new ArrayList();
    }

    public SourcesRequest(QueryField queryField, PaginationContext paginationContext, List<? extends ContentItem> list) {
        this.header = queryField;
        // Copies the given items into this object's own list, so the caller's list is not shared.
        // A null list throws NullPointerException.
        this.items.addAll(list);
    }

    public SourcesRequest(QueryField queryField, PaginationContext paginationContext, int i, List<? extends ContentItem> list) {
        this.header = queryField;
        this.items.addAll(list);
    }
}
