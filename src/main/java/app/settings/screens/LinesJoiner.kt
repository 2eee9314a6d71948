package app.settings.screens

/**
 * Function object, so it can be passed wherever a (List<Any>) -> String is expected.
 */
object LinesJoiner : (List<Any>) -> String {
    private val LINES_JOINER: String = "\n"

    /**
     * Joins the given lines with a line break.
     *
     * @param p1 the lines to join
     *
     * @return the joined text
     */
    override fun invoke(p1: List<Any>): String {
        // Uses each element's toString; an empty list gives an empty string.
        return p1.joinToString(LINES_JOINER)
    }
}
