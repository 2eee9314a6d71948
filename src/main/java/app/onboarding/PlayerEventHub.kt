/*
 * Holds five cache objects, one per field, that are created fresh for each PlayerEventHub
 * instance; it has no behaviour beyond exposing them.
 */
package app.onboarding

import app.catalog.list.cache.ConcurrentCache
import app.catalog.list.cache.ContentCache
import app.catalog.list.cache.DefaultListingCache
import app.catalog.list.cache.PlaybackSessionCache
import app.catalog.list.cache.RecordingsState

class PlayerEventHub() {
    @JvmField val playbackStatus = ContentCache()
    @JvmField val trickPlayState = DefaultListingCache()
    @JvmField val streamChanges = PlaybackSessionCache()
    @JvmField val audioChanges = ConcurrentCache()
    @JvmField val errorEvents = RecordingsState()
}
