/*
 * Carries a device search outcome: a result flag with nullable lists of found boxes and cast
 * devices.
 */
package app.remote.response.cast

import app.catalog.BaseModel
import com.calmetra.remotesdk.chromecast.model.Chromecast
import com.calmetra.remotesdk.swoosh.model.Box

data class GetDevicesFoundResponse(
    private val result: Boolean,
    val boxes: List<Box>?,
    private val chromeCasts: List<Chromecast>?
) : BaseModel()
