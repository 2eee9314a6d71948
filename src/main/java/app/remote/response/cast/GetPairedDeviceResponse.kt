/*
 * Reports a pairing lookup with success and response flags, plus an optional paired device or
 * error holder, both null by default.
 */
package app.remote.response.cast

import app.catalog.BaseModel
import app.catalog.ErrorHolder
import com.calmetra.remotesdk.model.CompanionDevice

data class GetPairedDeviceResponse(
    val success: Boolean,
    val isResponse: Boolean,
    private val device: CompanionDevice? = null,
    private val errorHolder: ErrorHolder? = null
) : BaseModel()
