/*
 * Sort orders for lists, by name or insertion date, ascending or descending.
 */
package app.catalog;

public enum ListSortOrder {
    NAME_ASC,
    NAME_DESC,
    INSERT_DATE_ASC,
    INSERT_DATE_DESC
}
