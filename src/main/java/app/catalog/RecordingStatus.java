package app.catalog;

import android.text.TextUtils;

import java.io.Serializable;

public enum RecordingStatus implements Serializable {

    Completed,

    /** recording that has started but not ended yet */
    Ongoing,

    /** recording that is scheduled but not started yet */
    Scheduled,

    /** recording that will be deleted soon */
    Expiring,

    /** recording that will not be deleted soon */
    NotExpiring,

    Cancelled;

    /**
     * Returns null for empty input and for any name that is not an exact constant. Matching is
     * case-sensitive, so "completed" yields null.
     */
    public static RecordingStatus toRecordingStatus(String recordingStatus) {
        try {
            if (TextUtils.isEmpty(recordingStatus)) {
                return null;
            } else {
                return RecordingStatus.valueOf(recordingStatus);
            }
        } catch (IllegalArgumentException e) {
            return null; //unknown status values map to null
        }
    }
}
