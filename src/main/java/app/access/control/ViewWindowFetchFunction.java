/*
 * Starts an update of the programme guide for the view window. It takes the responses just
 * received and snapshots the manager's programs for the view-window channels only. It then waits
 * for every pending backward request and passes everything to ProgramChunkMergeFunction. Each call
 * starts with a new, empty error set.
 */
package app.access.control;

import app.catalog.Program;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ViewWindowFetchFunction implements io.reactivex.functions.Function {
    public final NrtEpgManager repository;
    public final List onGoingBackwardRequests;
    public final List viewWindowChannelIds;
    public final long rangeStart;
    public final long rangeEnd;
    public final boolean inclusive;
    public final long anchorTime;
    public final NrtEpgManager.ChunkWindows newChunksToRequest;

    public ViewWindowFetchFunction(NrtEpgManager chunkRequester, List list, List list2, long rangeStart, long rangeEnd, boolean inclusive, long anchorTime, NrtEpgManager.ChunkWindows chunkWindows) {
        this.repository = chunkRequester;
        this.onGoingBackwardRequests = list;
        this.viewWindowChannelIds = list2;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.inclusive = inclusive;
        this.anchorTime = anchorTime;
        this.newChunksToRequest = chunkWindows;
    }

    @Override
    public final Object apply(Object input) {
        NrtEpgManager chunkRequester = this.repository;
        List list = this.onGoingBackwardRequests;
        List list2 = this.viewWindowChannelIds;
        long rangeStart = this.rangeStart;
        long rangeEnd = this.rangeEnd;
        boolean inclusive = this.inclusive;
        long anchorTime = this.anchorTime;
        NrtEpgManager.ChunkWindows chunkWindows = this.newChunksToRequest;
        List responseList = (List) input;
        // The snapshot reads the manager's shared map at the moment apply runs.
        Map<Integer, List<Program>> map = chunkRequester.programsByChannel;
        LinkedHashMap v = new LinkedHashMap();
        // Only the entries are copied, so the program lists stay shared with programsByChannel.
        // ProgramChunkMergeFunction copies a list before appending to it.
        for (Object obj : map.entrySet()) {
            if (list2.contains(Integer.valueOf(((Number) ((Map.Entry) obj).getKey()).intValue()))) {
                v.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            }
        }
        HashMap hashMap = new HashMap(v);
        HashSet hashSet = new HashSet();
        io.reactivex.Single single;
        if (list.isEmpty()) {
            // No backward requests pending: continue with an empty list instead of zipping nothing
            single = io.reactivex.Single.just(java.util.Collections.emptyList());
        } else {
            io.reactivex.functions.Function zipper = (io.reactivex.functions.Function<Object[], List>) Arrays::asList;
            // Zip subscribes to every pending request and emits their results as one list in
            // request order. An error from any request fails the whole chain.
            single = new io.reactivex.internal.operators.single.SingleZipIterable<>(list, zipper);
        }
        // The merge step runs only after all backward requests have finished.
        return single.flatMap(new ProgramChunkMergeFunction(responseList, hashSet, hashMap, list2, chunkRequester, rangeStart, rangeEnd, inclusive, anchorTime, chunkWindows));
    }
}
