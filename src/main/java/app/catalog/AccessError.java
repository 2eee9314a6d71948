/*
 * Names three kinds of access failure a caller can tell apart.
 */
package app.catalog;

public enum AccessError {
    UNAUTHORIZED,
    FORBIDDEN,
    UNKNWON
}
