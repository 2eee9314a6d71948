/*
 * Result of recording a series by program id; the listener starts null and the error holder is
 * always resolved for this request type.
 */
package kaltura.recording.request

import app.access.control.ApiConstants
import app.catalog.ResponseStatus
import app.result.BaseResult

class RecordSeriesByProgramId(id: Int, success: Boolean) : BaseResult(success) {
    var listener: ResponseStatus? = null

    init {
        this.errorInfo =
            ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_RECORD_SERIES_BY_PROGRAM_ID, null)

    }
}
