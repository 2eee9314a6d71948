/*
 * Merges program pages from the initial responses and from later backward requests into one
 * program list per channel, then asks the manager for the programs still needed. Pages from the
 * initial list are kept, and any page whose position matches a backward response is swapped for
 * that response. Each successful page is sorted and its programs are appended to what the channel
 * already holds, without duplicates. Channels with a failed or empty page are put in the error
 * set. View-window channels are trimmed to the range before requestPrograms gets snapshot copies
 * of the map and the error set.
 */
package app.access.control;

import app.catalog.Program;
import app.catalog.sync.ItemsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ProgramChunkMergeFunction implements io.reactivex.functions.Function {
    public final NrtEpgManager repository;
    public final List responseList;
    /**
     * Channel ids whose pages failed; apply removes and adds ids on this set in place.
     */
    public final HashSet channelIdsWithError;
    /**
     * Channel id to program list; apply replaces its entries in place.
     */
    public final HashMap programsResponse;
    public final List viewWindowChannelIds;
    public final long rangeStart;
    public final long rangeEnd;
    public final boolean inclusive;
    public final long anchorTime;
    public final NrtEpgManager.ChunkWindows newChunksToRequest;

    public ProgramChunkMergeFunction(List list, HashSet hashSet, HashMap hashMap, List list2, NrtEpgManager chunkRequester, long rangeStart, long rangeEnd, boolean inclusive, long anchorTime, NrtEpgManager.ChunkWindows chunkWindows) {
        this.responseList = list;
        this.channelIdsWithError = hashSet;
        this.programsResponse = hashMap;
        this.viewWindowChannelIds = list2;
        this.repository = chunkRequester;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.inclusive = inclusive;
        this.anchorTime = anchorTime;
        this.newChunksToRequest = chunkWindows;
    }

    @Override
    public final Object apply(Object input) {
        List list = this.responseList;
        HashSet hashSet = this.channelIdsWithError;
        HashMap hashMap = this.programsResponse;
        List list2 = this.viewWindowChannelIds;
        NrtEpgManager chunkRequester = this.repository;
        long rangeStart = this.rangeStart;
        long rangeEnd = this.rangeEnd;
        boolean inclusive = this.inclusive;
        long anchorTime = this.anchorTime;
        NrtEpgManager.ChunkWindows chunkWindows = this.newChunksToRequest;
        // The zipped results of the backward requests, or an empty list when none were pending.
        List responsesWithBackwardRequests = (List) input;
        ArrayList v = new ArrayList();
        // Only ItemsPage entries take part; other result kinds in the response list are dropped.
        for (Object obj : list) {
            if (obj instanceof ItemsResult.ItemsPage) {
                v.add(obj);
            }
        }
        ArrayList pages = new ArrayList(v);
        // Replace each page with the backward-request response for the same position
        for (Object next : responsesWithBackwardRequests) {
            if (next instanceof ItemsResult.ItemsPage) {
                // Takes the first page with the same position. A backward response with no
                // matching page is not added, and the replaced page moves to the end of the list.
                Object match = null;
                Iterator it2 = pages.iterator();
                while (it2.hasNext()) {
                    Object candidate = it2.next();
                    if (((ItemsResult.ItemsPage) candidate).getPosition() == ((ItemsResult.ItemsPage) next).getPosition()) {
                        match = candidate;
                        break;
                    }
                }
                ItemsResult.ItemsPage itemsPage = (ItemsResult.ItemsPage) match;
                if (itemsPage != null) {
                    pages.remove(itemsPage);
                    pages.add(next);
                }
            }
        }
        for (ItemsResult.ItemsPage itemsPage2 : (ArrayList<ItemsResult.ItemsPage>) pages) {
            // A page's position is used as its channel id.
            int channelId = itemsPage2.getPosition();
            if (itemsPage2.success) {
                List<Program> items = itemsPage2.getItems();
                if (items != null) {
                    // Programs are kept in start-time order.
                    java.util.Collections.sort(items, (a, b) -> Long.compare(a.startDate, b.startDate));
                    // A success clears any error recorded for this channel by an earlier page.
                    if (hashSet.contains(channelId)) {
                        hashSet.remove(channelId);
                    }
                    List existing = (List) hashMap.get(channelId);
                    // The stored list is copied, so appending below does not change the list
                    // already held in the map.
                    List mutableList = existing == null ? null : new ArrayList<>(existing);
                    // With no earlier programs, the page's own sorted list is stored as it is.
                    if (mutableList == null || mutableList.isEmpty()) {
                        hashMap.put(channelId, itemsPage2.getItems());
                    } else {
                        // Drops page programs already present, by equals. Example: existing [A, B]
                        // and page [B, C] leave the page as [C] and store [A, B, C]. The merged
                        // list is not sorted again.
                        ListIterator<Program> listIterator = itemsPage2.getItems().listIterator();
                        while (listIterator.hasNext()) {
                            if (mutableList.contains(listIterator.next())) {
                                listIterator.remove();
                            }
                        }
                        mutableList.addAll(itemsPage2.getItems());
                        hashMap.put(channelId, mutableList);
                    }
                    continue;
                }
            }
            // Reached when the page failed or its items are null.
            hashSet.add(channelId);
        }
        // Every view-window channel is replaced by a copy holding only programs in the range,
        // including channels no page touched.
        Iterator it3 = list2.iterator();
        while (it3.hasNext()) {
            int channelId = ((Number) it3.next()).intValue();
            List<Program> reflectProgramsData = chunkRequester.getProgramsInRange(channelId, hashMap, rangeStart, rangeEnd, inclusive);
            hashMap.put(channelId, new ArrayList<>(reflectProgramsData));
        }
        // The manager gets a copy of the map and a list copy of the error set, so later changes to
        // these fields do not reach that request.
        return chunkRequester.requestPrograms(anchorTime, new HashMap(hashMap), new ArrayList<>(hashSet), rangeStart, rangeEnd, inclusive, chunkWindows.getAllChunks());
    }
}
