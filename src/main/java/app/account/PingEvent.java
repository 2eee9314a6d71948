/*
 * Empty event class that carries no data; its type is the signal.
 */
package app.account;

public class PingEvent {
}
