/*
 * Reports a failed recording action with its error holder and whether to show a notification.
 */
package e.h.d.n.l.recordings

import app.catalog.ErrorHolder
import app.catalog2.model.RecordingAction

data class MyTvRecordingsErrorEvent(val errorHolder: ErrorHolder, val actionType: RecordingAction, val showNotification: Boolean)
