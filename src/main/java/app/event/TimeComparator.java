/*
 * Orders programmes by ascending start date through one shared instance; a null on either side
 * compares equal, and non-ProgramUI arguments fail the cast.
 */
package app.event;

import app.catalog.list.ProgramUI;

import java.util.Comparator;

public final class TimeComparator implements Comparator {
    public static final TimeComparator instance = new TimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        ProgramUI firstProgram = (ProgramUI) first;
        ProgramUI secondProgram = (ProgramUI) second;
        return firstProgram != null && secondProgram != null ? Long.compare(firstProgram.getStartDate(), secondProgram.getStartDate()) : 0;
    }
}
