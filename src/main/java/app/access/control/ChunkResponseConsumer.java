/*
 * Handles the response to one requested chunk of programme-guide data for an NrtEpgManager. The
 * constructor captures the request context, and accept uses it only when the chunk is the first
 * one. A successful response records the chunk in the owner's requestedChunks entry for
 * chunkIndex. Every first-chunk response, failed or not, is then passed to storeResponse, with a
 * flag that says whether this chunk is the last one still to be requested.
 */
package app.access.control;

import androidx.core.util.Pair;

import app.catalog.sync.ItemsResult;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/** Lambda */
@SuppressWarnings("Convert2Lambda")
public final class ChunkResponseConsumer implements Consumer {
  /**
   * Request context captured when the request is made; accept reads these copies rather than any
   * later state of the owner.
   */
  public final long timestamp;
  public final NrtEpgManager.WindowType from;
  public final int chunkIndex;
  public final boolean isFirstChunk;
  public final NrtEpgManager owner;
  public final Pair chunk;
  public final NrtEpgManager.ChunkWindows newChunksToRequest;
  public final boolean fromCache;
  public final NrtEpgManager.ChunkWindows alreadyRequestedChunks;

  public ChunkResponseConsumer(
      final long timestamp,
      final NrtEpgManager.WindowType from,
      final int chunkIndex,
      final boolean isFirstChunk,
      final NrtEpgManager owner,
      final Pair chunk,
      final NrtEpgManager.ChunkWindows newChunksToRequest,
      final boolean fromCache,
      final NrtEpgManager.ChunkWindows alreadyRequestedChunks
  ) {
    this.timestamp = timestamp;
    this.from = from;
    this.chunkIndex = chunkIndex;
    this.isFirstChunk = isFirstChunk;
    this.owner = owner;
    this.chunk = chunk;
    this.newChunksToRequest = newChunksToRequest;
    this.fromCache = fromCache;
    this.alreadyRequestedChunks = alreadyRequestedChunks;
  }

  /**
   * The response must be an ItemsResult.ItemsPage. Only the first chunk's response is handled at
   * all.
   */
  @Override
  public final void accept(Object rsp) {
    final long timestamp = this.timestamp;
    final NrtEpgManager.WindowType from = this.from;
    final int chunkIndex = this.chunkIndex;
    final boolean isFirstChunk = this.isFirstChunk;
    final NrtEpgManager owner = this.owner;
    final Pair chunk = this.chunk;
    final NrtEpgManager.ChunkWindows newChunksToRequest = this.newChunksToRequest;
    final boolean fromCache = this.fromCache;
    final NrtEpgManager.ChunkWindows alreadyRequestedChunks = this.alreadyRequestedChunks;
    final ItemsResult.ItemsPage response = (ItemsResult.ItemsPage) rsp;

    from.getValue();
    if (isFirstChunk) {
      if (response.success) {
        // Only a successful response marks the chunk as requested, and only if the owner already
        // holds a ChunkWindows for this index.
        NrtEpgManager.ChunkWindows owns = owner.requestedChunks.get(chunkIndex);
        if (owns != null) {
          owns.bufferWindowChunks.add(chunk);
        }
      }
      // find the last chunk still to request, walking backwards
      List<Pair<Long, Long>> chunks = newChunksToRequest.bufferWindowChunks;
      // The iterator starts past the end so that previous() yields the list from the back. Entries
      // found in alreadyRequestedChunks are skipped. For example, with [A, B, C] where C is
      // already requested, the walk stops at B. If the list is empty or every entry is already
      // requested, lastChunk ends as null.
      ListIterator<Pair<Long, Long>> iterator = chunks.listIterator(chunks.size());
      Object lastChunk;
      do {
        if (!iterator.hasPrevious()) {
          lastChunk = null;
          break;
        }
        lastChunk = iterator.previous();
      } while (alreadyRequestedChunks.bufferWindowChunks.contains(lastChunk));
      // Objects.equals lets a null lastChunk compare without throwing; it is true only when this
      // chunk is the one the walk stopped at.
      boolean last = Objects.equals(lastChunk, chunk);
      owner.storeResponse(timestamp, response, fromCache, last);
    }
  }
}
