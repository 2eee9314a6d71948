/*
 * Carries whether location provision is enabled, as an event value whose equality and hash depend
 * only on that one flag.
 */
package app.account

class LocationProviderChangedEvent(@JvmField val enabled: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocationProviderChangedEvent) {
            return false
        }
        return this.enabled == other.enabled
    }

    /**
     * Returns 1 for true and 0 for false; the early return and the final expression give the same
     * value.
     */
    override fun hashCode(): Int {
        val enabled = this.enabled
        if (enabled) {
            return 1
        }
        return if (enabled) 1 else 0
    }

    override fun toString(): String {
        return "LocationProviderChangedEvent(enabled=" + this.enabled + ')'
    }
}
