/*
 * Empty event type; it carries no data and only its class identifies it.
 */
package app.account;

public class MarkerEvent {
}
