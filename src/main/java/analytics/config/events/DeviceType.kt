/*
 * Pairs each device type with the short string id it carries as its value.
 */
package analytics.config.events

enum class DeviceType(val id:String) {

    MOBILE("M"),
    ANDROID_TV("TA"),
    KIDS("K")

}
