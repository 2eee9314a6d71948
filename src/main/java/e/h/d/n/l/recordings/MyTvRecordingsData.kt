/*
 * Common contract for recording action payloads: the recordings, the action to apply and the TV
 * category.
 */
package e.h.d.n.l.recordings

import app.catalog.list.RecordingUI
import app.catalog.list.item.TvCategory
import app.catalog2.model.RecordingAction

interface MyTvRecordingsData {
    fun getRecordings(): List<RecordingUI>
    fun getActionType(): RecordingAction
    fun getCategory(): TvCategory
}
