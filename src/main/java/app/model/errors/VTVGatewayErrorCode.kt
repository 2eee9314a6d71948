/*
 * Extends ErrorCode with a LoginMethod and builds a code from platform, area id, context id, a
 * literal G, the login method id and the numeral. It keeps private copies of every constructor
 * argument and overrides the base getters to return them, so all reads go through this class's
 * fields. Equality and hash cover all five fields, and toString labels the object
 * VTVGatewayErrorCodeHolder. create returns the instance typed as ErrorCode.
 */
package app.model.errors

import app.access.control.ApiConstants.LoginMethod

class VTVGatewayErrorCode(platform: String, area: ErrorArea, context: ErrorContext, vtvGatewayErrorType: LoginMethod, numeral: String) : ErrorCode(platform, area, context, numeral) {
    private val area2: ErrorArea
    private val context2: ErrorContext
    private val errorType: LoginMethod
    private val numeral2: String
    private val platform2: String
    /**
     * With platform "p", AuthenticationAndUser, Login and numeral "02", the code is p, A, 1, G,
     * the login method id, then 02, all run together with no separators.
     */
    override val code: String
        get() = "${this.platform2}${this.area2.id}${this.context2.id}G${this.errorType.id}${this.numeral2}"

    /**
     * All five fields are compared. ErrorCode itself has no equals, so only this subclass
     * compares by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is VTVGatewayErrorCode) {
            return false
        } else if (this.platform2 != other.platform2) {
            return false
        } else if (this.area2 != other.area2) {
            return false
        } else if (this.context2 != other.context2) {
            return false
        } else if (this.errorType != other.errorType) {
            return false
        } else if (this.numeral2 != other.numeral2) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, in the same order, with the usual
        // multiplier of 31, so equal objects hash equally.
        return ((31 * (31 * (31 * (31 * this.platform2.hashCode() + this.area2.hashCode()) + this.context2.hashCode()) + this.errorType.hashCode()) + this.numeral2.hashCode()))
    }

    override fun toString(): String {
        return "VTVGatewayErrorCodeHolder(platform=${this.platform2}, area=${this.area2}, context=${this.context2}, vtvGatewayErrorType=${this.errorType}, numeral=${this.numeral2})"
    }

    override val platform: String
        get() = this.platform2

    override val area: ErrorArea
        get() = this.area2

    override val context: ErrorContext
        get() = this.context2

    override val numeral: String
        get() = this.numeral2

    /**
     * These fields are set after the ErrorCode constructor has run. The overriding getters read
     * them, so base initialization must not call code, platform, area, context or numeral.
     */
    init {
        this.platform2 = platform
        this.area2 = area
        this.context2 = context
        this.errorType = vtvGatewayErrorType
        this.numeral2 = numeral
    }

    companion object {
        @JvmStatic
        fun create(platform: String, area: ErrorArea, context: ErrorContext, vtvGatewayErrorType: LoginMethod, numeral: String): ErrorCode {
            return VTVGatewayErrorCode(platform, area, context, vtvGatewayErrorType, numeral)
        }
    }
}
