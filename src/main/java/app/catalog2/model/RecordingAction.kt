/*
 * Actions that can be applied to a recording.
 */
package app.catalog2.model

enum class RecordingAction {
    Delete, Cancel, Protect, Unprotect
}
