package app.tv.client.lib.events;

/**
 * Posted when the app process comes to the foreground.
 */
public class AppForegroundEvent {
}
