/*
 * Subscription sort keys: name, subscription date or end date, ascending or descending.
 */
package app.catalog;

public enum SubscriptionSort {
    NAME_ASC,
    NAME_DESC,
    SUBSCRIPTION_DATE_ASC,
    SUBSCRIPTION_DATE_DESC,
    END_DATE_ASC,
    END_DATE_DESC
}
