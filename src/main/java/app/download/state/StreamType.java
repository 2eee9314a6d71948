package app.download.state;

/**
 * Whether a stream is live, with UNDEFINED when neither is known.
 */
public enum StreamType {
    LIVE,           //The stream is a live stream
    NON_LIVE,       //The stream is not live
    UNDEFINED       //Stream type is undefined
}
