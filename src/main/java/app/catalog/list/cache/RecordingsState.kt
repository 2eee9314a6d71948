/*
 * Holds a cached folder node, its list of recordings and a count, on top of CachedListBase.
 */
package app.catalog.list.cache

import app.catalog.ContentItem
import app.catalog.list.FolderAssetUI

class RecordingsState: CachedListBase() {
    var node: FolderAssetUI? = null
    var recordings: List<ContentItem> = ArrayList<ContentItem>()
    var count: Int = 0
}
