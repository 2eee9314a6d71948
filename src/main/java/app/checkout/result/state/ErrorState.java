package app.checkout.result.state;

import app.checkout.result.CheckoutResult;

/**
 * Error state
 */
public class ErrorState extends CheckoutResult {

    /**
     * Fields start at Java defaults: success false, error and result null.
     */
    public ErrorState(String message) {
    }
}
