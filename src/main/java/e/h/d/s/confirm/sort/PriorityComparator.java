/*
 * Orders watch options by descending resume position: 300 versus 120 gives 120 - 300 = -180, so
 * the option at 300 sorts first.
 */
package e.h.d.s.confirm.sort;

import app.playback.watchoption.WatchOption;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        int resumePosition = ((WatchOption) obj).getResumePosition();
        int resumePosition2 = ((WatchOption) obj2).getResumePosition();
        return resumePosition2 - resumePosition;
    }
}
