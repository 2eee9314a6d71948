/*
 * A concrete ListingCache that adds nothing to what it inherits.
 */
package app.catalog.list.cache;

public class DefaultListingCache extends ListingCache {
}
