/*
 * Immutable description of one thumbnail cell: its start time and the crop rectangle inside the
 * sprite. The constructor refuses non-positive sizes. equals, hashCode and toString all cover the
 * same five fields, and the string is what ThumbnailBuilder puts into its failure messages.
 */
package dorsafen.otv.sdk.thumbnail;

import androidx.annotation.NonNull;

import dorsafen.otv.sdk.OTVLog;

public class ThumbnailData {
    private static final String TAG = "ThumbnailData";
    public final long startTime;
    public final int originX;
    public final int originY;
    public final int width;
    public final int height;

    public ThumbnailData(long startTime, int originX, int originY, int width, int height) {
        this.startTime = startTime;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        // This check runs after assignment and throws outside ThumbnailBuilder's crop try block.
        // So a grid 4 pixels wide split into 5 columns, which truncates 0.8 to width 0, fails
        // here.
        if ((this.width <= 0) || (this.height <= 0)) {
            OTVLog.w(TAG, "The dimension is invalid for thumbnail");
            throw new IllegalArgumentException("Invalid argument to build ThumbnailData");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ThumbnailData)) {
            return false;
        }
        ThumbnailData another = (ThumbnailData) o;
        return !((another.startTime != startTime) || (another.originX != originX)
                    || (another.originY != originY) || (another.width != width)
                    || (another.height != height));
    }

    @Override
    public int hashCode() {
        // 961 is 31 squared, used as a nonzero seed; each field then folds in with the multiplier
        // 31, covering the same fields that equals compares.
        int hash = 961 + Long.valueOf(startTime).hashCode();
        hash = (hash * 31) + Integer.valueOf(originX).hashCode();
        hash = (hash * 31) + Integer.valueOf(originY).hashCode();
        hash = (hash * 31) + Integer.valueOf(width).hashCode();
        hash = (hash * 31) + Integer.valueOf(height).hashCode();
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        return "StartTime: " + startTime +
                ", OriginX: " + originX +
                ", OriginY: " + originY +
                ", Width: " + width +
                ", Height: " + height;
    }
}
