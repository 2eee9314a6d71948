/*
 * Sort purchases by purchase date, oldest or newest first.
 */
package app.catalog;

public enum PurchaseSort {
    PURCHASE_DATE_ASC,
    PURCHASE_DATE_DESC
}
