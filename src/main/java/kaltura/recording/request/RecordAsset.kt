/*
 * Carries the result of a record-asset request: a recording id, success flag, error holder and
 * optional listener, with secondary constructors passing null for omitted trailing arguments.
 */
package kaltura.recording.request

import app.access.control.ApiConstants
import app.catalog.ErrorHolder
import app.catalog.ResponseStatus
import app.result.BaseResult

class RecordAsset(
    id: Int,
    var recordingId: String = "",
    success: Boolean = true,
    errorInfo: ErrorHolder? = null,
    listener: ResponseStatus? = null
) : BaseResult(success) {
    var listener: ResponseStatus? = listener


    init {
        // A passed errorInfo is kept; null triggers a lookup for the record-asset request type.
        this.errorInfo =
            errorInfo ?: ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_RECORD_ASSET, null)


    }

    constructor(
        id: Int, recordingId: String,
        success: Boolean
    ) : this(id, recordingId, success, null, null)

    constructor(
        id: Int, recordingId: String,
        success: Boolean, errorInfo: ErrorHolder?
    ) : this(id, recordingId, success, errorInfo, null)
}
