/*
 * Callback contract that receives a boolean enabled flag whenever a toggle is reported.
 */
package app.download.state;

public interface BooleanListener {
    void onToggle(boolean enabled);
}
