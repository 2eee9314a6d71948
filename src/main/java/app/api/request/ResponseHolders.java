/*
 * Groups result holders for string, login-list and content responses. Each one extends
 * CheckoutResult and adds the payload field its listener fills.
 */
package app.api.request;

import app.checkout.payment.tag.TagC;
import app.checkout.result.CheckoutResult;
import app.kaltura.request.KalturaRequestManager;
import app.phoenix.model.PhoenixErrorResponse;
import app.api.model.LoginResponse;

public class ResponseHolders extends KalturaRequestManager implements TagC {
    public static class StringResultHolder extends CheckoutResult {
        public String value;
    }

    public static class ListResultHolder extends CheckoutResult {
        public LoginResponse items;
    }

    public static class ContentResultHolder extends CheckoutResult {
        public PhoenixErrorResponse content;
        /**
         * This LoginResponse type is a different class from the one used by ListResultHolder.
         */
        public e.h.d.k.d.e.response.LoginResponse pricing;
    }
}
