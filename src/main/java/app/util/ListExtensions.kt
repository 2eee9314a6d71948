package app.util

/**
 * Size of the list, 0 for a null list.
 */
fun <T> List<T>?.safeSize(): Int = this?.size ?: 0

/**
 * Element at [index], or null for a null list or an index out of range.
 */
fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)
