/*
 * Labels for EPG interactions, stored as readable strings in id.
 */
package analytics.config.events

/**
 * Lookups by label must compare id, since it differs from name(), e.g. SCROLL has id "Scroll" and
 * BUTTON_PPLUS has "P+".
 */
enum class EpgInteraction(val id: String) {
    FILLER_BUTTON("Filter button"),
    SCROLL("Scroll"),
    ON_NOW_BUTTON("On now button"),
    EPG_GRID_PROGRAM_VIEW("EPG Grid Program View"),

    ARROW_UP("ARROW UP"),
    ARROW_DOWN("ARROW DOWN"),
    ARROW_LEFT("ARROW LEFT"),
    ARROW_RIGHT("ARROW RIGHT"),

    BUTTON_FFWD("BUTTON FFWD"),
    BUTTON_BFWD("BUTTON BFWD"),
    BUTTON_PPLUS("P+"),
    BUTTON_PMINUS("P-")
}
