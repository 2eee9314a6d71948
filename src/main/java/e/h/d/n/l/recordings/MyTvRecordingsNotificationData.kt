/*
 * Notification payload giving the action type, the affected assets and an episode count.
 */
package e.h.d.n.l.recordings

import app.catalog.list.ContentAssetUI
import app.catalog2.model.RecordingAction

data class MyTvRecordingsNotificationData(
    val type: RecordingAction,
    val recordings: List<ContentAssetUI>,
    val episodesCount: Int)
