/*
 * Lists page names, each with a display string id; several ids differ from the constant name by
 * adding spaces or slashes.
 */
package analytics.config.events

enum class PageName(val id :String) {

    Initialization("Initialization"),
    Playout("Playout"),
    Recordings("Recordings"),
    Kids("Kids"),
    MyTV("My TV"),
    Settings("Settings"),
    OnDemand("On Demand"),
    EPGTVGuide("EPG/TV Guide"),
    RailsNavigation("Rails/Navigation"),
    Discovery("Discovery"),
    Generic("Generic")

}
