/*
 * Gson model of one CTS token entry, with its "aud" audience list, "exp" expiry value and optional
 * "token" string.
 */
package e.h.d.k.d.e.cts

import api.model.Response
import com.google.gson.annotations.SerializedName

data class CtsTokenEntity(
        @SerializedName("aud")
        val audiences: List<String>,
        @SerializedName("exp")
        val expirationDate: Long,
        @SerializedName("token")
        val token: String?) : Response.ResponseBase()
