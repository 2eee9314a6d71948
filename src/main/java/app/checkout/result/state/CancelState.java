package app.checkout.result.state;

import app.checkout.result.CheckoutResult;

/**
 * Canceled state
 */
public class CancelState extends CheckoutResult {

    /**
     * Fields start at Java defaults: success false, error and result null.
     */
    public CancelState(String message) {
    }
}
