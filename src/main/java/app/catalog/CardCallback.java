/*
 * Names the list a card action refers to: wishlist, purchases or recordings.
 */
package app.catalog;

public enum CardCallback {
    WISHLIST,
    PURCHASES,
    RECORDINGS
}
