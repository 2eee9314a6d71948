/*
 * Callback invoked once when a PauseableTimer's remaining time runs out.
 */
package app.watermark.pull;

public interface TimeoutListener {
    void onTimeout();
}
