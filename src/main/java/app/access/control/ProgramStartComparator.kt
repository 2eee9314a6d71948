/*
 * Orders programs by ascending startDate; used as a sort comparator.
 */
package app.access.control

import app.catalog.Program
import java.util.Comparator

internal class ProgramStartComparator : Comparator<Program> {
    override fun compare(o1: Program, o2: Program) = compareValues(o1.startDate, o2.startDate)
}
