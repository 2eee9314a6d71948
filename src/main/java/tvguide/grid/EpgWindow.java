package tvguide.grid;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.calmetra.tvgrid.ui.TvGuideView;

import app.tvguide.data.TvGuidePageCache;
import app.tvguide.style.TvGuideLayoutParams;
import app.tvguide.datasource.TvGuideDataSource;
import app.tvguide.view.LayoutParams;

/**
 * The scroll state of the Epg grid.
 * <p>
 * <ul><li>provides scroll indices, to make drawing decisions
 * <li>provides scroll block information, for the scroll algorithm</ul>
 */
public class EpgWindow {
    /**
     * Every size below is read from the host's layout params once, in the constructor; later
     * layout changes do not reach this instance.
     */
    public final float channelWidth;
    public final float viewHeight;
    public final int channelCount;
    public final int programCount;
    public final int bufferRows;
    /**
     * Row height, including the line spacing.
     */
    public final float rowHeight;
    /**
     * The number of rows that fit in the view height, not including
     * the buffer rows.
     */
    public final int visibleRows;
    public final int prefetchSlots;
    public final float blockWidth;
    public final EpgBlock blockWindow;
    public final float maxScrollX;
    public final ScrollListener scrollListener;
    public final RectF guideRect;

    public float scrollX;
    public float scrollY;

    /**
     * The index (included) of the first visible row, including the rows
     * being prepared.
     */
    public int firstVisible = -1;
    /**
     * The index (included) of the last visible row, including the rows
     * being prepared.
     */
    public int lastVisible = -1;

    public float pendingOffset = -1;
    public float lastX = -1;

    /**
     * Blocks are six hours long, so four columns make a day.
     */
    public final int columnsPerDay = 4;
    /**
     * The block of the grid's start date (today's midnight).
     */
    public final int firstColumn;
    /**
     * Width of all blocks together.
     */
    public final float contentWidth;
    /**
     * Horizontal position of the current time; the view sets it.
     */
    public float nowPosition;
    /**
     * Height of all channel rows; the view sets it from the channel count.
     */
    public float gridHeight;

    /**
     * The block window information.
     */
    public static class EpgBlock {
        public final float blockSize;
        public final float overlap;
        public final float margin;
        public int currentIndex = -1;
        public int initialIndex = -1;
        public int finalIndex = -1;
        public float fraction = 0;

        public EpgBlock(final float blockSize, final float overlap, final float margin) {
            this.blockSize = blockSize;
            this.overlap = overlap;
            this.margin = margin;
        }

        /**
         * Example: blockSize 60, overlap 20, margin 100, offset 150 gives currentIndex 2, fraction
         * 0.5, initialIndex floor(130 / 60) = 2 and finalIndex floor(270 / 60) = 4. Only
         * initialIndex and finalIndex are clamped to the channel range, and blockSize must be
         * non-zero.
         */
        public static void computeIndices(final EpgBlock winfo, final float offset,
                                          final int firstChannel, final int lastChannel) {
            // Math.floor, not a cast, so offset -30 with blockSize 60 gives -1 rather than 0, and
            // fraction stays in [0, 1).
            winfo.currentIndex = (int) Math.floor(offset / winfo.blockSize);
            winfo.fraction = offset / winfo.blockSize - winfo.currentIndex;
            winfo.initialIndex = Math.max(firstChannel, (int) Math.floor((offset - winfo.overlap) / winfo.blockSize));
            winfo.finalIndex = Math.min(lastChannel, (int) Math.floor((offset + winfo.margin + winfo.overlap) / winfo.blockSize));
        }

        @NonNull
        @Override
        public String toString() {
            return "EpgBlock{" +
                    "currentIndex=" + currentIndex +
                    " (" + fraction + ")" +
                    ", initialIndex=" + initialIndex +
                    ", finalIndex=" + finalIndex +
                    '}';
        }
    }

    public EpgWindow(final TvGuideView<?, ?, ?> host) {
        LayoutParams layout = host.getTVGuideLayoutParams();
        TvGuideDataSource<?, ?, ?> source = host.getTVGuideDataSource();
        // These casts, and the one on the data source below, throw ClassCastException unless the
        // host supplies these concrete types.
        TvGuideLayoutParams params = (TvGuideLayoutParams) layout;
        // The visible programme area is the grid bounds the view sets in setupLayout; one time
        // block (a six-hour page of the cache) spans six hour widths. The cell/gap fields of the
        // layout params are used only when something has set them.
        RectF grid = params.gridBounds;
        channelWidth = params.cellWidth > 0 ? params.cellWidth : (grid != null ? grid.width() : 0f);
        viewHeight = params.cellHeight > 0 ? params.cellHeight : (grid != null ? grid.height() : 0f);
        float rowGap = params.rowGap > 0 ? params.rowGap : params.hourWidth;
        float rowHeight = params.lineHeight;
        float lineSpacing = params.lineSpacing;
        this.rowHeight = rowHeight + lineSpacing;
        // A partly visible row counts as a whole one: 270 / 50 = 5.4 gives 6.
        this.visibleRows = (int) Math.ceil(viewHeight / this.rowHeight);
        this.guideRect = params.safeMarginBounds;

        TvGuidePageCache cache = (TvGuidePageCache) source;
        this.channelCount = cache.endSlot;
        this.programCount = cache.startSlot;
        this.firstColumn = cache.startSlot;

        // Calculates the block information
        this.bufferRows = 3;
        this.prefetchSlots = 4;
        this.blockWidth = 6 * rowGap;
        // Negative when the blocks together are narrower than the grid bounds.
        this.maxScrollX = channelCount * blockWidth - (grid != null ? grid.width() : 0f);
        this.contentWidth = channelCount * blockWidth;

        lastX = -1;
        blockWindow = new EpgBlock(blockWidth, rowGap * 2, channelWidth);

        // Remember the listener to this host
        scrollListener = host.getScrollListener();
    }

    /**
     * Updates the scroll variables, the visible row range and the block indices.
     */
    public synchronized void updateScroll(float x, float y) {
        // Synchronized so the scroll values, row range and block indices are written together as
        // one update.
        this.scrollX = x;
        this.scrollY = y;

        // The cast truncates toward zero, so scrollY -275 with rowHeight 50 gives 5 rows passed.
        // Any positive scrollY gives zero or less, so firstVisible becomes 0.
        final int passCount = (int) (-scrollY / rowHeight);
        this.firstVisible = Math.max(passCount - bufferRows, 0);
        // With visibleRows 4, the example gives rows 2 to 11. Only the lower end is clamped, so
        // lastVisible can pass the last row.
        this.lastVisible = (passCount + visibleRows - 1) + bufferRows;
        // With channelCount 0 the upper bound is -1, and finalIndex ends below initialIndex.
        EpgBlock.computeIndices(blockWindow, -scrollX, 0, channelCount - 1);
    }

    /**
     * Listener for the grid's scroll.
     */
    public interface ScrollListener {
    }
}
