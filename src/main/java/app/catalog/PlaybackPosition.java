/*
 * Records a play position for an asset or program, with an end time, sequence, label and order.
 * Program entries store their id in programId and others in assetId, with the unused one left at
 * -1.
 */
package app.catalog;

public class PlaybackPosition {
    public long assetId = -1L;
    public long programId = -1L;
    public long endTime;
    public ContentItem asset;
    public int sequence;
    /**
     * Defaults to System.nanoTime(), a monotonic reading not tied to wall-clock time; the full
     * constructor replaces it with the given value.
     */
    public long startTime = System.nanoTime();
    public String label;
    public int order;

    public PlaybackPosition() {
    }

    public PlaybackPosition(int position, int order) {
        this.order = order;
        this.endTime = (long) position;
        this.assetId = (long) position;
    }

    public PlaybackPosition(ContentItem asset, long endTime, int sequence, String label, long startTime, int order) {
        this.asset = asset;
        this.endTime = endTime;
        // programs are tracked by program id, everything else by asset id
        if (this.asset instanceof Program) {
            this.assetId = -1L;
            this.programId = (long) asset.id;
        } else {
            this.assetId = (long) asset.id;
            this.programId = -1L;
        }

        this.sequence = sequence;
        this.label = label;
        this.order = order;
        this.startTime = startTime;
    }
}
