/*
 * Pairs an EPG id with a position; both default to null.
 */
package analytics.events

import app.catalog.BaseModel

data class EpgPositionChannel(
	val epgId: Int? = null,
	val position: Int? = null
) : BaseModel()
