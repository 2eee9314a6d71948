/*
 * Gson model of a registration reply. isResult() returns true only when "result" arrived and was
 * true; an absent or false field gives false.
 */
package e.h.d.k.d.e.response

import api.model.Response
import com.google.gson.annotations.SerializedName

class RegistrationResponse : Response.ResponseBase() {
    @SerializedName("result")
    private var result: Boolean? = null

    fun isResult(): Boolean {
        return result == true
    }
}
