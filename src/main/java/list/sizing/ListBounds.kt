/*
 * Declares two read-only integer counts: a start count and an end count.
 */
package list.sizing

interface ListBounds {

    val startCount: Int
    val endCount: Int
}
