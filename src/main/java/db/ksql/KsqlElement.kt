package db.ksql

/**
 * Holds a [key] to be used by the filter, the filter [operator] and its [value].
 */
data class KsqlElement(
    val operator: FilterOperator, val key: FilterField, var value: String?) {

    /**
     * A null value renders as 'null'. Key, operator and quoted value are joined with no spaces.
     */
    fun toExpression() : String = key.key + operator.operator + "'$value'"
}
