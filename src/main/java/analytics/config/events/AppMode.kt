package analytics.config.events

/**
 * Mode the app runs in when technical data is taken; the id is the value stored as appMode.
 */
enum class AppMode(val id: String) {
    ON_UI("UI")
}
