package analytics.config.events

/**
 * Group of an event, sent as its eventGroupType. Every id is non-zero, because an event with group
 * 0 fails its mandatory check.
 */
enum class EventGroup(val id: Int) {
    Navigation(1),
    SystemEvents(2),
    DeviceMonitoring(3)
}
