/*
 * Stateless event type that is built from a boolean flag.
 */
package app.account;

public class StatusEvent {
    public StatusEvent(boolean flag) {
    }
}
