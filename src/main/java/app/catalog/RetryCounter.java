package app.catalog;

/**
 * Holds a counter for limiting the number of retry attempts or tracking when a retry operation
 * started
 */
public class RetryCounter {
    public int attemptsLeft;
    public long timestamp;

    public RetryCounter() {
        // Allows two attempts. timestamp stays 0 until a caller sets it.
        attemptsLeft = 2;
    }

    public boolean tryConsume() {
        // Never goes below zero. Once attempts run out, every call returns false.
        if (attemptsLeft <= 0) {
            return false;
        }
        attemptsLeft--;
        return true;
    }
}
