/*
 * The orders in which library entries can be sorted.
 */
package app.catalog;

public enum LibrarySortOrder {
    INSERT_DATE_ASC,
    INSERT_DATE_DESC,
    LICENSE_EXPIRATION_DATE,
    TAG_EXPIRATION_DATE,
    LAST_RENEWABLE_TIMESTAMP,
    NAME_ASC,
    NAME_DESC
}
