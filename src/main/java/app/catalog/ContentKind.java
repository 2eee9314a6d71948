package app.catalog;

/**
 * Whether content is a standalone item or a series. UNKNOWN covers anything else.
 */
public enum  ContentKind {

    SINGLE,
    SERIES,
    UNKNOWN
}
