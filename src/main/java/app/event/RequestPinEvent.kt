/*
 * Event payload for a PIN request: metadata map, cooldown flag and integer lock type.
 */
package app.event

data class RequestPinEvent(val metadata: HashMap<String, Any>, val disableCooldown: Boolean, val lockType: Int)
