/*
 * Groups a catalog season with its episode list and reports the episode count.
 */
package app.catalog.list

class Season(val season: app.catalog.Season, val episodes: List<ContentAssetUI>) {

    fun episodeCount(): Int {
        return episodes.size
    }
}
