/*
 * Labels for search and EPG navigation interactions, stored as readable strings in id.
 */
package analytics.config.events

enum class SearchInteraction(val id: String) {
    SEARCH_RESULTS("Search Results"),
    SELECT_SEARCH_RESULTS("Select Search Results"),
    SELECT_RECENT_SEARCHES("Select Recent Searches"),
    EPG_GRID_NAVIGATION("EPG Grid Navigation"),
    EPG_FILTER_NAVIGATION("EPG Filter Navigation")
}
