package db.ksql

/**
 * Can be seen as a tree with lists. This class holds elements and even
 * other nodes which recursively generate a KSQL query. Free elements also
 * may be added if you want to write some extra operation here.
 */
data class KsqlNode(val operator: FilterOperator, val elements: List<KsqlElement>? = null,
        val nodes: List<KsqlNode>? = null, val freeElements: List<String>? = null) {

    fun toExpression(): String = StringBuilder().apply {
        // Prefix form: the operator follows the paren. An and-node with one element e gives "(and
        // e )".
        append('(').append(operator.operator).append(' ')
        // Elements always come first, then nested nodes, then free elements. Empty or null lists
        // add nothing.
        elements?.takeIf { it.isNotEmpty() }?.forEach { append(' ').append(it.toExpression()) }
        append(' ')
        nodes?.takeIf { it.isNotEmpty() }?.forEach { append(' ').append(it.toExpression()) }
        freeElements?.takeIf { it.isNotEmpty() }?.forEach { append(' ').append(it) }
        append(')')
    }.toString()
}
