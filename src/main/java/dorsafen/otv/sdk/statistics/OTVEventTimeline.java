package dorsafen.otv.sdk.statistics;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

/**
 * singleton which manages the timeline logger.
 */
public class OTVEventTimeline {

    /**
     * Created on first use by instance(); replaceable through injectOTVEventTimelineInstance().
     */
    private static OTVEventTimeline gOTVEventTimeline;
    private static final String TAG = "OTVEventTimeline";
    private static final String THREAD_NAME = "TimelineThread";

    /**
     * Add a new item to the timeline.
     * @param type Item type.
     * @param tag Item tag.
     * @param message Item message.
     */
    @SuppressWarnings("WeakerAccess")
    public static void addToTimeline(@NonNull String type, @NonNull String tag, @Nullable String message) {
        OTVEventTimeline otvTimeline = OTVEventTimeline.instance();
        // A null message is stored as an empty string, so every event has a non-null message.
        OTVEvent timelineItem = new OTVEvent(type, tag, message == null ? "" : message);
        // The event is built even when disabled, but it is only queued when enabled. Events added
        // while disabled are dropped, not buffered.
        if (otvTimeline.isEnabled()) {
            // The item goes to the handler's looper thread with what = 0, so the caller never
            // appends to the list itself.
            Message msg = Message.obtain(otvTimeline.getMessageHandler(), 0, timelineItem);
            OTVLog.d(TAG, "Logging OTVEvent: " + timelineItem.toString());
            otvTimeline.getMessageHandler().sendMessage(msg);
        }
    }

    /**
     * Internal access to the timeline list/array.
     */
    private List<OTVEvent> mTimelineItemList;
    /**
     * Flag to enable/disable the timeline.
     */
    private boolean mEnabled;
    /**
     * Date comparator used to query the timeline items by date.
     */
    private final Comparator<OTVEvent> dateComparator =
            (first, second) -> first.getTimestamp().compareTo(second.getTimestamp());
    /**
     * Message handler used by the timeline to process its messages.
     */
    private TimelineMessageHandler mMessageHandler;

    /**
     * Constructor.
     */
    public OTVEventTimeline() {
        mEnabled = false;
        mTimelineItemList = new ArrayList<>();
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive.
        HandlerThread timelineThread = new HandlerThread(THREAD_NAME, THREAD_PRIORITY_BACKGROUND);
        timelineThread.start();
        // The handler gets the list instance held at this point. injectTimelineList only changes
        // this field.
        mMessageHandler = new TimelineMessageHandler(timelineThread.getLooper(), mTimelineItemList);
    }

    /**
     * Query items in the timeline using binary search.
     * @param list List to search into.
     * @param itemTimeStamp Item timestamp to query.
     * @return Index position of the first occurrence in the array for the given timestamp.
     */
    private int findFirstOccurrence(List<OTVEvent> list, Date itemTimeStamp) {
        // Only the timestamp matters for the search, because dateComparator compares timestamps
        // alone.
        OTVEvent key = new OTVEvent(itemTimeStamp, "UNKNOWN", "unknown", null);
        // The list must be sorted ascending by timestamp. Among equal timestamps, binarySearch may
        // return any one of them.
        int index = Collections.binarySearch(list, key, dateComparator);
        if (index < 0) {
            // Not found: binarySearch returned -(insertionPoint) - 1. For timestamps [10, 20, 30]
            // and a query of 25 it returns -3, so the index is 2.
            index = -index - 1;
        } else {
            // Walks back to the first of several equal timestamps. For [10, 20, 20, 20, 30] a hit
            // at 2 becomes 1.
            while (index > 0 && list.get(index - 1).getTimestamp().equals(list.get(index).getTimestamp())) {
                --index;
            }
        }
        // The result lies in 0..size. size means every item is earlier than the query.
        return index;
    }

    /**
     * Replaces the singleton instance.
     * @param timelineInstance Instance to be injected.
     */
    public static void injectOTVEventTimelineInstance(OTVEventTimeline timelineInstance) {
        gOTVEventTimeline = timelineInstance;
    }

