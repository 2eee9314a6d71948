/*
 * Marks either the start or the end of a segment.
 */
package app.catalog2.model

enum class SegmentEdge() {
    START, END
}
