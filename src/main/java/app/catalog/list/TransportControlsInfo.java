/*
 * Mutable pair of skip and replay offsets, with a toString that lists both.
 */
package app.catalog.list;

import androidx.annotation.NonNull;

public class TransportControlsInfo {
    public int skipOffset;
    public int replayOffset;

    public TransportControlsInfo(int skipOffset, int replayOffset)
    {
        this.skipOffset = skipOffset;
        this.replayOffset = replayOffset;
    }

    @NonNull
    @Override
    public String toString() {
        return "TransportControlsInfo{" +
                "skipOffset=" + skipOffset +
                ", replayOffset=" + replayOffset +
                '}';
    }
}
