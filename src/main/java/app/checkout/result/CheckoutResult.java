package app.checkout.result;

import app.catalog.ErrorHolder;

public class CheckoutResult {

    /**
     * Clears the failure state and stores the given result.
     *
     * @param error  not stored; the error is cleared.
     * @param result result holder.
     */
    public void reset(Throwable error, ErrorHolder result) {
        // After reset, failed is always false and error always null, whatever error was passed;
        // only result is kept.
        failed = false;
        this.error = null;
        this.result = result;
    }

    /**
     * `True`, if it failed.
     */
    public boolean failed;
    /**
     * Failure cause.
     */
    public Throwable error;
    /**
     * Result details.
     */
    public ErrorHolder result;
}
