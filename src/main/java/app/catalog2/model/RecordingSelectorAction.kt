/*
 * Recording selector actions, each paired with a string resource for its label and another for its
 * icon.
 */
package app.catalog2.model

import androidx.annotation.StringRes
import com.vodafone.vtv.atv.es.R

/**
 * An icon of -1 means no icon resource, which is the case only for Done; SelectAll/DeselectAll and
 * Protect/Unprotect share their icons.
 */
enum class RecordingSelectorAction(
    @StringRes val label: Int,
    @StringRes val icon: Int = -1
) {
    Manage(R.string.recording_selector_manage, R.string.manage_recording_icon),
    Done(R.string.recording_selector_done),
    SelectAll(R.string.recording_selector_select_all, R.string.select_deselect_all_recording_icon),
    DeselectAll(R.string.recording_selector_deselect_all, R.string.select_deselect_all_recording_icon),
    Delete(R.string.recording_selector_delete, R.string.delete_recording_icon),
    Protect(R.string.recording_selector_protect, R.string.protect_recording_icon),
    Unprotect(R.string.recording_selector_unprotect, R.string.protect_recording_icon),
    Cancel(R.string.recording_selector_cancel, R.string.cancel_recording_icon);
}
