/*
 * Identifies an error by four parts joined into one code string; create is a static factory,
 * callable from Java, for the same constructor.
 */
package app.model.errors

open class ErrorCode(open val platform: String, open val area: ErrorArea, open val context: ErrorContext, open val numeral: String) {
    /**
     * Built on every read with no separators, using any subclass overrides: platform "P", area id
     * 1, context id 2 and numeral "07" give "P1207".
     */
    open val code: String
        get() = "${this.platform}${this.area.id}${this.context.id}${this.numeral}"

    companion object {
        @JvmStatic
        fun create(platform: String, area: ErrorArea, context: ErrorContext, numeral: String): ErrorCode {
            return ErrorCode(platform, area, context, numeral)
        }
    }
}
