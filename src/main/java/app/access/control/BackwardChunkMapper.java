/*
 * Continues a backward walk through schedule chunks for one channel. Given the page fetched for
 * the current chunk, it can cache that page. It then either finds the program running at windowEnd
 * and puts it at the front of the original response, or asks the owner for the chunk before this
 * one. The result is always a Single: either the original response or whatever
 * requestBackwardChunk returns. The constructor captures every input in final fields, so one
 * instance handles a single step of the walk.
 */
package app.access.control;

import androidx.core.util.Pair;

import app.catalog.Item;
import app.catalog.Program;
import app.catalog.sync.ItemsResult;

import java.util.List;

public final class BackwardChunkMapper implements io.reactivex.functions.Function {
    public final boolean cacheEnabled;
    public final boolean saveInMemory;
    public final int channelId;
    public final NrtEpgManager owner;
    public final Pair chunkToRequestBackwards;
    public final long windowStart;
    public final long windowEnd;
    public final long bufferWindow;
    public final ItemsResult.ItemsPage originalResponse;
    public final List originalBufferWindowChunks;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        boolean cacheEnabled = this.cacheEnabled;
        boolean saveInMemory = this.saveInMemory;
        int channelId = this.channelId;
        NrtEpgManager owner = this.owner;
        Pair chunkToRequestBackwards = this.chunkToRequestBackwards;
        long windowStart = this.windowStart;
        long windowEnd = this.windowEnd;
        long bufferWindow = this.bufferWindow;
        ItemsResult.ItemsPage originalResponse = this.originalResponse;
        List originalBufferWindowChunks = this.originalBufferWindowChunks;
        ItemsResult.ItemsPage response = (ItemsResult.ItemsPage) input;
        // Caching needs both flags. The chunk is recorded as buffered only when the page succeeded
        // and the channel already has a ChunkWindows entry, but storeResponse receives the page
        // whether or not it succeeded.
        if (cacheEnabled && saveInMemory) {
            if (response.success) {
                NrtEpgManager.ChunkWindows chunkWindows = owner.requestedChunks.get(channelId);
                if (chunkWindows != null) {
                    chunkWindows.bufferWindowChunks.add(chunkToRequestBackwards);
                }
            }
            owner.storeResponse(windowStart, response, false, false);
        }
        if (response.success) {
            List<Program> list = response.getItems();
            if (list != null) {
                // No program at windowEnd means it began in an earlier chunk. For example, with
                // chunkToRequestBackwards.first = 100000 the next pair is (78400, 100000), sent
                // along with the same original response and buffer chunk list.
                Item found = owner.findProgramAt(list, windowEnd);
                if (found == null) {
                    // request the chunk that ends where the current one starts
                    return owner.requestBackwardChunk(windowStart, channelId, cacheEnabled, bufferWindow, windowEnd, new Pair<Long, Long>(((Number) chunkToRequestBackwards.first).longValue() - 21600, (Long) chunkToRequestBackwards.first), originalResponse, originalBufferWindowChunks);
                }
                // The found program goes to index 0 so it comes before the items already in the
                // original response. A failed page or a null list skips this, and the original
                // response comes back unchanged.
                List items = originalResponse.getItems();
                if (items != null) {
                    items.add(0, found);
                }
            }
        }
        return new io.reactivex.internal.operators.single.SingleJust<>(originalResponse);
    }

    public BackwardChunkMapper(boolean cacheEnabled, boolean saveInMemory, int channelId, NrtEpgManager owner, Pair chunkToRequestBackwards, long windowStart, long windowEnd, long bufferWindow, ItemsResult.ItemsPage originalResponse, List originalBufferWindowChunks) {
        this.cacheEnabled = cacheEnabled;
        this.saveInMemory = saveInMemory;
        this.channelId = channelId;
        this.owner = owner;
        this.chunkToRequestBackwards = chunkToRequestBackwards;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.bufferWindow = bufferWindow;
        this.originalResponse = originalResponse;
        this.originalBufferWindowChunks = originalBufferWindowChunks;
    }
}
