/*
 * Audience is a Gson-mapped model with name, renewalDate and token. Equality and hash use only
 * name, so two instances with different tokens or dates count as equal in sets and maps.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

class Audience : BaseModel {
    @SerializedName("name")
    val name: String
    @SerializedName("renewalDate")
    val renewalDate: Long
    @SerializedName("token")
    val token: String

    constructor() {
        this.name = ""
        this.renewalDate = 0L
        this.token = ""
    }

    constructor(name: String, renewalDate: Long, token: String) {
        this.name = name
        this.renewalDate = renewalDate
        this.token = token
    }

    /**
     * Compares name only, which matches hashCode below, so renewalDate and token never affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Audience) {
            return false
        }
        if (this === other) {
            return true
        }
        val member = other as? Audience
        return if (member == null) false else this.name == member.name
    }

    override fun hashCode(): Int {
        return this.name.hashCode()
    }

    override fun toString(): String {
        return "Audience(name=${this.name}, renewalDate=${this.renewalDate}, token=${this.token})"
    }
}