    /**
     * Singleton instance.
     * @return OTVTimeline instance.
     */
    @NonNull
    public static synchronized OTVEventTimeline instance() {
        // Creating the instance here also starts the background timeline thread.
        if (gOTVEventTimeline == null) {
            gOTVEventTimeline = new OTVEventTimeline();
        }
        return gOTVEventTimeline;
    }

    /**
     * Update the flag that is meant to disable/enable the timeline logging.
     * @param val Boolean to enable/disable.
     */
    @SuppressWarnings("WeakerAccess")
    public void enable(boolean val) {
        mEnabled = val;
    }

    /**
     * Getter for the timeline message handler.
     * @return The timeline's message handler.
     */
    public TimelineMessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    /**
     * Retrieves a full copy of the timeline items array.
     * @return A copy of the full timeline.
     */
    public synchronized List<OTVEvent> getTimelineList() {
        // Synchronized with removeTimeline so the copy never sees a half-replaced list. Callers
        // may modify the copy freely.
        return new ArrayList<>(mTimelineItemList);
    }

    /**
     * Replaces the timeline message handler.
     * @param handler Message handler.
     */
    public void injectMessageHandler(TimelineMessageHandler handler) {
        mMessageHandler = handler;
    }

    /**
     * Replaces the timeline list.
     * @param list List to inject.
     */
    public void injectTimelineList(List<OTVEvent> list) {
        mTimelineItemList = list;
    }

    /**
     * Getter for the enabled flag.
     * @return True if the timeline is currently enabled, false otherwise.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Delete timeline items with a timestamp lower than the provided one.
     * @param timestamp Timestamp to query the timeline with.
     */
    public synchronized void removeTimeline(Date timestamp) {
        // Items strictly earlier than the timestamp are dropped. Items with an equal timestamp are
        // kept.
        int index = findFirstOccurrence(mTimelineItemList, timestamp);
        if (index == mTimelineItemList.size()) {
            mTimelineItemList.clear();
        } else {
            // The earlier items are removed in place, so the field keeps the same list instance.
            mTimelineItemList.subList(0, index).clear();
        }
    }

    /**
     * Fetch the n latest timeline items.
     * @param numItems Number of items to fetch.
     * @return Array of timeline items.
     */
    @SuppressWarnings({"unused", "SameParameterValue"})
    public List<OTVEvent> getTimelineList(int numItems) {
        List<OTVEvent> fullTimelineCopy = getTimelineList();
        int fullTimelineSize = fullTimelineCopy.size();
        // Asking for more items than exist returns the whole copy.
        if (numItems > fullTimelineSize) {
            return fullTimelineCopy;
        }
        // Returns the tail of the copy. With 10 items and numItems 3, this is indices 7..9. A
        // negative numItems makes subList throw IndexOutOfBoundsException.
        return fullTimelineCopy.subList(fullTimelineSize - numItems, fullTimelineSize);
    }

    /**
     * Fetch the timeline items in the range defined by the provided dates.
     * @param startTimestamp Start date.
     * @param endTimestamp End date.
     * @return Array of timeline items.
     */
    @SuppressWarnings("unused")
    public List<OTVEvent> getTimelineList(Date startTimestamp, Date endTimestamp) {
        List<OTVEvent> fullTimelineCopy = getTimelineList();
        if (fullTimelineCopy.isEmpty()) {
            return fullTimelineCopy;
        }
        int indexStart = findFirstOccurrence(fullTimelineCopy, startTimestamp);
        int indexEnd = findFirstOccurrence(fullTimelineCopy, endTimestamp);
        // Start is inclusive and end is exclusive by timestamp. An end earlier than start makes
        // subList throw IllegalArgumentException.
        return fullTimelineCopy.subList(indexStart, indexEnd);
    }

    /**
     * Fetch all of the timeline items belonging to a specific category/type.
     * @param category Category to query.
     * @return Array of timeline items.
     */
    public List<OTVEvent> getTimelineList(String category) {
        List<OTVEvent> fullTimelineCopy = getTimelineList();
        if (fullTimelineCopy.isEmpty()) {
            return fullTimelineCopy;
        }
        List<OTVEvent> categoryItems = new ArrayList<>();
        for (OTVEvent item : fullTimelineCopy) {
            // An exact, case-sensitive match on the type.
            if (item.getType().equals(category)) {
                categoryItems.add(item);
            }
        }
        return categoryItems;
    }

}
