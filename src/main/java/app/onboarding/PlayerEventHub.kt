package app.onboarding

import app.catalog.list.cache.ConcurrentCache
import app.catalog.list.cache.ContentCache
import app.catalog.list.cache.DefaultListingCache
import app.catalog.list.cache.PlaybackSessionCache
import app.catalog.list.cache.RecordingsState

/**
 * Each hub owns its own set of caches, one per player event stream.
 */
class PlayerEventHub() {
    val playbackStatus = ContentCache()
    val trickPlayState = DefaultListingCache()
    val streamChanges = PlaybackSessionCache()
    val audioChanges = ConcurrentCache()
    val errorEvents = RecordingsState()
}
