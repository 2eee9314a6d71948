/*
 * Carries the result of cancelling a series recording, whose id may be null; the secondary
 * constructors fill omitted force, error and listener values with false and null.
 */
package kaltura.recording.request

import app.access.control.ApiConstants
import app.catalog.ErrorHolder
import app.catalog.ResponseStatus
import app.result.BaseResult

class CancelSeriesRecording(
    var recordingId: String?,
    success: Boolean = true,
    var force: Boolean = false,
    errorInfo: ErrorHolder? = null,
    listener: ResponseStatus? = null
) : BaseResult(success) {
    var listener: ResponseStatus? = listener

    init {
        // Only a null errorInfo triggers a lookup by the cancel-series request type.
        this.errorInfo = errorInfo
            ?: ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CANCEL_SERIES_RECORDING, null)
    }

    constructor(
        recordingId: String?,
        success: Boolean
    ) : this(recordingId, success, false, null, null)

    constructor(
        recordingId: String?,
        success: Boolean,
        force: Boolean,
        errorInfo: ErrorHolder?
    ) : this(recordingId, success, force, errorInfo, null)
}
