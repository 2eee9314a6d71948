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
        // After reset, success is always false and error always null, whatever error was passed;
        // only result is kept.
        success = false;
        this.error = null;
        this.result = result;
    }

    /**
     * `True`, if it succeeded.
     */
    public boolean success;
    /**
     * Failure cause.
     */
    public Throwable error;
    /**
     * Result details.
     */
    public ErrorHolder result;
}
