/*
 * Handles one page of programs returned for a chunk request on a channel. If this chunk is the
 * earliest buffered one and the page has no program at the requested timestamp, it asks the
 * manager for an earlier backward chunk and queues that request instead of storing. Otherwise,
 * when storeResult is set, it marks the chunk as buffered for the channel on success and passes
 * the response to the manager for storage.
 */
package app.access.control;

import androidx.core.util.Pair;

import app.settings.AppUtils2;
import app.catalog.Program;
import app.catalog.sync.ItemsResult;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ChannelResponseConsumer implements io.reactivex.functions.Consumer {
    public final NrtEpgManager.ChunkWindows newChunksToRequest;
    public final Pair chunk;
    public final NrtEpgManager manager;
    public final long requestId;
    public final int channel;
    public final boolean storeResult;
    public final long timestamp;
    public final NrtEpgManager.WindowType from;
    public final boolean forceUpdate;
    public final List listOfCalculatedBackwardRequests;

    @Override
    public final void accept(Object o) {
        // Only ItemsPage values are expected; any other value throws ClassCastException.
        ItemsResult.ItemsPage response = (ItemsResult.ItemsPage) o;
        // find the buffered chunk with the earliest start
        Iterator<Pair<Long, Long>> iterator = newChunksToRequest.bufferWindowChunks.iterator();
        Pair<Long, Long> earliest = null;
        if (iterator.hasNext()) {
            earliest = iterator.next();
            if (iterator.hasNext()) {
                Long earliestStart = earliest.first;
                do {
                    Pair<Long, Long> candidate = iterator.next();
                    Long candidateStart = candidate.first;
                    // The strict comparison keeps the first of equal starts; an empty buffer
                    // leaves earliest null, which only equals a null chunk.
                    if (earliestStart.compareTo(candidateStart) > 0) {
                        earliestStart = candidateStart;
                        earliest = candidate;
                    }
                } while (iterator.hasNext());
            }
        }
        Boolean added;
        // Only the consumer of the earliest buffered chunk may look backward; e.g. buffered starts
        // 300, 100 and 200 select the chunk starting at 100.
        if (Objects.equals(earliest, chunk)) {
            List<Program> items;
            Long start;
            io.reactivex.Single<ItemsResult.ItemsPage> backwardRequest;
            // A backward request needs a successful page with items, a non-null start and no
            // program found at timestamp. The new window ends at the chunk start, e.g. start 50000
            // gives the window from 28400 to 50000.
            if (response.success && (items = response.getItems()) != null && (start = earliest.first) != null
                    && manager.findProgramAt(items, timestamp) == null) {
                backwardRequest = manager.requestBackwardChunk(requestId, channel, storeResult, start, timestamp,
                        new Pair<>(start - 21600, start), response, newChunksToRequest.viewWindowChunks);
            } else {
                backwardRequest = null;
            }
            // added is TRUE only when a backward request was queued; both null and FALSE fall
            // through to storing.
            added = backwardRequest == null ? null : Boolean.valueOf(listOfCalculatedBackwardRequests.add(backwardRequest));
        } else {
            added = Boolean.FALSE;
        }
        // When a backward request was queued, this response is not stored here; it has been handed
        // to requestBackwardChunk instead.
        if (!Objects.equals(added, Boolean.TRUE)) {
            StringBuilder append = new StringBuilder().append("requestId = ").append(requestId).append(" | Completed ")
                    .append(from.getValue()).append(" request for channel=").append(channel).append(" size=");
            List<Program> list = response.getItems();
            append.append(list != null ? Integer.valueOf(list.size()) : null).toString();
            if (storeResult) {
                if (response.success) {
                    // The chunk is recorded in the manager's per-channel map, not in
                    // newChunksToRequest; a channel with no entry skips this step.
                    NrtEpgManager.ChunkWindows chunkWindows = manager.requestedChunks.get(channel);
                    if (chunkWindows != null) {
                        chunkWindows.bufferWindowChunks.add(chunk);
                    }
                }
                // Failed responses are stored too; the last flag is true when no view-window
                // chunks were requested.
                manager.storeResponse(requestId, response, forceUpdate, newChunksToRequest.viewWindowChunks.isEmpty());
            }
        }
    }

    public ChannelResponseConsumer(NrtEpgManager.ChunkWindows newChunksToRequest, Pair chunk, NrtEpgManager manager, long requestId,
                                   int channel, boolean storeResult, long timestamp, NrtEpgManager.WindowType from,
                                   boolean forceUpdate, List listOfCalculatedBackwardRequests) {
        this.newChunksToRequest = newChunksToRequest;
        this.chunk = chunk;
        this.manager = manager;
        this.requestId = requestId;
        this.channel = channel;
        this.storeResult = storeResult;
        this.timestamp = timestamp;
        this.from = from;
        this.forceUpdate = forceUpdate;
        this.listOfCalculatedBackwardRequests = listOfCalculatedBackwardRequests;
    }
}
