package app.tvguide.view.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.launch.TimeConstants;
import app.catalog.list.Channel;
import app.catalog.list.TimeSlot;
import app.settings.AppUtils2;
import app.tvguide.data.GuideTimeAdapter;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.datasource.TvGuideDataSource;
import app.tvguide.indexpath.IndexPath;
import app.tvguide.view.draw.ProgramDraw;
import tvguide.grid.EpgWindow;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * This class is responsible for drawing programs, and it is meant to be used as a drawing helper
 * class for all programs in the view
 */
public abstract class ProgramRenderer<C, P, B> extends BaseRenderer<TvGuideView<C, P, B>> {
    public final TvGuideDataSource<C, P, B> programDataSource;
    /**
     * The grid is indexed as [channel][block][program] and is null until assigned. A null block
     * entry means not yet requested. An empty array means requested, with nothing cached yet.
     */
    public ProgramDraw[][][] programGrid = null;

    public ProgramRenderer(TvGuideView<C, P, B> view, RectF bounds) {
        super(view, bounds);
        programDataSource = view.getTVGuideDataSource();
    }

    /**
     * @param channelIndex channel index
     * @param epgTimeX     x coordinate
     * @return Program displayed at the specified position in the channel or null if there is no such
     * program
     */
    public ProgramDraw findProgramAt(int channelIndex, float epgTimeX) {
        // The channel range comes from the data source, not the grid, so the grid is expected to
        // hold a row for every channel the source reports.
        if (channelIndex < 0 || channelIndex >= programDataSource.getChannelCount()) {
            return null;
        }
        if (programGrid == null) {
            return null;
        }
        if (programGrid[channelIndex] == null) {
            return null;
        }
        // The data source must be a TvGuidePageCache, and each channel row needs at least endSlot
        // entries. The first program containing the x coordinate wins.
        for (int i = 0; i < ((TvGuidePageCache) programDataSource).endSlot; i++) {
            if (programGrid[channelIndex][i] == null) {
                continue;
            }
            for (ProgramDraw programDraw : programGrid[channelIndex][i]) {
                if (programDraw != null) {
                    // containsX excludes the left edge, so an x exactly on a shared boundary
                    // belongs to the program on the left.
                    if (programDraw.containsX(epgTimeX)) {
                        return programDraw;
                    }
                }
            }
        }
        return null;
    }

    /**
     * If indexPath is valid attempts to get the corresponding program draw, otherwise returns null
     *
     * @param indexPath index path
     * @return Program draw which corresponds to the supplied path or null
     */
    public ProgramDraw getProgramDraw(IndexPath indexPath) {
        // isValid already rejects negative indexes. The checks after it guard each array level
        // against null and out-of-range indexes.
        if (!IndexPath.isValid(indexPath)) {
            return null;
        }
        if (programGrid == null) {
            return null;
        }
        if (indexPath.channelIndex < 0 || indexPath.channelIndex >= programGrid.length) {
            return null;
        }
        if (programGrid[indexPath.channelIndex] == null) {
            return null;
        }
        if (indexPath.blockIndex < 0 || indexPath.blockIndex >= programGrid[indexPath.channelIndex].length) {
            return null;
        }
        if (programGrid[indexPath.channelIndex][indexPath.blockIndex] == null) {
            return null;
        }
        if (indexPath.programIndex < 0 || indexPath.programIndex >= programGrid[indexPath.channelIndex][indexPath.blockIndex].length) {
            return null;
        }
        return programGrid[indexPath.channelIndex][indexPath.blockIndex][indexPath.programIndex];
    }

    /**
     * @param channelIndex channel index
     * @param blockIndex   block index
     * @return Row of programs in the channel
     */
    public ProgramDraw[] getProgramRow(int channelIndex, int blockIndex) {
        // blockIndex is not checked against the row length, so callers must pass one that lies
        // inside the channel's row.
        if (channelIndex < 0 || blockIndex < 0) {
            return null;
        }
        if (programGrid == null) {
            return null;
        }
        if (programGrid.length > channelIndex && programGrid[channelIndex] != null) {
            return programGrid[channelIndex][blockIndex];
        }
        return null;
    }

