/*
 * Feature areas with display labels in id; most labels equal the constant name, but
 * TransportControl, WhatsOnBar and Cast differ, e.g. Cast is "Chromecast".
 */
package analytics.config.events

enum class FeatureArea(val id: String) {
    Rent("Rent"),

    Watch("Watch"),

    StartOver("StartOver"),

    Wishlist("Wishlist"),

    Recording("Recording"),

    Settings("Settings"),

    TransportControl("Transport Control"),

    Consumption("Consumption"),

    WhatsOnBar("Whats on bar"),

    Swoosh("Swoosh"),

    Cast("Chromecast")
}
