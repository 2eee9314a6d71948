/*
 * Kinds of item that a player list can show.
 */
package app.catalog2.model

enum class PlayerItemType() {
    SETTINGS_BUTTON, SETTINGS_PAGE, LOADING, EMPTY, FILLER, BUCKET, POSTER, BANNER, FOLDER, SKELETON
}
