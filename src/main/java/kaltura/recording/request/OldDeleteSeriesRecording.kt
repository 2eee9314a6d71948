/*
 * Carries the result of the old series recording deletion: nullable id, force flag and optional
 * listener.
 */
package kaltura.recording.request

import app.access.control.ApiConstants
import app.catalog.ErrorHolder
import app.catalog.ResponseStatus
import app.result.BaseResult

class OldDeleteSeriesRecording(
    var recordingId: String?,
    success: Boolean = true,
    var force: Boolean = false,
    errorInfo: ErrorHolder? = null,
    listener: ResponseStatus? = null
) : BaseResult(success) {
    var listener: ResponseStatus? = listener

    init {
        // Resolves an error holder for the old delete-series request type unless the caller
        // supplied one.
        this.errorInfo = errorInfo
            ?: ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_OLD_DELETE_SERIES_RECORDING, null)

    }

    /**
     * Mirrors the primary constructor without a listener, which stays null.
     */
    constructor(
        recordingId: String?,
        success: Boolean,
        force: Boolean,
        errorInfo: ErrorHolder?
    ) : this(recordingId, success, force, errorInfo, null)
}
