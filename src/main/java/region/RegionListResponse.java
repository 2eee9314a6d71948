/*
 * Binds Region as the element type of ListResponse.
 */
package region;

import api.model.ListResponse;

public class RegionListResponse extends ListResponse<Region> {
}
