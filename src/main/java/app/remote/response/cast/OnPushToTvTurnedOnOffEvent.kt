/*
 * Signals that push to TV was switched on or off, held in one flag.
 */
package app.remote.response.cast

import app.catalog.BaseModel

data class OnPushToTvTurnedOnOffEvent(private val turnedOn: Boolean) : BaseModel()
