/*
 * Protect payload with the episodes to protect, a total and a maximum, plus flags for offering
 * unprotect and for an adult notification, both false by default.
 */
package e.h.d.n.l.recordings

import app.catalog.list.RecordingUI
import app.catalog.list.item.TvCategory
import app.catalog2.model.RecordingAction

data class MyTvRecordingsProtectData(
    val categoryUI: TvCategory,
    val episodesToProtect: List<RecordingUI>,
    val total: Int,
    val max: Int,
    val showUnprotectOption: Boolean = false,
    val showAdultNotification: Boolean = false,
) : MyTvRecordingsData {
    /**
     * Always returns an empty list, so code that reads recordings through the interface gets
     * nothing here; the episodes are in episodesToProtect.
     */
    override fun getRecordings(): List<RecordingUI> {
        return emptyList()
    }

    override fun getActionType(): RecordingAction {
        return RecordingAction.Protect
    }

    override fun getCategory(): TvCategory {
        return categoryUI
    }

}
