/*
 * Gives the generic Response a CollectionListResponse type argument, which in turn lists
 * BundleCollection items.
 */
package collection;

import api.model.Response;

public class CollectionListContainer extends Response<CollectionListResponse> {
}
