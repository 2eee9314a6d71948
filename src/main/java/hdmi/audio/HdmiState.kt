/*
 * Int codes for the HDMI states. HDMI_UNDEFINED (-1) is the state before any HDMI event.
 */
package hdmi.audio

enum class HdmiState(val value: Int) {
    HDMI_PLUGGED(1),
    HDMI_UNPLUGGED(0),
    HDMI_UNDEFINED(-1)
}
