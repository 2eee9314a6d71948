/*
 * Enumerates the category groups the catalog can be asked for, from VOD and EPG categories to kids
 * menus and related content.
 */
package app.catalog;

public enum CategoryType {
    VOD_CATEGORIES,
    MEDIA_LIBRARY_CATEGORIES,
    SEARCH_CATEGORIES,
    EPG_FILTER_CATEGORIES,
    EPG_CATEGORIES,
    MYTV_CATEGORIES,
    RECORDING_FILTERS,
    WN_CATEGORY,
    UP_NEXT_CATEGORIES,
    FOLDER_CATEGORIES,
    BUNDLE_CATEGORIES,
    RELATED_CATEGORIES,
    KIDS_MENU,
    KIDS_MENU_NO_RECOM,
    ADULT_CATEGORIES,
    BEST_EPISODE,
}
