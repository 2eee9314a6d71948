/*
 * Carries the delete payload. Besides keeping the full recordings list, it splits that list into
 * two parts at construction through KeyCodeUtils.divideRecordingsInHalf. getRecordings still
 * returns the undivided list.
 */
package e.h.d.n.l.recordings

import app.catalog.list.RecordingUI
import app.catalog.list.item.TvCategory
import app.catalog2.model.RecordingAction
import app.programme.seasons.KeyCodeUtils

data class MyTvRecordingsDeleteData(private val categoryUI: TvCategory, private val recordings: List<RecordingUI>) : MyTvRecordingsData {
    @JvmField var firstPart: List<RecordingUI> = ArrayList()
    @JvmField var secondPart: List<RecordingUI> = ArrayList()

    /**
     * The split runs only during construction, so later reassigning firstPart or secondPart leaves
     * recordings untouched. A copy() call reruns the split for the new list.
     */
    init {
        val recordingsPair = KeyCodeUtils.divideRecordingsInHalf(recordings)
        firstPart = recordingsPair.first
        secondPart = recordingsPair.second
    }

    override fun getRecordings(): List<RecordingUI> {
        return recordings
    }

    override fun getActionType(): RecordingAction {
        return RecordingAction.Delete
    }

    override fun getCategory(): TvCategory {
        return categoryUI
    }
}
