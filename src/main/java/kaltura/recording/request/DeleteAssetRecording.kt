/*
 * Carries the result of deleting one asset recording, with a non-null id, force flag and optional
 * listener; two shorter constructors default the remaining arguments.
 */
package kaltura.recording.request

import app.access.control.ApiConstants
import app.catalog.ErrorHolder
import app.catalog.ResponseStatus
import app.result.BaseResult

class DeleteAssetRecording(
    var recordingId: String,
    success: Boolean = true,
    var force: Boolean = false,
    errorInfo: ErrorHolder? = null,
    listener: ResponseStatus? = null
) : BaseResult(success) {
    var listener: ResponseStatus? = listener

    init {
        // Falls back to the delete-asset request type's message only when no error holder is
        // passed.
        this.errorInfo = errorInfo
            ?: ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_DELETE_ASSET_RECORDING, null)

    }

    constructor(
        recordingId: String,
        success: Boolean
    ) : this(recordingId, success, false, null, null)

    constructor(
        recordingId: String,
        success: Boolean,
        force: Boolean,
        errorInfo: ErrorHolder?
    ) : this(recordingId, success, force, errorInfo, null)
}
