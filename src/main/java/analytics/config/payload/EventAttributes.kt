/*
 * Holds free-form string attributes for an event; @JvmField exposes the map, empty by default, as
 * a public field.
 */
package analytics.config.payload

import java.util.HashMap

class EventAttributes {

    @JvmField
    var attributes: Map<String, String> = HashMap()

}
