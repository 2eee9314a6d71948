/*
 * Empty event type with no state; only its class carries meaning.
 */
package app.account;

public class SignalEvent {
}
