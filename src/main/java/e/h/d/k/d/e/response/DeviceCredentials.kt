/*
 * Gson model holding a "ks" string, a device brand id and a device name, each nullable and null by
 * default.
 */
package e.h.d.k.d.e.response

import com.google.gson.annotations.SerializedName

class DeviceCredentials {
    @SerializedName("ks")
    var ks: String? = null

    @SerializedName("deviceBrandId")
    var deviceBrandId
            : Int? = null

    @SerializedName("deviceName")
    var deviceName: String? = null
}
