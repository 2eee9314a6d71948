/*
 * Typed list response that binds the generic item type to Entitlement.
 */
package app.entitlement.model;

import api.model.ListResponse;

public class EntitlementResponse extends ListResponse<Entitlement> {
}
