/*
 * A checkout result whose constructor stores the message as a final label.
 */
package app.checkout.result.state;

import app.checkout.result.CheckoutResult;

/**
 * Titled state
 */
public class TitledState extends CheckoutResult {

    public TitledState(String message, Integer code) {
        label = message;
    }

    public final String label;
}
