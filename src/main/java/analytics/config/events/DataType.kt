/*
 * Data kinds numbered 0 to 3 in declaration order; the empty companion object gives extension
 * functions a receiver.
 */
package analytics.config.events

enum class DataType(val value: Int) {
    TECHNICAL_DATA(0),
    PERFORMANCE_TRACKING(1),
    BEHAVIOUR_DATA(2),
    ERROR_DATA(3);

    companion object
}