    /**
     * Loads programs for supplied indexes
     *
     * @param channelIndex      channel to load from
     * @param epgWindow         currently visible epg window
     * @param skipLoading       if no load should be requested for a block that is not cached
     * @param blockIndex        block index
     * @param epgPageStartBlock start block of the current page
     * @param epgPageStartIndex start index of the current page
     * @param pageEndIndex      end index of the current page
     * @param requestedBlockEnd requested end block
     * @return list of program draws which should be drawn
     */
    @NonNull
    public final List<ProgramDraw> loadPrograms(int channelIndex, @NonNull EpgWindow epgWindow, boolean skipLoading, int blockIndex, int epgPageStartBlock, int epgPageStartIndex, int pageEndIndex, int requestedBlockEnd) {
        // programGrid must already be set. A channel or block past the grid yields an empty list
        // rather than an exception.
        if (programGrid.length <= channelIndex) {
            return new LinkedList<>();
        }
        if (programGrid[channelIndex].length <= blockIndex) {
            return new LinkedList<>();
        }

        // A non-null entry, even an empty array, means this block was handled before, so no new
        // load is requested.
        boolean isCachedPage = programGrid[channelIndex][blockIndex] != null;
        if (!isCachedPage && !skipLoading) {
            ProgramDraw[][] draws = programGrid[channelIndex];

            // The number of visible rows caps how many channel loads may be pending at once.
            int totalSlots = epgWindow.visibleRows;

            // This renderer must be an app.tvguide.style.ProgramRenderer whose data source is a
            // TvGuidePageCache, or the casts throw.
            TvGuidePageCache pageCache = (TvGuidePageCache) ((app.tvguide.style.ProgramRenderer) this).programDataSource;

            Channel channelObject = AppUtils2.getOrNull(pageCache.programs, channelIndex);
            if (channelObject != null) {
                // Offsets are relative to the cache's first slot. For example, startSlot 4 and
                // blockIndex 6 give epgOffset 2.
                int epgOffset = blockIndex - pageCache.startSlot;
                int pageEndOffset = pageEndIndex - pageCache.startSlot;
                int requestedEndOffset = requestedBlockEnd - pageCache.startSlot;
                TVGuideViewModel preload = pageCache.viewModel;
                app.catalog.Channel channel = channelObject.getChannel();
                Objects.requireNonNull(preload);
                GuideTimeAdapter timeAdapter = (GuideTimeAdapter) pageCache.timeAdapter;

                TimeSlot timeSlot = TimeSlot.create(timeAdapter.getSlotStartSeconds(epgOffset), TimeConstants.SIX_HOURS_SECONDS, "INITIAL");
                TimeSlot pageEndSlot = TimeSlot.create(timeAdapter.getSlotStartSeconds(pageEndOffset), TimeConstants.SIX_HOURS_SECONDS, "INITIAL");
                TimeSlot requestedEndSlot = TimeSlot.create(timeAdapter.getSlotStartSeconds(requestedEndOffset), TimeConstants.SIX_HOURS_SECONDS, "INITIAL");

                if (timeSlot != null) {
                    // The channel's epgId is mapped to this row, overwriting any earlier entry for
                    // the same id.
                    preload.stateStore.counts.put(channel.epgId, channelIndex);

                    TVGuideViewModel.ProgramsLoadedData loadRequest = new TVGuideViewModel.ProgramsLoadedData(channel, channelIndex, epgPageStartBlock, epgPageStartIndex, timeSlot, epgOffset, pageEndSlot, pageEndOffset, requestedEndSlot, requestedEndOffset);

                    boolean alreadyLoading = false;

                    // If a load for the same epgId is already pending, this request waits in the
                    // queue instead of starting a second load.
                    for (TVGuideViewModel.ProgramsLoadedData data : preload.pendingLoads.values()) {
                        if (Objects.equals(data.channel.epgId, loadRequest.channel.epgId)) {
                            alreadyLoading = true;
                            break;
                        }
                    }

                    // If no one else can process this load : queue it
                    if (alreadyLoading || preload.pendingLoads.size() >= totalSlots) {
                        synchronized (preload.loadQueue) {
                            preload.loadQueue.addFirst(loadRequest);
                        }
                    } else {
                        preload.loadChannelPrograms(channel, timeSlot, timeAdapter, loadRequest);
                    }
                }

            }

            // The empty array marks the block as requested, even when the channel is missing or no
            // slot was created, so the next pass does not request it again.
            draws[blockIndex] = new ProgramDraw[0];
        }

        // isCachedPage was computed before that marker, so a block requested in this call yields
        // an empty list. Its programs appear only on a later call. The Arrays.asList list is
        // backed by the grid array and cannot be resized.
        if (isCachedPage) {
            return Arrays.asList(programGrid[channelIndex][blockIndex]);
        } else {
            return new LinkedList<>();
        }
    }

    public abstract void drawChannel(Canvas canvas, float top, int channelIndex, int scrollPixelOffset, boolean isDrawAbove);

    public abstract void drawBackground(Canvas canvas, float programX, float top,
                                        int programWidth, int programHeight,
                                        boolean selected);

    public abstract void drawProgram(Canvas canvas, float left, ProgramDraw programDraw, int channelIndex, boolean isSelected);
}
