/*
 * Search result orderings: by name either way, newest first, or relevance.
 */
package app.catalog;

public enum SearchSortOrder {
    NAME_ASC,
    NAME_DESC,
    NEWEST,
    RELEVANCY
}
