/*
 * The orders in which purchase lists can be sorted.
 */
package app.catalog;

public enum SortOrder {
    NAME_ASC,
    NAME_DESC,
    PURCHASE_DATE_ASC,
    PURCHASE_DATE_DESC,
    END_DATE_ASC,
    END_DATE_DESC
}
