package app.event

import app.catalog.list.ContentAssetUI
import app.catalog2.model.PlaybackMode

/**
 * The asset is nullable, so handlers must not assume one is attached.
 */
data class PlaybackInfoRequest(
    val requestID: String,
    val type: PlaybackMode,
    val session: PlaybackSession,
    val asset: ContentAssetUI?
)
