/*
 * Response wrapper whose payload is an EntitlementResponse, the list of entitlements.
 */
package app.entitlement.model;

import api.model.Response;

public class EntitlementListResponse extends Response<EntitlementResponse> {
}
