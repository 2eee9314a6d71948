package collection;

import api.model.ListResponse;

/**
 * This subclass binds BundleCollection as the ListResponse element type.
 */
public class CollectionListResponse extends ListResponse<BundleCollection> {
}
