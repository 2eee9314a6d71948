package app.result;

/**
 * Posted on each scheduled ratings refresh. Holds no state; its type is the message.
 */
public class RatingsRefreshEvent {
}
