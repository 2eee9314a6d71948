package app.checkout.result.state;

import app.checkout.result.CheckoutResult;

/**
 * Retry state.
 */
public class RetryState extends CheckoutResult {

    /**
     * Fields start at Java defaults: success false, error and result null.
     */
    public RetryState(String message) {
    }
}
