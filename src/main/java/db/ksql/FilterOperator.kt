package db.ksql

/**
 * The operators of a KSQL filter: comparisons between a field and a value, and the logical
 * operators that join the parts of a node.
 */
enum class FilterOperator(val operator: String) {
    EQUALS("="),
    GREATER_OR_EQUALS(">="),
    LESS_OR_EQUALS("<="),
    IN(":"),
    AND("and"),
    OR("or")
}
