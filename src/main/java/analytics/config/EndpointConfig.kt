/*
 * Holds one endpoint's collection settings parsed by Gson from keys such as "frequency" and
 * "batch-limit", plus a runtime inFlight flag; isPeriodic and isImmediate are both derived from
 * frequency.
 */
package analytics.config

import analytics.config.events.LogLevel
import com.google.gson.annotations.SerializedName
import java.util.concurrent.atomic.AtomicBoolean

class EndpointConfig {

    @SerializedName("endpoint")
    var endpoint: String? = null
        private set

    @SerializedName("default")
    var isDefault: Boolean = false

    @SerializedName("preferred")
    var isPreferred: Boolean = false

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("id")
    var id: String = ""
        private set

    /**
     * Gson writes fields directly, so the private setters do not block parsing, and the default of
     * 300 stays when the key is absent; a negative value makes both isPeriodic and isImmediate
     * false.
     */
    @SerializedName("frequency")
    var frequency: Int = 300
        private set

    @SerializedName("batch-limit")
    var batchLimit: Int = 10
        private set

    @SerializedName("max-size")
    var maxSize: Int = 500
        private set

    @SerializedName("event-type-ids")
    var eventTypeIds: List<Int> = ArrayList()
        private set

    @SerializedName("config-mode")
    var configMode: LogLevel = LogLevel.ALL
        private set

    @JvmField
    var inFlight: AtomicBoolean = AtomicBoolean(false)

    val isPeriodic: Boolean
        get() = frequency > 0

    val isImmediate: Boolean
        get() = frequency == 0

}
