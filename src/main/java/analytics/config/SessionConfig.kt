/*
 * Gson model for session settings; the empty constructor lets the 30 default survive a missing
 * "session-id-timeout" key.
 */
package analytics.config

import com.google.gson.annotations.SerializedName

class SessionConfig () {

    @SerializedName("session-id-timeout")
    var sessionTimeout: Int = 30
        private set

}
