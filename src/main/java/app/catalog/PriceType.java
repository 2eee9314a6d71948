/*
 * Purchase status of an item: free, already owned, or on offer.
 */
package app.catalog;

public enum PriceType {
    FREE,
    PURCHASED,
    SUBSCRIPTION_PURCHASED,
    COLLECTION_PURCHASED,
    FOR_PURCHASE,
    SUBSCRIPTION_FOR_PURCHASE
}
