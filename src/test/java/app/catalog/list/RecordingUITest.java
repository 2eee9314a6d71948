/*
 * Builds Recording objects at offsets from the current clock, wraps each in a RecordingUI with a
 * null second argument, and checks what the wrapper reports: recording or not, protection,
 * recordability, playability, the keys it is looked up by, and its place in a sorted list.
 */
package app.catalog.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.access.control.NtpClock;
import app.catalog.ContentKind;
import app.catalog.Recording;

/** The states a recording is shown in: recording or plain programme, protected, series, and the order of a recordings list. */
@RunWith(RobolectricTestRunner.class)
public class RecordingUITest {

    @Test
    public void onlyAnItemWithARecordingIdIsARecordingAndCanBeProtected() {
        // Starts one hour from now and ends two hours from now, so it is still scheduled; with a
        // recording ID set, the test expects it to count as a recording, to report protection, and
        // to offer no further recording.
        Recording scheduled = recording("r1", 3600, 7200);
        scheduled.isAssetProtected = true;
        assertTrue(RecordingUI.isRecording(new RecordingUI(scheduled, null)));
        assertTrue(new RecordingUI(scheduled, null).isProtected());
        assertFalse(new RecordingUI(scheduled, null).canRecord());

        // The empty recording ID makes it a plain programme, and the test expects the protection
        // flag to be ignored for it and no recording playback to be offered.
        Recording programme = recording("", 3600, 7200);
        programme.isAssetProtected = true;
        assertFalse(RecordingUI.isRecording(new RecordingUI(programme, null)));
        assertFalse(new RecordingUI(programme, null).isProtected());
        assertFalse(new RecordingUI(programme, null).isRecordingPlayable());
    }

    @Test
    public void aSeriesRecordingIsLookedUpBySeriesAndASingleOneByItsId() {
        // Ended between two hours and one hour ago; the SERIES source together with a series ID
        // makes the series ID its only primary key.
        Recording episode = recording("r2", -7200, -3600);
        episode.seriesId = "s9";
        episode.recordingSource = ContentKind.SERIES;
        assertTrue(new RecordingUI(episode, null).hasRelatedRecordings());
        assertEquals(Collections.singletonList("s9"), new RecordingUI(episode, null).getPrimaryKeys());
        // With the source cleared, the series ID is ignored and the lookup falls back to the
        // recording's own ID.
        episode.recordingSource = null;
        assertFalse(new RecordingUI(episode, null).hasRelatedRecordings());
        assertEquals(Collections.singletonList("r2"), new RecordingUI(episode, null).getPrimaryKeys());
    }

    @Test
    public void recordingsSortOngoingThenCompletedThenScheduled() {
        // The offsets place the three around now: "a" starts in an hour, "b" ended an hour ago,
        // and "c" runs from ten minutes ago to ten minutes ahead.
        RecordingUI scheduled = new RecordingUI(recording("a", 3600, 7200), null);
        RecordingUI completed = new RecordingUI(recording("b", -7200, -3600), null);
        RecordingUI ongoing = new RecordingUI(recording("c", -600, 600), null);
        List<RecordingUI> list = new ArrayList<>(Arrays.asList(scheduled, completed, ongoing));
        // The order comes from RecordingUI's own compareTo: ongoing first, then completed, then
        // scheduled, rather than by start time.
        Collections.sort(list);
        assertEquals(Arrays.asList(ongoing, completed, scheduled), list);
    }

    /** A recording from now + start to now + end (seconds). */
    private static Recording recording(String id, long start, long end) {
        // Offsets are added to NtpClock's current time in seconds, so whether each recording is
        // past, running or future depends only on the offsets passed in.
        long now = NtpClock.getState().currentTimeSeconds();
        Recording recording = new Recording();
        recording.recordingID = id;
        recording.startDate = now + start;
        recording.endDate = now + end;
        return recording;
    }
}
