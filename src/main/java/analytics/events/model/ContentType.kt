package analytics.events.model

/**
 * The id is a var on a shared enum constant. Assigning it changes the label for every use of that
 * constant in the process.
 */
enum class ContentType(var id: String) {
	ROLLING_BUFFER_CATCHUP("Rolling Buffer CatchUp"),
	LIVE("Live"),
	VOD("VOD"),
	VOD_CATCHUP("VOD CatchUp"),
	NPVR("NPVR")
}
