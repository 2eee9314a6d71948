package app.checkout.result.state;

import app.checkout.result.CheckoutResult;

/**
 * Empty state.
 */
public class EmptyState extends CheckoutResult {
}
