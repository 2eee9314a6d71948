/*
 * Cuts a sprite image into a grid of thumbnails, each paired with a start time in milliseconds.
 * createBuilder only stores the grid description and the encoded sprite. build decodes the sprite
 * once, walks the cells row by row and hands each cell's rectangle to createThumbnail, which crops
 * it and re-encodes it as JPEG. A decode or crop failure aborts the whole build with
 * IllegalArgumentException rather than returning a partial list.
 */
package dorsafen.otv.sdk.thumbnail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

public class ThumbnailBuilder {
    private static final String TAG = "ThumbnailBuilder";
    private static final long MICROS_PER_MILLISECOND = 1000;
    private long mTileStartTimeUs;
    private long mTileDurationUs;
    private int mColumnCount;
    private int mRowCount;
    /**
     * mTileWidth and mTileHeight are the pixel extent of the whole grid that build splits into
     * cells, not the size of one cell.
     */
    private int mTileWidth;
    private int mTileHeight;
    private byte[] mSpriteData;

    private ThumbnailBuilder(long tileStartTimeUs, long tileDurationUs, int columnCount,
                             int rowCount, int tileWidth, int tileHeight, byte[] spriteData) {
        mTileStartTimeUs = tileStartTimeUs;
        mTileDurationUs = tileDurationUs;
        mColumnCount = columnCount;
        mRowCount = rowCount;
        mSpriteData = spriteData;
        mTileWidth = tileWidth;
        mTileHeight = tileHeight;
    }

    public static ThumbnailBuilder createBuilder(long tileStartTimeUs, long tileDurationUs, int columnCount,
                             int rowCount, int tileWidth, int tileHeight, byte[] spriteData) {
        return new ThumbnailBuilder(tileStartTimeUs, tileDurationUs, columnCount, rowCount,
                tileWidth, tileHeight, spriteData);
    }

    /**
     * Returns null instead of throwing when createBitmap rejects the rectangle, for example one
     * reaching past the sprite's edge. A failed JPEG compress is only logged, and the thumbnail is
     * still built from whatever bytes were written.
     */
    private OTVThumbnail createThumbnail(Bitmap bmp, ThumbnailData td) {
        OTVThumbnail ret;
        try {
            Bitmap thumbnail = Bitmap.createBitmap(bmp, td.originX, td.originY, td.width, td.height);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (!thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                OTVLog.w(TAG, "Compress thumbnail to jpeg failed.");
            }
            // The crop is recycled once its bytes are in the stream, since only the byte array is
            // kept.
            thumbnail.recycle();
            byte[] byteThumbnail = bos.toByteArray();
            ret = new OTVThumbnail(td.startTime, byteThumbnail);
        } catch (IllegalArgumentException e) {
            OTVLog.w(TAG, e.getMessage());
            ret = null;
        }
        return ret;
    }

    public List<OTVThumbnail> build() {
        double gridWidth = (double) mTileWidth / (double) mColumnCount;
        double gridHeight = (double) mTileHeight / (double) mRowCount;
        // Per-cell duration in ms, truncated: 50,000,000 us over a 5x4 grid gives 50,000 / 20 =
        // 2,500 ms. A zero row or column count makes this long division throw ArithmeticException.
        long duration = mTileDurationUs / MICROS_PER_MILLISECOND / (long) (mColumnCount * mRowCount);
        long startTime = mTileStartTimeUs / MICROS_PER_MILLISECOND;
        List<OTVThumbnail> ret = new ArrayList<>();
        Bitmap bmp = BitmapFactory.decodeByteArray(mSpriteData, 0, mSpriteData.length);
        if (null == bmp) {
            OTVLog.w(TAG, "Decode sprite into BMP failed");
            throw new IllegalArgumentException("Can not decode sprite into BMP");
        }
        for (int row = 0; row < mRowCount; row++) {
            for (int column = 0; column < mColumnCount; column++) {
                // Cell origins use the fractional cell size, so a 1000-pixel width over 3 columns
                // places cells at 0, 333 and 666, each 333 wide.
                int x = (int) ((double) column * gridWidth);
                int y = (int) ((double) row * gridHeight);
                ThumbnailData td = new ThumbnailData(startTime, x, y, (int) gridWidth, (int) gridHeight);
                OTVThumbnail thumbnail = createThumbnail(bmp, td);
                if (null != thumbnail) {
                    ret.add(thumbnail);
                } else {
                    OTVLog.w(TAG, "Generate thumbnail failed :" + td.toString());
                    throw new IllegalArgumentException(td.toString());
                }
                startTime += duration;
            }
        }
        bmp.recycle();
        return ret;
    }
}
