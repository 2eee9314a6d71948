/*
 * Extends ErrorMessage with a LoginMethod and inserts a literal G and the login method id between
 * the context id and the numeral of the key. It stores its own copies of area, context and numeral
 * and overrides the base getters to read them. It compares and hashes by those three plus the
 * login method, and no platform is involved.
 */
package app.model.errors

import app.access.control.ApiConstants.LoginMethod

class VTVGatewayErrorMessage(area: ErrorArea, context: ErrorContext, vtvGatewayErrorType: LoginMethod, numeral: String) : ErrorMessage(area, context, numeral) {
    private val area3: ErrorArea
    private val context3: ErrorContext
    private val errorType: LoginMethod
    private val numeral3: String
    /**
     * Connectivity, Search and numeral "7" give error_code_xC22G, then the login method id, then
     * 7.
     */
    override val message: String
        get() = "error_code_x${this.area3.id}${this.context3.id}G${this.errorType.id}${this.numeral3}"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is VTVGatewayErrorMessage) {
            return false
        } else if (this.area3 != other.area3) {
            return false
        } else if (this.context3 != other.context3) {
            return false
        } else if (this.errorType != other.errorType) {
            return false
        } else if (this.numeral3 != other.numeral3) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return ((31 * (31 * (31 * this.area3.hashCode() + this.context3.hashCode()) + this.errorType.hashCode()) + this.numeral3.hashCode()))
    }

    override fun toString(): String {
        return "VTVGatewayErrorMessageHolder(area=${this.area3}, context=${this.context3}, vtvGatewayErrorType=${this.errorType}, numeral=${this.numeral3})"
    }

    override val area: ErrorArea
        get() = this.area3

    override val context: ErrorContext
        get() = this.context3

    override val numeral: String
        get() = this.numeral3

    /**
     * These fields are assigned after the ErrorMessage constructor has run, so base initialization
     * must not read message, area, context or numeral.
     */
    init {
        this.area3 = area
        this.context3 = context
        this.errorType = vtvGatewayErrorType
        this.numeral3 = numeral
    }

    companion object {
        @JvmStatic
        fun create(area: ErrorArea, context: ErrorContext, vtvGatewayErrorType: LoginMethod, numeral: String): ErrorMessage {
            return VTVGatewayErrorMessage(area, context, vtvGatewayErrorType, numeral)
        }
    }
}
