/*
 * Scrubber state for one channel: programmes and time slots kept in synchronized lists, so single
 * calls from several threads are serialized, though iteration still needs locking on the list.
 */
package app.event;

import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;
import app.catalog.list.TimeSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ScrubberState {
    public final Channel session;
    public final List<ProgramUI> statuses;
    public final List<TimeSlot> scrubberInfos;

    public ScrubberState(Channel session) {
        this.session = session;
        this.statuses = Collections.synchronizedList(new LinkedList<ProgramUI>());
        this.scrubberInfos = Collections.synchronizedList(new ArrayList<TimeSlot>());
    }
}
