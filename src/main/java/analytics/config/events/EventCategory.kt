/*
 * Numeric event categories with a linear reverse lookup by id.
 */
package analytics.config.events

enum class EventCategory(var id: Int) {
    PageToPageNavigation(11),
    ThirdPartyApp(12),

    InsidePageNavigation(13),
    Rent(14),
    Watch(15),
    Recording(16),
    Wishlist(17),
    Settings(18),
    Swoosh(19),
    /**
     * Shares 19 with Swoosh, so fromId(19) returns Swoosh, the first match in declaration order.
     */
    Cast(19),
    WhatsOnBar(20),
    /**
     * Shares 20 with WhatsOnBar, so fromId(20) returns WhatsOnBar.
     */
    TransportControl(20),

    SystemEvents(21),
    TechnicalData(22),
    VideoQuality(23),
    NetworkPerformance(26),

    Kids(24);

    companion object {
        /**
         * Scans values() in declaration order and returns the first entry whose id matches, or
         * null for an id no entry has, such as 25.
         */
        fun fromId(id: Int): EventCategory? {
            for (eventCategory in EventCategory.values()) {
                if (eventCategory.id == id) {
                    return eventCategory
                }
            }
            return null
        }
    }
}
