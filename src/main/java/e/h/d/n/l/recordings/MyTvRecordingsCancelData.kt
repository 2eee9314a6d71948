/*
 * Carries a TV category and the recordings for a cancel request, and always reports Cancel as its
 * action type. The recordings are returned exactly as they were passed in, and no split or
 * filtering is applied.
 */
package e.h.d.n.l.recordings

import app.catalog.list.RecordingUI
import app.catalog.list.item.TvCategory
import app.catalog2.model.RecordingAction

data class MyTvRecordingsCancelData(private val categoryUI: TvCategory, private val recordings: List<RecordingUI>) : MyTvRecordingsData {
    override fun getRecordings(): List<RecordingUI> {
        return recordings
    }

    override fun getActionType(): RecordingAction {
        return RecordingAction.Cancel
    }

    override fun getCategory(): TvCategory {
        return categoryUI
    }

}
