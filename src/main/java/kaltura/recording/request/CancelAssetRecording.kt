/*
 * Carries the result of cancelling one asset recording: its id, force flag, success flag and
 * optional listener.
 */
package kaltura.recording.request

import app.access.control.ApiConstants
import app.catalog.ErrorHolder
import app.catalog.ResponseStatus
import app.result.BaseResult

class CancelAssetRecording(
    var recordingId: String,
    success: Boolean = true,
    var force: Boolean = false,
    errorInfo: ErrorHolder? = null,
    listener: ResponseStatus? = null
) : BaseResult(success) {
    var listener: ResponseStatus? = listener

    init {
        // A caller's error holder wins; otherwise one is resolved for the cancel-asset request
        // type.
        this.errorInfo =
            errorInfo ?: ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CANCEL_ASSET_RECORDING, null)

    }
}
