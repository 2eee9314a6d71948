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
	NPVR("NPVR");

	companion object {
		/**
		 * The constant whose name is str, for example "LIVE" gives LIVE; null for null or an unknown
		 * name.
		 */
		@JvmStatic
		fun toContentType(str: String?): ContentType? = values().firstOrNull { it.name == str }
	}
}
