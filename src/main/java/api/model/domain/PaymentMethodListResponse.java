/*
 * Envelope whose result is a PaymentMethodList, read through getResult.
 */
package api.model.domain;

import api.model.Response;

public class PaymentMethodListResponse extends Response<PaymentMethodList> {
}
