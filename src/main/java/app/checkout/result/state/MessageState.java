/*
 * A checkout result extended with a message string, null until assigned.
 */
package app.checkout.result.state;

import app.checkout.result.CheckoutResult;

/**
 * Message state
 */
public class MessageState extends CheckoutResult {

    public String message;
}
