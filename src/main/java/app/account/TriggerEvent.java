/*
 * Empty event class with no fields; only its type identifies it.
 */
package app.account;

public class TriggerEvent {
}
