/*
 * Event type with no fields; only its class distinguishes it.
 */
package app.account;

public class NoticeEvent {
}
