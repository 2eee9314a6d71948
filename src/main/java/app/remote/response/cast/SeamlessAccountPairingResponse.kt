/*
 * Reports seamless account pairing progress as a started, success or fail status, plus an error
 * that defaults to one built for the PIN login request type.
 */
package app.remote.response.cast

import app.access.control.ApiConstants
import app.catalog.BaseModel
import app.catalog.ErrorHolder

data class SeamlessAccountPairingResponse constructor(
    private val status: PairingStatus,
    private val errorCode: ErrorHolder = ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_LOGIN_WITH_PIN, null)
) : BaseModel() {

    enum class PairingStatus {
        PAIRING_STARTED,
        PAIRING_SUCCESS,
        PAIRING_FAIL
    }
}
