package app.account;

/**
 * Holds no data; publishing it is the signal.
 */
public class AppBackgroundEvent {
}
