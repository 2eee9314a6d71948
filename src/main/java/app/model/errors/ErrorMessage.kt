/*
 * Builds a message key by joining a prefix, the area id, the context id and the numeral. For
 * example, Generic, Login and "01" give error_code_xG101.
 */
package app.model.errors

open class ErrorMessage(open val area: ErrorArea, open val context: ErrorContext, open val numeral: String) {
    open val message: String
        get() = "error_code_x${this.area.id}${this.context.id}${this.numeral}"

    companion object {
        @JvmStatic
        fun create(area: ErrorArea, context: ErrorContext, numeral: String): ErrorMessage {
            return ErrorMessage(area, context, numeral)
        }
    }
}
