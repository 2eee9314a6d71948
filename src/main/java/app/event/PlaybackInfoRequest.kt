/*
 * Carries a request id, playback mode, session and an optional asset; data-class equality compares
 * all four.
 */
package app.event

import app.catalog.list.ContentAssetUI
import app.catalog2.model.PlaybackMode

data class PlaybackInfoRequest(
    @JvmField val requestId: String,
    @JvmField val type: PlaybackMode,
    @JvmField val session: PlaybackSession,
    @JvmField val asset: ContentAssetUI?
)
