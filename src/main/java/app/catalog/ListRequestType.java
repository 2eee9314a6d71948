/*
 * Which list a request loads, such as recordings, bundles, purchases, subscriptions, wishlist or
 * channel lineup.
 */
package app.catalog;

public enum ListRequestType {
    UNDEFINED,
    GET_RECORDINGS,
    GET_SERIES_RECORDINGS,
    GET_BUNDLES,
    GET_PURCHASES_RENTALS,
    GET_SUBSCRIPTIONS,
    GET_WISHLIST,
    GET_PURCHASE_RAIL,
    GET_LOCAL_CONTINUE_WATCHING,
    GET_CHANNEL_LINEUP
}
