/*
 * List payload of PaymentMethod entries with totalCount and objects.
 */
package api.model.domain;

import api.model.ListResponse;

public class PaymentMethodList extends ListResponse<PaymentMethod> {
}
