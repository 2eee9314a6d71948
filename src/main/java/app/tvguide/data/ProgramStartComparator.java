/*
 * Sorts ProgramUI objects by start date, earliest first, through one shared instance. If either
 * argument is null, the pair counts as equal.
 */
package app.tvguide.data;

import app.catalog.list.ProgramUI;

import java.util.Comparator;

public final class ProgramStartComparator implements Comparator
{
    public static final ProgramStartComparator INSTANCE;
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final ProgramUI programUI = (ProgramUI)o;
        final ProgramUI programUI2 = (ProgramUI)o2;
        if (programUI != null && programUI2 != null) {
            // The sign of the start-date difference decides the order: starts 100 and 40 give 60,
            // so the first sorts after the second.
            return (int)(programUI.getStartDate() - programUI2.getStartDate());
        }
        return 0;
    }
    
    static {
        INSTANCE = new ProgramStartComparator();
    }
}
