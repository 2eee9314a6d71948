/*
 * Creates guide time slots through TimeSlot.SlotFactory for a fixed local day and checks their
 * bounds, how shifted slots keep a reference to the first slot, and which programme start and end
 * times each slot accepts. All times are epoch seconds built from dayStart plus multiples of HOUR.
 */
package app.catalog.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The guide's request windows: day-aligned slots, their shifts, and which programme starts fall in them. */
@RunWith(RobolectricTestRunner.class)
public class TimeSlotTest {

    /**
     * Slot bounds and lengths are in seconds, not milliseconds.
     */
    private static final long HOUR = 3600;

    @Test
    public void aSlotIsTheDayAlignedWindowHoldingTheTime() {
        long day = dayStart();
        // 14:30 with six-hour slots falls in the third slot of the day, so 14.5 / 6 = 2.4 floors
        // to index 2, giving 12:00 to 18:00.
        TimeSlot slot = TimeSlot.SlotFactory.create(day + 14 * HOUR + 1800, 6 * HOUR, "INITIAL");
        assertEquals(day + 12 * HOUR, slot.getFrom());
        assertEquals(day + 18 * HOUR, slot.getTo());
        // A time exactly on a slot boundary belongs to the slot that starts there, not the one
        // that ends there.
        assertEquals(day, TimeSlot.SlotFactory.create(day, 6 * HOUR, "INITIAL").getFrom());
        // 25000 seconds does not divide the 86400-second day, and the test expects no slot for it.
        assertNull(TimeSlot.SlotFactory.create(day + HOUR, 25000, "INITIAL"));
    }

    @Test
    public void shiftsKeepTheOriginalAndTheWindowCheckMeasuresFromIt() {
        long day = dayStart();
        TimeSlot slot = TimeSlot.SlotFactory.create(day + 13 * HOUR, 6 * HOUR, "INITIAL");
        // Shifting moves the window by one slot length, from 12:00–18:00 to 18:00–24:00.
        TimeSlot next = slot.shiftForward("NEXT");
        assertEquals(day + 18 * HOUR, next.getFrom());
        assertSame(slot, next.getOriginal());
        assertSame(slot, next.shiftForward("NEXT").getOriginal());
        // Two shifts put this slot's start at 24:00, which is 12 hours after the original's 12:00
        // start; 12 hours divided by 6 gives the expected 2.
        assertEquals(2, next.shiftForward("NEXT").slotCount(6 * HOUR));

        // A value of -1 stands for an unknown start or end.
        assertTrue(slot.overlaps(-1, -1, true));
        assertTrue(next.overlaps(day + 18 * HOUR, day + 19 * HOUR, true));
        // With the flag set, the second slot accepts a start of exactly 18:00 but not a start one
        // second later with no end, nor an end at 18:00 with no start.
        assertFalse(next.overlaps(day + 18 * HOUR + 1, -1, true));
        assertFalse(next.overlaps(-1, day + 18 * HOUR, true));
        TimeSlot far = next.shiftForward("NEXT");
        // The third slot, from 24:00 to 30:00, rejects unknown bounds while the flag is set and
        // accepts them once it is cleared.
        assertFalse(far.overlaps(-1, -1, true));
        assertTrue(far.overlaps(-1, -1, false));
    }

    private static long dayStart() {
        Calendar cal = Calendar.getInstance();
        // A fixed day at local midnight with milliseconds zeroed, so dividing by 1000 gives whole
        // seconds and the expected slot bounds come out exact.
        cal.set(2026, Calendar.MARCH, 10, 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() / 1000;
    }
}
