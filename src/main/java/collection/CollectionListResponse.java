package collection;

import api.model.ListResponse;

/**
 * This subclass binds Collection2 as the ListResponse element type.
 */
public class CollectionListResponse extends ListResponse<Collection2> {
}
