/*
 * Orders watch entries for the recording list by timestamp and title, through one shared stateless
 * instance.
 */
package app.catalog.sync;

import app.catalog.ContentItem;

import java.util.Comparator;
import java.util.List;

public final class RecordingComparator implements Comparator {
    public static final RecordingComparator INSTANCE = new RecordingComparator();

    // Newest first; equal timestamps are ordered by title
    @Override
    public final int compare(Object obj, Object obj2) {
        WatchMenuRepository.WatchEntry watchEntry = (WatchMenuRepository.WatchEntry) obj;
        WatchMenuRepository.WatchEntry watchEntry2 = (WatchMenuRepository.WatchEntry) obj2;
        ContentItem contentItem = watchEntry.asset;
        String str = contentItem != null ? contentItem.title : "";
        ContentItem contentItem2 = watchEntry2.asset;
        String str2 = contentItem2 != null ? contentItem2.title : "";
        long j = watchEntry.timestamp;
        long j2 = watchEntry2.timestamp;
        // Passing the arguments to Long.compare in reverse puts larger timestamps first, so 200
        // comes before 100; a null asset counts as an empty title, which sorts before any
        // non-empty title on a tie.
        return j == j2 ? str.compareTo(str2) : Long.compare(j2, j);
    }
}
