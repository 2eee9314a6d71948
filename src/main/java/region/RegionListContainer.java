/*
 * Gives the generic Response a RegionListResponse type argument, which lists Region items.
 */
package region;

import api.model.Response;

public class RegionListContainer extends Response<RegionListResponse> {
}
