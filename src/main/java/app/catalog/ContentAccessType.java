package app.catalog;

/**
 * Kinds of access under which a content item can be held.
 */
public enum ContentAccessType {
    PURCHASE,
    CATCHUP,
    DOWNLOAD,
    RECORDING,
    RENTAL
}
