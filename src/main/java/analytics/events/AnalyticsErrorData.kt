/*
 * Immutable error report holding an optional error code, asset, channel and content type, plus a
 * trigger that is always required.
 */
package analytics.events

import analytics.events.model.ContentType
import analytics.events.model.Trigger
import app.catalog.BaseModel
import app.catalog.Channel
import app.catalog.ContentItem

data class AnalyticsErrorData(
	val errorCode: String?,
	val trigger: Trigger,
	val asset: ContentItem?,
	val channel: Channel?,
	val contentType: ContentType?
) : BaseModel()
