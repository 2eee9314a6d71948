package app.task.core;

import app.catalog.CategoryType;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;

/**
 * A task source whose requests carry tags that can be computed ahead, so a cached answer can be
 * matched to the request that would produce it.
 */
public interface Cacheable {

    /**
     * The tag the request for this category would carry.
     */
    String createTagFor(ApiRequest.RequestMode requestMode, CategoryType categoryType, MenuItem menuItem, PaginationContext paginationContext);
}
