/*
 * Stores a finished block of program draws in the renderer's grid and then repaints. Before the
 * redraw, each of the view's three index paths that points into the replaced block is rebuilt with
 * program index -1, because the old program positions no longer apply. Nothing happens when the
 * data is null, an index is negative, or the grid has no row for the channel.
 */
package app.tvguide.style;

import com.calmetra.tvgrid.ui.TvGuideView;

import app.tvguide.indexpath.IndexPath;
import app.tvguide.view.draw.ProgramDraw;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class CellUpdateConsumer implements Consumer
{
    public final ProgramRenderer owner;
    
    @Override
    public final void accept(final Object o) {
        final ProgramRenderer renderer = owner;
        final ProgramRenderer.TaggedRange range = (ProgramRenderer.TaggedRange)o;
        Objects.requireNonNull(renderer);
        final int channelIndex = range.channelIndex;
        final Object data = range.data;
        if (data != null && channelIndex >= 0) {
            final int blockIndex = range.blockIndex;
            if (blockIndex >= 0) {
                final ProgramDraw[][][] cells = renderer.programGrid;
                if (cells != null && cells.length > channelIndex && cells[channelIndex] != null) {
                    // blockIndex must lie within the channel's row, since only the row itself is
                    // checked.
                    cells[channelIndex][blockIndex] = (ProgramDraw[])data;
                    final TvGuideView view = renderer.view;
                    // Paths pointing into the replaced block lose their program index
                    final IndexPath focusedPath = view.selectedIndexPath;
                    if (focusedPath != null) {
                        final int channel = focusedPath.channelIndex;
                        if (channel == channelIndex) {
                            final int block = focusedPath.blockIndex;
                            if (block == blockIndex) {
                                view.selectedIndexPath = new IndexPath(block, channel, -1);
                            }
                        }
                    }
                    final IndexPath pressedPath = view.lastSelectedIndexPath;
                    if (pressedPath != null) {
                        final int channel = pressedPath.channelIndex;
                        if (channel == channelIndex) {
                            final int block = pressedPath.blockIndex;
                            // The last selected path is reset only while a selected path exists.
                            // After the step above, that holds whenever one was set.
                            if (block == blockIndex && view.selectedIndexPath != null) {
                                view.lastSelectedIndexPath = new IndexPath(block, channel, -1);
                            }
                        }
                    }
                    final IndexPath selectedPath = view.initialIndexPath;
                    if (selectedPath != null) {
                        final int channel = selectedPath.channelIndex;
                        if (channel == channelIndex) {
                            final int block = selectedPath.blockIndex;
                            if (block == blockIndex) {
                                view.initialIndexPath = new IndexPath(block, channel, -1);
                            }
                        }
                    }
                    // A redraw is posted only when the block was stored.
                    view.postRedraw();
                }
            }
        }
    }
    
    public CellUpdateConsumer(final ProgramRenderer owner) {
        this.owner = owner;
    }
}
