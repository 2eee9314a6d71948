/*
 * Draws a scrollable TV guide: a bar of half-hour labels with a now marker, a column of channel
 * logos or names, and a grid of program cells for each channel row. setupLayout runs from onLayout
 * when the bounds change. It sizes the layout rects, sets the pixels-per-second scale, builds the
 * EpgWindow and the three renderers, sets ready and scrolls to the start time. Scroll targets are
 * kept in a Scroller as negated content offsets; onDraw copies its position into the EpgWindow,
 * paints each part and keeps requesting frames while scrolling or animating. Selection is an
 * IndexPath of block, channel row and program, routed through setSelectedIndexPath to the
 * activity.
 */
package com.calmetra.tvgrid.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.core.math.MathUtils;

import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.access.control.NtpClock;
import app.catalog.Channel;
import app.launch.DateUtils;
import app.settings.AppUtils2;
import app.settings.ImageCacheManager;
import app.tvguide.callback.ActivityCallback;
import app.tvguide.controller.ActivityHolder;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.datasource.TvGuideDataSource;
import app.tvguide.indexpath.IndexPath;
import app.tvguide.indexpath.TimeRange;
import app.tvguide.style.ChannelLogoAdapter;
import app.tvguide.style.TimeTickConsumer;
import app.tvguide.style.TvGuideGridPainter;
import app.tvguide.style.TvGuideLayoutParams;
import app.tvguide.view.FocusChangeHandler;
import app.tvguide.view.LayoutParams;
import app.tvguide.view.TvGuideCallback;
import app.tvguide.view.TvGuideRefresher;
import app.tvguide.view.draw.ChannelDraw;
import app.tvguide.view.draw.ProgramDraw;
import app.tvguide.view.draw.TextMeasure;
import tvguide.grid.EpgWindow;
import app.tvguide.view.renderer.BaseRenderer;
import app.tvguide.view.renderer.ChannelRenderer;
import app.tvguide.view.renderer.ProgramRenderer;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Main control to display the TV Guide grid
 */
public class TvGuideView<C, P, B> extends View {
    /**
     * Start of the grid's time axis, read lazily from the data source in scrollToCurrentTime and
     * used there to center the first horizontal scroll.
     */
    public Date startTime;
    /**
     * Block and channel row the grid first scrolls to. It is built once in scrollToCurrentTime,
     * and a data reset moves its row back to 0 while keeping its block.
     */
    public IndexPath initialIndexPath;
    /**
     * Layout parameters for the Tv Guide, which provide pre-calculated
     * measures, sizes and positions
     */
    public LayoutParams layoutParams;
    /**
     * Cast to TvGuidePageCache in several places, so it must be that type at runtime.
     */
    public TvGuideDataSource<C, P, B> dataSource;
    /**
     * setupLayout casts this to TVGuideActivity when it builds the program renderer.
     */
    public TvGuideCallback<C, P, B> fragmentProvider;
    /**
     * Scroll and visible block state of the grid
     */
    public EpgWindow layoutState;
    /**
     * The three renderers are released and rebuilt together by setupLayout; onDraw skips any that
     * is null.
     */
    public TvGuideGridPainter topBarRenderer;
    public ChannelRenderer<C> channelList;
    public ProgramRenderer<C, P, B> programRenderer;
    /**
     * Set by trackScroll after a position has held for three seconds. trackScroll clears it when
     * the position changes, and onDraw clears it when idle 300 ms after the last stamp; while it
     * is true, onDraw keeps requesting frames.
     */
    public boolean isScrolling;
    /**
     * Utility for scrolling
     */
    public Scroller scroller;
    /**
     * Delay of the periodic redraw in postRedraw; it stays zero until setupLayout sets it to 30
     * seconds.
     */
    public long refreshDelay;
    public ActivityCallback tvGuideListener;
    /**
     * Gates scrollToCurrentTime, the row moves and onDraw; it becomes true only after setupLayout
     * found a data source, a fragment provider and layout params.
     */
    public boolean ready = false;
    /**
     * Starts with row and program -1. A program index of -1 means no program is chosen, which
     * makes onDraw pick the one under the grid center once scrolling stops.
     */
    public IndexPath selectedIndexPath = new IndexPath(0, -1, -1);
    /**
     * Updated only when setSelectedIndexPath gets a valid path, so it keeps the last real
     * selection through invalid ones; row moves use it to find the nearest program.
     */
    public IndexPath lastSelectedIndexPath = null;
    /**
     * Position and nanoTime stamp used by trackScroll to detect a held position and by onDraw to
     * time out the scrolling flag.
     */
    public float lastScrollPosition = 0.0F;
    public long lastScrollTime = 0L;
    /**
     * Held in fields so the same instances can be removed before reposting and on detach.
     * updateRunnable retries the initial scroll, and invalidateRunnable keeps the redraw chain
     * going.
     */
    public final Runnable updateRunnable = this::scrollToCurrentTime;
    public final Runnable invalidateRunnable = this::postRedraw;

    /**
     * Each constructor funnels into the three-argument one, which sets up the scroller and focus
     * handling.
     */
    public TvGuideView(Context context) {
        this(context, null);
    }

    /**
     * Starts channel loading. With a channel renderer, it enables the ChannelLogoAdapter, installs
     * the listener and replaces any pending timer with a fresh 10 ms one on the RxJava computation
     * scheduler, which hands a tick to TimeTickConsumer. Without a renderer, the listener, which
     * must then be a TvGuideRefresher, is refreshed at once.
     */
    private void setupChannels(@NonNull BaseRenderer.Listener listener) {
        ChannelRenderer<C> channelList = this.channelList;
        if (channelList != null) {
            ChannelLogoAdapter adapter = (ChannelLogoAdapter) channelList;
            adapter.enabled = true;
            adapter.listener = listener;
            Handler handler = adapter.handler;
            if (handler != null) {
                // A null token removes every pending callback and message on the adapter's
                // handler, so no earlier load step runs after this restart.
                handler.removeCallbacksAndMessages(null);
            }
            io.reactivex.disposables.Disposable disposable = adapter.disposable;
            if (disposable != null) {
                // Disposing the old timer keeps at most one pending tick per adapter; the field is
                // cleared so a later call does not dispose it again.
                disposable.dispose();
                adapter.disposable = null;
            }
            // Load the channels after a short timer
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
            // These are the same null checks RxJava's own timer factory performs before it builds
            // an ObservableTimer.
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Math.max(10L, 0L) is 10, so the single tick fires 10 ms later on a computation
            // thread, not on the UI thread.
            adapter.disposable = new io.reactivex.internal.operators.observable.ObservableTimer(Math.max(10L, 0L), unit, scheduler).subscribe(new TimeTickConsumer(adapter));
        } else {
            ((TvGuideRefresher) listener).refresh();
        }
    }

    /**
     * Scrolls so the start time sits at the horizontal center of the grid and the initial channel
     * row at the top, then selects that row in the current block with no program. Example with a
     * 1920 px wide view: pixelsPerSecond is 960 / 3600. A start time two hours after the day start
     * gives an offset of -1920, and a 1600 px grid gives scroll x 800 - 1920 = -1120, which puts
     * content x 1920 at screen x 800.
     */
    public final void scrollToCurrentTime() {
        // Before setupLayout, neither the renderers nor layoutState exist, so there is nothing to
        // scroll.
        if (!ready) {
            return;
        }
        if (startTime == null) {
            startTime = dataSource.getStartDate();
        }

        if (initialIndexPath == null) {
            // The block count from the data source is used as the initial block index.
            final int initialBlockIndex = dataSource.getBlockCount();
            int initialChannelIndex = 0;

            // Find the index of the desired channel in the channel list
            TVGuideActivity activity = ((TvGuidePageCache) dataSource).activity;
            // activity.channelIndex is compared against each channel's epgId, so it holds an EPG
            // id rather than a list position.
            if (activity != null) {
                TVGuideViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    int desiredChannelId = activity.channelIndex;
                    // Works on a copy of the view model's channel list. The first channel whose
                    // epgId matches gives the row; no match leaves row 0.
                    ArrayList channels = new ArrayList(viewModel.channels);
                    int allSize = AppUtils2.size(channels);
                    for (int iterator = 0; iterator < allSize; iterator++) {
                        if (((Channel) AppUtils2.get(channels, iterator)).epgId == desiredChannelId) {
                            initialChannelIndex = iterator;
                            break;
                        }
                    }
                }
            }

            initialIndexPath = new IndexPath(initialBlockIndex,
                    initialChannelIndex, -1);
        }

        final TimeRange range = ((TvGuidePageCache) dataSource).range;

        // If range is on live and the time zone offset differs, the scroll time is shifted by the range duration
        long columnOffset = range.isLive && TimeUnit.MILLISECONDS.toSeconds(TimeZone.getDefault().getOffset(startTime.getTime()))
                != range.startTime
                ? TimeUnit.SECONDS.toMillis(range.getDuration()) : 0L;

        TvGuidePageCache pageCache = (TvGuidePageCache) dataSource;
        // Integer division by 4 turns the start slot into a day count, the same division by 4 the
        // day selector uses for blocks; the day's date is taken in whole seconds.
        long start = pageCache.getDayDate(-(pageCache.startSlot / 4)).getTime() / 1000L;
        // Seconds from the grid start to the start time, plus any live shift. The value is
        // negative when the start time is later, which moves the scroll further left.
        float startingSeconds = start - (startTime.getTime() + columnOffset) / 1000.0F;
        TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;
        float startingOffset = params.pixelsPerSecond * startingSeconds;
        // Half the grid width is added so the start time lands at the center instead of the left
        // edge.
        int scrollPositionX = (int) (params.gridBounds.width() / 2.0F + startingOffset);

        // Scroll to the initial channel
        final float lineHeight = params.lineHeight + params.lineSpacing;
        // Rows are lineHeight plus lineSpacing apart; the y target is negated because the scroller
        // holds negated content offsets.
        int initialChannelIndex = initialIndexPath.channelIndex;
        final int scrollPositionY = -(int) (lineHeight * initialChannelIndex);

        // programIndex -1 leaves the program choice to onDraw, which picks the program under the
        // center once the scroller has stopped.
        int currentBlock = layoutState.blockWindow.currentIndex;
        selectedIndexPath = new IndexPath(currentBlock, initialChannelIndex, -1);
        channelList.getChannelCount();
        // When no channels are loaded yet, it jumps to the computed position and, while the
        // adapter is still enabled, retries every second; removing first keeps a single retry
        // pending.
        if (channelList.getChannelCount() == 0) {
            scrollToPosition(scrollPositionX, scrollPositionY);
            if (((ChannelLogoAdapter) channelList).enabled) {
                removeCallbacks(updateRunnable);
                postDelayed(updateRunnable, 1000L);
            }
        } else {
            final ChannelDraw currentChannelScroll = channelList.getChannelDraw(selectedIndexPath.channelIndex);
            if (currentChannelScroll != null) {
                // visibleHeight is the program area minus the guideRect insets, and visibleRows is
                // how many whole rows fit in it.
                float height = programRenderer.bounds.height();
                RectF guideRect = layoutState.guideRect;
                float visibleHeight = height - guideRect.top - guideRect.bottom;
                int visibleRows = (int) (visibleHeight / (params.lineSpacing + params.lineHeight));

                // Rows at the end of the grid cannot be scrolled to the top
                int lastTopRow = Math.max(channelList.getChannelCount() - visibleRows, 0);
                channelList.getChannelCount();
                // Rows near the end cannot reach the top without leaving space below the last row.
                // With 50 channels and 8 visible rows, lastTopRow is 42, so selecting row 45
                // scrolls to the top of row 42 instead.
                scrollToPosition(scrollPositionX, -(int) (lastTopRow >= selectedIndexPath.channelIndex
                        ? currentChannelScroll.top : channelList.getChannelDraw(lastTopRow).top));
            }
        }
    }

    /**
     * Rebuilds all layout state from the current view size and needs the data source, fragment
     * provider and layout params. Without them it only clears ready, so onDraw paints nothing.
     */
    public final void setupLayout() {
        if (dataSource != null && fragmentProvider != null && layoutParams != null) {
            // The old window and renderers are dropped and released here; new ones are created
            // only after the params below are updated.
            layoutState = null;
            BaseRenderer topBar = topBarRenderer;
            if (topBar != null) {
                topBar.release();
                topBarRenderer = null;
            }
            BaseRenderer channels = channelList;
            if (channels != null) {
                channels.release();
                channelList = null;
            }
            BaseRenderer programs = programRenderer;
            if (programs != null) {
                programs.release();
                programRenderer = null;
            }
            // The top bar spans the full width down to originVerticalOffset, the channel column
            // takes the left originHorizontalOffset pixels below it, and the program grid takes
            // the rest.
            float width = getWidth();
            float height = getHeight();
            TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;
            params.width = width;
            params.height = height;
            params.topBarRect = new RectF(0.0F, 0.0F, width, params.originVerticalOffset);
            params.gridBounds = new RectF(params.originHorizontalOffset, params.originVerticalOffset, width, height);
            params.channelColumnRect = new RectF(0.0F, params.originVerticalOffset, params.originHorizontalOffset, height);
            // Half of the width is one hour
            params.pixelsPerSecond = (params.hourWidth = params.width / 2.0F) / 60.0F / 60.0F;
            // Example: a 1920 px wide view gives hourWidth 960 and pixelsPerSecond 0.2667, so a 30
            // minute slot is 480 px wide. EpgWindow and the renderers are created after these
            // values are set, and each receives this view.
            layoutState = new EpgWindow(this);
            if (topBarRenderer == null) {
                // The casts to ATVTVGuideView mean the renderers can only be built when this view
                // is that subclass.
                topBarRenderer = new TvGuideGridPainter((ATVTVGuideView) this);
            }
            if (channelList == null) {
                channelList = (ChannelRenderer<C>) new ChannelLogoAdapter((ATVTVGuideView) this);
            }
            if (programRenderer == null) {
                TVGuideActivity activity = (TVGuideActivity) fragmentProvider;
                programRenderer = (ProgramRenderer<C, P, B>) (ProgramRenderer) new app.tvguide.style.ProgramRenderer((ATVTVGuideView) this, activity);
            }
            // From here on, each postRedraw also schedules a redraw 30 seconds later, so the now
            // marker keeps moving without other input.
            refreshDelay = 30000L;
            ready = true;
            // ready must be set before scrollToCurrentTime, which returns at once otherwise.
            scrollToCurrentTime();
            postRedraw();
        } else {
            ready = false;
        }
    }

    /**
     * Marks the grid as scrolling when the same scroll value is repeated for a while
     */
    public final void trackScroll(int position) {
        // Position 0 ends the scrolling state at once; moveUp and moveDown pass 0 after each step.
        if (position == 0) {
            if (isScrolling) {
                lastScrollPosition = position;
                isScrolling = false;
                notifyScrolling(false);
            }
        } else {
            float value = position;
            // Example: position 5 is stored at t = 0, and repeats at 1 s change nothing. A repeat
            // at 3.5 s sets isScrolling, notifies and restamps, so the next switch needs another
            // three seconds.
            if (value == lastScrollPosition) {
                if (TimeUnit.MILLISECONDS.toNanos(3000L) < System.nanoTime() - lastScrollTime) {
                    if (!isScrolling) {
                        isScrolling = true;
                        notifyScrolling(true);
                    }
                    lastScrollTime = System.nanoTime();
                }
            } else {
                // A changed position ends any scrolling state and restarts the three second wait
                // from this value.
                if (isScrolling) {
                    lastScrollPosition = value;
                    isScrolling = false;
                    notifyScrolling(false);
                }
                lastScrollPosition = value;
                lastScrollTime = System.nanoTime();
            }
        }
    }

    /**
     * These four overrides report the EpgWindow values truncated to int, and they need
     * layoutState, which exists only after setupLayout.
     */
    @Override
    public int computeHorizontalScrollOffset() {
        return (int) layoutState.scrollX;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return (int) layoutState.contentWidth;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return (int) layoutState.scrollY;
    }

    @Override
    public int computeVerticalScrollRange() {
        return (int) layoutState.gridHeight;
    }

    public final void init(Context context) {
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
        scroller = new Scroller(context);
    }

    /**
     * Jumps without animation: the scroller is stopped at the target and layoutState is updated
     * right away. x and y are in scroller coordinates, the negated content offsets.
     */
    public final void scrollToPosition(final int x, final int y) {
        scroller.setFinalX(x);
        scroller.setFinalY(y);
        scroller.forceFinished(true);
        layoutState.updateScroll(x, y);
    }

    /**
     * -getFinalX() is the content offset where the current scroll ends. Seconds are converted with
     * pixelsPerSecond, so 3600 s at 0.2667 px/s moves 960 px, half of a 1920 px view.
     */
    public final void scrollBackward(long seconds) {
        selectAtScrollPosition(-scroller.getFinalX() - ((TvGuideLayoutParams) layoutParams).pixelsPerSecond * seconds);
    }

    public final void scrollForward(long seconds) {
        selectAtScrollPosition(-scroller.getFinalX() + ((TvGuideLayoutParams) layoutParams).pixelsPerSecond * seconds);
    }

    public IndexPath getLastSelectedIndexPath() {
        return lastSelectedIndexPath;
    }

    public EpgWindow.ScrollListener getScrollListener() {
        return new ScrollListener();
    }

    public IndexPath getSelectedIndexPath() {
        return selectedIndexPath;
    }

    public TvGuideDataSource<C, P, B> getTVGuideDataSource() {
        return dataSource;
    }

    public LayoutParams getTVGuideLayoutParams() {
        return layoutParams;
    }

    /**
     * position is the content offset to scroll the grid's left edge to. The program on the
     * selected row under the grid center becomes the selection. If none is found but the scroll
     * changed, the selection falls back to block |position| / blockWidth on the same row with no
     * program; for example, position 2400 with blockWidth 1920 gives block 1.
     */
    public final void selectAtScrollPosition(float position) {
        float center = programRenderer.bounds.width() / 2.0F + position;
        ProgramDraw program = programRenderer.findProgramAt(selectedIndexPath.channelIndex, center);
        boolean scrolled = scrollHorizontally(position);
        if (program != null) {
            setSelectedIndexPath(program.indexPath);
        } else if (scrolled) {
            EpgWindow state = this.layoutState;
            int blockIndex = (int) (Math.abs(position) / state.blockWidth);
            int channelIndex = selectedIndexPath.channelIndex;
            setSelectedIndexPath(new IndexPath(blockIndex, channelIndex, -1));
        }
        postRedraw();
    }

    /**
     * Returns the program before the given one in its row, crossing into the previous block when
     * needed. When the previous block's row is not loaded, it scrolls back an hour and returns
     * null. When that row is empty, it selects the block itself with no program before scrolling
     * back. A null row for the given block also gives null.
     */
    public final ProgramDraw previousProgram(ProgramDraw program) {
        IndexPath indexPath = program.indexPath;
        int programIndex = indexPath.programIndex - 1;
        int blockIndex = indexPath.blockIndex;
        ProgramDraw[] programs = programRenderer.getProgramRow(indexPath.channelIndex, blockIndex);
        if (programs == null) {
            return null;
        }
        // Index -1 means the given program was first in its block, so the last program of the
        // previous block is the candidate.
        if (programIndex < 0) {
            int previousBlock = blockIndex - 1;
            programs = programRenderer.getProgramRow(indexPath.channelIndex, previousBlock);
            if (programs == null) {
                scrollBackward(3600L);
                return null;
            }
            programIndex = programs.length - 1;
            if (programIndex < 0) {
                setSelectedIndexPath(new IndexPath(previousBlock, indexPath.channelIndex, -1));
                scrollBackward(3600L);
                return null;
            }
        }
        return programs[programIndex];
    }

    /**
     * Mirrors previousProgram going forward. Past the row's end it takes program 0 of the next
     * block, scrolling forward an hour when that row is not loaded or is empty; a block index
     * reaching layoutState.channelCount gives null.
     */
    public final ProgramDraw nextProgram(ProgramDraw program) {
        IndexPath indexPath = program.indexPath;
        int programIndex = indexPath.programIndex + 1;
        int blockIndex = indexPath.blockIndex;
        ProgramDraw[] programs = programRenderer.getProgramRow(indexPath.channelIndex, blockIndex);
        if (programs == null) {
            return null;
        }
        if (programIndex >= programs.length) {
            programIndex = 0;
            blockIndex++;
            if ((float) blockIndex >= layoutState.channelCount) {
                return null;
            }
            programs = programRenderer.getProgramRow(indexPath.channelIndex, blockIndex);
            if (programs == null) {
                scrollForward(3600L);
                return null;
            }
            if (programs.length <= 0) {
                setSelectedIndexPath(new IndexPath(blockIndex, indexPath.channelIndex, -1));
                scrollForward(3600L);
                return null;
            }
        }
        return programs[programIndex];
    }

    /**
     * Stores the flag on the activity. While the guide has focus, starting calls hideZalveLix, and
     * stopping reposts panelToggler with showPanel set to run 100 ms later; the old post is
     * removed first so only one is pending.
     */
    public final void notifyScrolling(boolean scrolling) {
        ActivityCallback listener = this.tvGuideListener;
        if (listener != null) {
            TVGuideActivity activity = ((ActivityHolder) listener).activity;
            activity.gridScrolling = scrolling;
            if (activity.guideHasFocus) {
                if (scrolling) {
                    activity.hideZalveLix();
                } else {
                    activity.removeCallbacks(activity.panelToggler);
                    TVGuideActivity.ZalveLixToggle task = activity.panelToggler;
                    task.showPanel = true;
                    activity.postDelayed(task, 100L);
                }
            }
        }
    }

    /**
     * Moves the selection down by count rows, clamped to the last row; a move that leaves the row
     * unchanged does nothing. On the new row it prefers the program nearest the last selection,
     * and otherwise selects the row in the same block with no program. If the row's bottom falls
     * outside the viewport, the grid scrolls so that bottom meets the viewport bottom, keeping the
     * horizontal target.
     */
    public void moveDown(int count) {
        if (!ready) {
            return;
        }
        ChannelRenderer<C> channelList = this.channelList;
        if (channelList == null) {
            return;
        }
        // lastRow is -1 when there are no channels, so the move stops before any clamp.
        int lastRow = channelList.getChannelCount() - 1;
        if (lastRow < 0) {
            return;
        }
        IndexPath selectedIndexPath = getSelectedIndexPath();
        // Example with 4 channels: from row 2 with count 5, the row clamps to 3. From row 3 it
        // stays 3, and the method returns.
        int row = MathUtils.clamp(selectedIndexPath.channelIndex + count, 0, lastRow);
        if (selectedIndexPath.channelIndex == row) {
            return;
        }
        IndexPath target = new IndexPath(selectedIndexPath.blockIndex, row, -1);
        ProgramDraw program = findProgramForRow(getLastSelectedIndexPath(), target);
        if (program != null) {
            target = program.indexPath;
        }
        setSelectedIndexPath(target);
        ChannelDraw channelDraw = this.channelList.getChannelDraw(target.channelIndex);
        if (channelDraw == null) {
            return;
        }
        // guideRect.bottom is added so the row clears the bottom inset. isVisibleVertically tests
        // against the scroll's final y, so a running scroll is taken into account.
        float bottom = channelDraw.bottom + layoutState.guideRect.bottom;
        if (!isVisibleVertically(bottom)) {
            programRenderer.bounds.height();
            // scrollY is the content offset that puts the row bottom at the bottom of the program
            // area; -getFinalX() keeps the horizontal target unchanged.
            float scrollY = bottom - programRenderer.bounds.height();
            smoothScrollTo(-scroller.getFinalX(), scrollY);
        }
        // Each move ends any scrolling state and requests a frame.
        trackScroll(0);
        postRedraw();
    }

    /**
     * Works like moveDown in the other direction, except that a row whose top is off screen is
     * scrolled to the viewport top.
     */
    public void moveUp(int count) {
        if (!ready) {
            return;
        }
        ChannelRenderer<C> channelList = this.channelList;
        if (channelList == null) {
            return;
        }
        int lastRow = channelList.getChannelCount() - 1;
        if (lastRow < 0) {
            return;
        }
        IndexPath selectedIndexPath = getSelectedIndexPath();
        int row = MathUtils.clamp(selectedIndexPath.channelIndex - count, 0, lastRow);
        if (selectedIndexPath.channelIndex == row) {
            return;
        }
        IndexPath target = new IndexPath(selectedIndexPath.blockIndex, row, -1);
        ProgramDraw program = findProgramForRow(getLastSelectedIndexPath(), target);
        if (program != null) {
            target = program.indexPath;
        }
        setSelectedIndexPath(target);
        ChannelDraw channelDraw = this.channelList.getChannelDraw(this.selectedIndexPath.channelIndex);
        if (channelDraw == null) {
            return;
        }
        int channelIndex = target.channelIndex;
        if (!isVisibleVertically(channelDraw.top)) {
            float top = channelDraw.top;
            smoothScrollTo(-scroller.getFinalX(), top);
        }
        trackScroll(0);
        postRedraw();
    }

    /**
     * The bound programme is updated for each selection; the time subject and the focused
     * programme are updated only while the guide has focus.
     */
    public final void notifySelectionChanged(IndexPath indexPath) {
        ActivityCallback listener = this.tvGuideListener;
        if (listener != null) {
            ActivityHolder holder = (ActivityHolder) listener;
            TVGuideActivity activity = holder.activity;
            if (activity.guideHasFocus) {
                activity.viewModel.currentTimeSubject.onNext(indexPath);
                TVGuideActivity.updateFocusedProgramme(holder.activity, indexPath);
            }
            holder.activity.bindProgramme(indexPath);
        }
    }

    /**
     * Takes a new channel list from the data source and selects the given row. A reset rebuilds
     * the layout and starts again from the first row.
     */
    public final void selectChannel(int channelIndex, boolean reset) {
        // A reset rebuilds the layout inside onDataChanged. Without a reset, and only once ready,
        // the row changes within the current block with no program.
        onDataChanged(dataSource.getChannelCount(), reset);
        if (!reset && ready) {
            setSelectedIndexPath(new IndexPath(selectedIndexPath.blockIndex, channelIndex, -1));
        }
    }

    @UiThread
    public void onDataChanged(int count, boolean reset) {
        // gridHeight is the row pitch times the channel count, e.g. (80 + 8) × 50 = 4400 px, so
        // the scroll ranges follow changes to the channel list.
        dataSource.getChannelCount();
        EpgWindow layoutState = this.layoutState;
        if (layoutState != null) {
            TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;
            layoutState.gridHeight = (params.lineHeight + params.lineSpacing) * dataSource.getChannelCount();
        }
        // A reset runs only when all three renderers exist. Their attached flags and the
        // horizontal scroll are saved, setupLayout builds new renderers, the old scroll is
        // restored at the top row, and the saved flags are applied to the new renderers.
        if (reset) {
            BaseRenderer topBar = topBarRenderer;
            if (topBar != null) {
                BaseRenderer channels = this.channelList;
                if (channels != null) {
                    BaseRenderer programs = programRenderer;
                    if (programs != null) {
                        boolean topBarVisible = topBar.attached;
                        boolean channelsVisible = channels.attached;
                        float scrollX = this.layoutState.scrollX;
                        // The old renderers are detached here, before setupLayout releases them.
                        topBar.attached = false;
                        channels.attached = false;
                        programs.attached = false;
                        setupLayout();
                        // smoothScrollTo negates x, so passing -scrollX restores the scroll that
                        // setupLayout's scrollToCurrentTime just replaced; y is 0 for the first
                        // row.
                        smoothScrollTo(-scrollX, 0.0F);
                        IndexPath lastSelected = this.lastSelectedIndexPath;
                        int blockIndex = lastSelected != null ? lastSelected.blockIndex : -1;
                        // The selection becomes row 0 with no program, in the last selected block,
                        // or in block -1 when nothing was selected. The initial path gets the same
                        // row, so later scrollToCurrentTime calls start at the top.
                        selectedIndexPath = new IndexPath(blockIndex, 0, -1);
                        IndexPath initial = this.initialIndexPath;
                        int initialBlock = initial != null ? initial.blockIndex : -1;
                        this.initialIndexPath = new IndexPath(initialBlock, 0, -1);
                        topBarRenderer.attached = topBarVisible;
                        this.channelList.attached = channelsVisible;
                        // The program renderer takes the channel renderer's saved flag, not its
                        // own.
                        programRenderer.attached = channelsVisible;
                    }
                }
            }
        }
        // Channel loading restarts on every data change, whether or not it is a reset.
        setupChannels(new TvGuideRefresher(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the periodic redraw chain and the one-second initial-scroll retry once the view
        // leaves the window.
        removeCallbacks(invalidateRunnable);
        removeCallbacks(updateRunnable);
    }

    /**
     * Draws one frame in a fixed order: lazy setup of labels and caches, the scroller and
     * now-position update, the default selection, the top bar, the channel column, the program
     * grid, and then the decision whether another frame is needed.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (!ready) {
            return;
        }
        // Build the half hour labels of the top bar once
        TvGuideGridPainter topBar = topBarRenderer;
        // 48 labels cover a day in 30 minute steps (1,800,000 ms), starting at midnight of the NTP
        // clock's date. Each label's width is kept so the label can be centered on its slot.
        if (topBar != null && topBar.sectionItems == null) {
            TextMeasure[] labels = new TextMeasure[48];
            Rect rect = new Rect();
            Calendar calendar = NtpClock.getCalendar();
            DateUtils.truncateToDay(calendar);
            for (int index = 0; index < 48; index++) {
                String text = topBar.dataSource.formatTime(calendar.getTime());
                topBar.hourLabelPaint.getTextBounds(text, 0, text.length(), rect);
                TextMeasure label = new TextMeasure();
                label.text = text;
                label.paint = topBar.hourLabelPaint;
                label.width = rect.width();
                labels[index] = label;
                calendar.add(Calendar.MILLISECOND, 1800000);
            }
            topBar.sectionItems = labels;
        }
        // When there are no channel draws and the adapter is not enabled, an empty array lets the
        // column count as drawn, so the program grid is still painted.
        ChannelRenderer<C> channels = this.channelList;
        if (channels != null) {
            ChannelLogoAdapter adapter = (ChannelLogoAdapter) channels;
            if (adapter.channelDraws == null && !adapter.enabled) {
                adapter.channelDraws = new ChannelDraw[0];
            }
        }
        ProgramRenderer<C, P, B> programs = programRenderer;
        // The program cache has one entry per channel and per slot up to endSlot; its rows are
        // filled lazily while drawing.
        if (programs != null && programs.programGrid == null && programs.dataSource.getChannelCount() > 0) {
            int channelCount = programs.dataSource.getChannelCount();
            int columnCount = ((TvGuidePageCache) programs.dataSource).endSlot;
            programs.programGrid = new ProgramDraw[channelCount][columnCount][];
        }
        if (ready) {
            // Scrolling advances here rather than in computeScroll; computeScrollOffset returns
            // false once the scroller has finished.
            if (scroller.computeScrollOffset()) {
                this.layoutState.updateScroll(scroller.getCurrX(), scroller.getCurrY());
            }
            // Position of the current time in the grid
            Calendar instance = Calendar.getInstance();
            instance.setTime(this.dataSource.getStartDate());
            EpgWindow window = this.layoutState;
            float columnWidth = window.blockWidth;
            int columnsPerDay = window.columnsPerDay;
            // nowPosition is the start date's hour of day, plus the whole days in firstColumn,
            // times pixels per hour. Example: columnsPerDay 4 and blockWidth 480 give 80 px per
            // hour, and firstColumn 8 gives two days, or 48 hours, so 14:30 yields (0.5 + 14 + 48)
            // × 80 = 5000 px.
            float dayHours = TimeUnit.DAYS.toHours(window.firstColumn / columnsPerDay);
            float hour = instance.get(Calendar.HOUR_OF_DAY);
            window.nowPosition = ((float) instance.get(Calendar.MINUTE) / TimeUnit.HOURS.toMinutes(1L) + hour + dayHours)
                    * (columnWidth * columnsPerDay) / 24.0F;
        }
        // Once the scroller rests with no program chosen, the program on the selected row under
        // the grid center becomes the selection. If there is none, the current block with no
        // program is selected.
        if (scroller.isFinished() && this.selectedIndexPath.programIndex == -1) {
            float scrollX = -this.layoutState.scrollX;
            float center = programRenderer.bounds.width() / 2.0F + scrollX;
            int currentBlock = this.layoutState.blockWindow.currentIndex;
            int channelIndex = this.selectedIndexPath.channelIndex;
            ProgramDraw program = programRenderer.findProgramAt(channelIndex, center);
            if (program != null) {
                setSelectedIndexPath(program.indexPath);
            } else {
                setSelectedIndexPath(new IndexPath(currentBlock, channelIndex, -1));
            }
        }
        EpgWindow scrollState = this.layoutState;
        if (scrollState != null) {
            TvGuideGridPainter painter = topBarRenderer;
            if (painter != null) {
                TvGuideLayoutParams params = (TvGuideLayoutParams) painter.layoutParams;
                hasFocus();
                float scrollX = scrollState.scrollX;
                float nowPosition = scrollState.nowPosition;
                canvas.save();
                canvas.translate(0.0F, painter.bounds.top);
                // The separator is always drawn; the labels and the now marker are drawn only when
                // the top bar is attached.
                canvas.drawRect(0.0F, painter.bounds.height() - params.topBarSeparatorHeight, painter.bounds.width(),
                        painter.bounds.height(), painter.separatorPaint);
                if (painter.attached) {
                    Date date = painter.dataSource.getStartDate();
                    // slotWidth is 30 minutes in pixels. Example: 480 px slots, scrollX -1000 and
                    // a timeline from 0 to 1600 give slots 2 to 5, since lastSlot is (int)(1600 /
                    // 480 + 2) + 1 = 6.
                    float slotWidth = params.pixelsPerSecond * 1800.0F;
                    RectF timeline = painter.contentBounds;
                    int slot = (int) ((-scrollX + timeline.left) / slotWidth);
                    float firstSlot = slot;
                    int lastSlot = (int) (timeline.width() / slotWidth + firstSlot) + 1;
                    int labelCount = painter.sectionItems.length;
                    canvas.save();
                    RectF bounds = painter.bounds;
                    canvas.clipRect(bounds.left + params.gridBounds.left, bounds.top, bounds.right, bounds.bottom);
                    // labelX is the screen x of the first slot. The canvas is translated there,
                    // then moved one slot further for each drawn label.
                    float labelX = firstSlot * slotWidth + (params.gridBounds.left + scrollX);
                    canvas.translate(labelX, painter.topBarTextOffset);
                    float maxX = painter.bounds.width() - params.topBarMarginRight;
                    for (; slot < lastSlot; slot++) {
                        // The slot wraps through the 48 labels, so each day repeats from midnight.
                        // A negative slot gives a negative remainder in Java and is skipped.
                        int labelIndex = slot % labelCount;
                        if (labelIndex >= 0) {
                            TextMeasure[] labels = painter.sectionItems;
                            if (labelIndex < labels.length) {
                                TextMeasure label = labels[labelIndex];
                                // Past maxX, the label and the translation are skipped, but labelX
                                // still advances, so every later slot is skipped too.
                                if (labelX < maxX) {
                                    canvas.drawText(label.text, -label.width / 2.0F, 0.0F, painter.hourLabelPaint);
                                    canvas.translate(slotWidth, 0.0F);
                                }
                                labelX += slotWidth;
                            }
                        }
                    }
                    canvas.restore();

                    // Current time marker and badge
                    float baseline = painter.topBarTextOffset;
                    String timeText = painter.dataSource.formatTime(date);
                    canvas.save();
                    canvas.clipRect(painter.contentBounds);
                    canvas.translate(params.gridBounds.left + scrollX, 0.0F);
                    float height = painter.bounds.height();
                    float separatorHeight = params.topBarSeparatorHeight;
                    float dotRadius = params.nowDotRadius;
                    // The dot sits just above the separator at the now position, in content
                    // coordinates after the translation, and is clipped to the content bounds.
                    canvas.drawCircle(nowPosition, height - (separatorHeight + dotRadius), dotRadius, painter.nowDotPaint);
                    float halfBadge = params.nowLabelWidth / 2.0F;
                    // The badge is drawn only when it fits in full between the grid's left edge
                    // and the right margin, measured in screen space around nowX.
                    float nowX = scrollX + nowPosition;
                    float width = painter.bounds.width();
                    float maxBadgeX = width - params.topBarMarginRight - params.gridBounds.left;
                    if (nowX > halfBadge && nowX + halfBadge < maxBadgeX) {
                        float badgeLeft = nowPosition - halfBadge;
                        float badgeTop = params.nowLabelTop;
                        float badgeRight = halfBadge + nowPosition;
                        // Draws a border rectangle, then the background inset by the border width,
                        // then the formatted start date centered on the now position.
                        canvas.drawRect(badgeLeft, badgeTop, badgeRight, badgeTop + params.nowLabelHeight, painter.nowLabelBorderPaint);
                        float border = params.nowLabelBorderWidth;
                        float innerTop = params.nowLabelTop;
                        canvas.drawRect(badgeLeft + border, innerTop + border, badgeRight - border,
                                innerTop + params.nowLabelHeight - border, painter.nowLabelBackgroundPaint);
                        float textWidth = painter.nowLabelTextPaint.measureText(timeText);
                        canvas.drawText(timeText, 0, timeText.length(), nowPosition - textWidth / 2.0F, baseline,
                                painter.nowLabelTextPaint);
                    }
                    canvas.restore();
                }
                canvas.restore();
            }

            // Channel column
            ChannelRenderer<C> channelRenderer = this.channelList;
            // Becomes true once the channel column has been painted; the program grid is drawn
            // only then.
            boolean channelsDrawn;
            if (channelRenderer != null) {
                IndexPath selected = this.selectedIndexPath;
                boolean hasFocus = hasFocus();
                ChannelLogoAdapter adapter = (ChannelLogoAdapter) channelRenderer;
                float scrollY = scrollState.scrollY;
                int row = scrollState.firstVisible;
                int lastVisibleRow = scrollState.lastVisible;
                if (adapter.channelDraws != null) {
                    canvas.save();
                    canvas.clipRect(adapter.bounds);
                    RectF bounds = adapter.bounds;
                    canvas.translate(bounds.left, bounds.top + scrollY);
                    // Only rows from firstVisible to lastVisible are drawn, and never past the
                    // loaded draws.
                    int end = Math.min(adapter.channelDraws.length, lastVisibleRow + 1);
                    for (; row < end; row++) {
                        ChannelDraw channelDraw = adapter.channelDraws[row];
                        int drawState;
                        // State 1 marks the selected row. The paints use it only while the view
                        // has focus, but the number position always uses it.
                        if (row == selected.channelIndex) {
                            drawState = 1;
                        } else {
                            drawState = 0;
                        }
                        canvas.drawRect(0.0F, channelDraw.top, channelDraw.right, channelDraw.bottom,
                                adapter.backgroundPaints[hasFocus ? drawState : 0]);
                        canvas.drawText(channelDraw.number, channelDraw.numberX[drawState], channelDraw.numberY[drawState],
                                adapter.numberPaints[hasFocus ? drawState : 0]);
                        String logoUrl;
                        // The focused logo is used only for the selected row while the view has
                        // focus.
                        if (drawState != 0 && hasFocus) {
                            logoUrl = channelDraw.focusedLogoUrl;
                        } else {
                            logoUrl = channelDraw.logoUrl;
                        }
                        ChannelLogoAdapter.LogoTarget target;
                        if (logoUrl == null) {
                            target = null;
                        } else {
                            // Logo targets are kept per row. A new target is made and loaded only
                            // when the row has none or its URL changed, so a URL is requested once
                            // per row until it changes.
                            target = adapter.logoTargets.get(row);
                            if (target == null || !logoUrl.equals(target.url)) {
                                target = adapter.new LogoTarget();
                                target.isLoading = true;
                                target.position = row;
                                target.url = logoUrl;
                                target.bitmap = null;
                                adapter.logoTargets.put(row, target);
                                ImageCacheManager.load(logoUrl).into(target);
                            }
                        }
                        // A row with no URL, or whose load ended without a bitmap, shows the name
                        // instead. While a load runs, the row shows neither logo nor name.
                        if (target == null || !target.isLoading && target.bitmap == null) {
                            // Without a logo the channel name is drawn instead
                            String name = channelDraw.name;
                            Rect nameBounds = channelDraw.logoBounds;
                            TextPaint[] namePaints = adapter.namePaints;
                            if (!hasFocus) {
                                drawState = 0;
                            }
                            TextPaint paint = namePaints[drawState];
                            float maxWidth = nameBounds.width();
                            Rect rect = new Rect();
                            paint.getTextBounds(name, 0, name.length(), rect);
                            // Names wider than the logo bounds are split over two lines.
                            if (rect.width() > maxWidth) {
                                // Split the name in two lines, the second one ellipsized
                                StringBuilder builder = new StringBuilder();
                                ArrayList<String> words = new ArrayList<>();
                                int start = 0;
                                // Splits on single spaces and drops blank pieces, so runs of
                                // spaces produce no empty words.
                                while (true) {
                                    int indexOf = name.indexOf(' ', start);
                                    if (indexOf < 0) {
                                        break;
                                    }
                                    String word = name.substring(start, indexOf);
                                    if (!word.trim().isEmpty()) {
                                        words.add(word);
                                    }
                                    start = indexOf + 1;
                                }
                                String lastWord = name.substring(start);
                                if (!lastWord.trim().isEmpty()) {
                                    words.add(lastWord);
                                }
                                String firstLine = "";
                                String line = "";
                                boolean wrapped = false;
                                // Words fill the first line while it fits. The first word that
                                // does not fit and every word after it go to the second line, e.g.
                                // "Sports Channel Extra HD" may give "Sports Channel" and "Extra
                                // HD". Each trial line starts with a space, which is trimmed
                                // later.
                                for (String word : words) {
                                    line = line + " " + word;
                                    float measureText = paint.measureText(line, 0, line.length());
                                    if (!wrapped && measureText <= maxWidth) {
                                        firstLine = line;
                                    } else {
                                        builder.append(word);
                                        builder.append(" ");
                                        wrapped = true;
                                    }
                                }
                                String first = firstLine.trim();
                                // The second line is ellipsized at the end to the bounds width.
                                // The first line can be empty when even the first word does not
                                // fit.
                                StringBuilder second = new StringBuilder(TextUtils.ellipsize(builder.toString().trim(),
                                        paint, maxWidth, TextUtils.TruncateAt.END).toString());
                                RectF firstRect = new RectF(nameBounds);
                                // right and bottom are reused to hold the text width and height,
                                // and left is then moved to center the text horizontally within
                                // the bounds.
                                firstRect.right = (int) paint.measureText(first, 0, first.length());
                                firstRect.bottom = (int) (paint.descent() - paint.ascent());
                                float left = firstRect.left;
                                firstRect.left = (nameBounds.width() - firstRect.right) / 2.0F + left;
                                float top = firstRect.top;
                                // The centered top is used as the first line's baseline.
                                float firstTop = firstRect.top = (nameBounds.height() - firstRect.bottom) / 2.0F + top;
                                canvas.drawText(first, firstRect.left, firstTop, paint);
                                RectF secondRect = new RectF(nameBounds);
                                secondRect.right = (int) paint.measureText(second.toString(), 0, second.length());
                                secondRect.bottom = (int) (paint.descent() - paint.ascent());
                                float secondRectLeft = secondRect.left;
                                secondRect.left = (nameBounds.width() - secondRect.right) / 2.0F + secondRectLeft;
                                float secondRectTop = secondRect.top;
                                secondRect.top = (nameBounds.height() - secondRect.bottom) / 2.0F + secondRectTop;
                                String secondText = second.toString();
                                float secondLeft = secondRect.left;
                                // Subtracting ascent and adding descent puts the second baseline
                                // one text height (descent - ascent) below the first.
                                float secondTop = secondRect.top - paint.ascent();
                                canvas.drawText(secondText, secondLeft, paint.descent() + secondTop, paint);
                                // Goes on to the next row, past the single-line drawing below.
                                continue;
                            }
                            RectF textRect = new RectF(nameBounds);
                            textRect.right = rect.width();
                            textRect.bottom = (int) (paint.descent() - paint.ascent());
                            float left = textRect.left;
                            textRect.left = (nameBounds.width() - textRect.right) / 2.0F + left;
                            float top = textRect.top;
                            // A single line has its baseline at the vertical center of the bounds.
                            float textTop = textRect.top = nameBounds.height() / 2.0F + top;
                            canvas.drawText(name, textRect.left, textTop, paint);
                        } else {
                            Bitmap bitmap = target.bitmap;
                            if (bitmap != null) {
                                canvas.drawBitmap(bitmap, null, channelDraw.logoBounds, adapter.bitmapPaint);
                            }
                        }
                    }
                    canvas.restore();
                    channelsDrawn = true;
                } else {
                    channelsDrawn = false;
                }
            } else {
                channelsDrawn = false;
            }

            // Program grid
            ProgramRenderer<C, P, B> renderer = programRenderer;
            if (renderer != null && channelsDrawn) {
                IndexPath selected = this.selectedIndexPath;
                boolean hasFocus = hasFocus();
                float scrollX = scrollState.scrollX;
                float scrollY = scrollState.scrollY;
                float nowPosition = scrollState.nowPosition;
                canvas.save();
                canvas.clipRect(renderer.bounds);
                RectF bounds = renderer.bounds;
                // The canvas is translated by the scroll, so programs are drawn in content
                // coordinates, and visibleLeft and visibleRight bound the visible part.
                canvas.translate(bounds.left + scrollX, bounds.top + scrollY);
                ProgramDraw focusedProgram;
                int focusedRow;
                if (renderer.programGrid != null) {
                    int end = Math.min(renderer.dataSource.getChannelCount(), scrollState.lastVisible + 1);
                    float visibleLeft = -scrollX;
                    float visibleRight = renderer.bounds.width() + visibleLeft;
                    int row = scrollState.firstVisible;
                    focusedProgram = null;
                    focusedRow = -1;
                    for (; row < end; row++) {
                        // A locked row is drawn as one channel-wide cell. The selected one is
                        // remembered so its focused state can be drawn last.
                        if (renderer.dataSource.isRowLocked(row)) {
                            int drawState;
                            if (row != selected.channelIndex) {
                                drawState = 0;
                            } else {
                                focusedRow = row;
                                drawState = 2;
                            }
                            renderer.drawChannel(canvas, visibleLeft, row, drawState, hasFocus);
                        } else {
                            EpgWindow.ScrollListener listener = scrollState.scrollListener;
                            boolean moving;
                            if (listener != null) {
                                moving = ((ScrollListener) listener).isMoving();
                            } else {
                                moving = false;
                            }
                            EpgWindow.EpgBlock blockWindow = scrollState.blockWindow;
                            ProgramDraw[][][] cache = renderer.programGrid;
                            // A row's slot array is created on its first draw, sized by endSlot.
                            if (row < cache.length && row >= 0 && cache[row] == null) {
                                cache[row] = new ProgramDraw[((TvGuidePageCache) renderer.dataSource).endSlot][];
                            }
                            ArrayList list;
                            // Both branches build the list from the initial block through the
                            // current block to the final block, and a block equal to the current
                            // one is loaded only once. When the block window's fraction exceeds
                            // 0.95, the final block is loaded first; otherwise the current one is.
                            if (blockWindow.fraction > 0.95F) {
                                int next = blockWindow.finalIndex;
                                list = new ArrayList<>(renderer.loadPrograms(row, scrollState, moving, next,
                                        scrollState.firstVisible, scrollState.lastVisible, blockWindow.initialIndex, next));
                                int current = blockWindow.currentIndex;
                                int nextIndex = blockWindow.finalIndex;
                                if (current != nextIndex) {
                                    list.addAll(0, renderer.loadPrograms(row, scrollState, moving, current,
                                            scrollState.firstVisible, scrollState.lastVisible, blockWindow.initialIndex, nextIndex));
                                }
                                int currentIndex = blockWindow.currentIndex;
                                int previous = blockWindow.initialIndex;
                                if (currentIndex != previous) {
                                    list.addAll(0, renderer.loadPrograms(row, scrollState, moving, previous,
                                            scrollState.firstVisible, scrollState.lastVisible, previous, blockWindow.finalIndex));
                                }
                            } else {
                                list = new ArrayList<>(renderer.loadPrograms(row, scrollState, moving, blockWindow.currentIndex,
                                        scrollState.firstVisible, scrollState.lastVisible, blockWindow.initialIndex,
                                        blockWindow.finalIndex));
                                int current = blockWindow.currentIndex;
                                int previous = blockWindow.initialIndex;
                                if (current != previous) {
                                    list.addAll(0, renderer.loadPrograms(row, scrollState, moving, previous,
                                            scrollState.firstVisible, scrollState.lastVisible, previous, blockWindow.finalIndex));
                                }
                                int currentIndex = blockWindow.currentIndex;
                                int next = blockWindow.finalIndex;
                                if (currentIndex != next) {
                                    list.addAll(renderer.loadPrograms(row, scrollState, moving, next,
                                            scrollState.firstVisible, scrollState.lastVisible, blockWindow.initialIndex, next));
                                }
                            }
                            ProgramDraw[] rowPrograms = (ProgramDraw[]) list.toArray(new ProgramDraw[0]);
                            int drawState;
                            if (row != selected.channelIndex) {
                                drawState = 0;
                            } else {
                                drawState = 2;
                            }
                            // The loop relies on left-to-right order. Drawing stops at the first
                            // program that starts past the right edge, and programs that end
                            // before the left edge are skipped.
                            if (rowPrograms.length != 0) {
                                boolean first = true;
                                float lastRight = visibleLeft;
                                for (ProgramDraw program : rowPrograms) {
                                    if (program != null) {
                                        float left = program.left;
                                        if (left > visibleRight) {
                                            break;
                                        }
                                        float right = program.right;
                                        if (!(right < visibleLeft)) {
                                            // Background fills the gap before the first visible
                                            // program and, after the loop, the gap after the last
                                            // one.
                                            if (first) {
                                                if (left > visibleLeft) {
                                                    renderer.drawBackground(canvas, visibleLeft, left, row, drawState, hasFocus);
                                                }
                                                first = false;
                                            }
                                            IndexPath indexPath = program.indexPath;
                                            // On the selected row, the focused program is held
                                            // back and drawn last in state 1, over its neighbours;
                                            // the other programs of that row use state 2.
                                            if (indexPath.channelIndex == selected.channelIndex) {
                                                // The focused program is drawn last, over the others
                                                if (!IndexPath.isDifferent(selected, indexPath) && hasFocus) {
                                                    focusedProgram = program;
                                                } else {
                                                    renderer.drawProgram(canvas, nowPosition, program, 2, hasFocus);
                                                }
                                            } else {
                                                renderer.drawProgram(canvas, nowPosition, program, 0, hasFocus);
                                            }
                                            lastRight = right;
                                        }
                                    }
                                }
                                if (lastRight < visibleRight) {
                                    renderer.drawBackground(canvas, lastRight, visibleRight, row, drawState, hasFocus);
                                }
                                continue;
                            }
                            // An empty row is drawn as background only.
                            renderer.drawBackground(canvas, visibleLeft, visibleRight, row, drawState, hasFocus);
                        }
                    }
                } else {
                    focusedRow = -1;
                    focusedProgram = null;
                }
                app.tvguide.style.ProgramRenderer gridRenderer = (app.tvguide.style.ProgramRenderer) (ProgramRenderer) renderer;
                float lineTop = -scrollY;
                // The now line runs from the top of the visible area down by the renderer's bottom
                // bound.
                canvas.drawLine(nowPosition, lineTop, nowPosition, lineTop + gridRenderer.bounds.bottom, gridRenderer.linePaint);
                // The focused program, or a focused locked row, is painted last so it sits on top.
                if (hasFocus) {
                    if (focusedProgram != null) {
                        renderer.drawProgram(canvas, nowPosition, focusedProgram, 1, true);
                    } else if (focusedRow != -1) {
                        renderer.drawChannel(canvas, -scrollX, focusedRow, 1, true);
                    }
                }
                canvas.restore();
            }
        }
        // A running scroll needs a frame for each step; otherwise the highlight animation and the
        // scrolling flag decide whether another frame is needed.
        if (!scroller.isFinished()) {
            postRedraw();
        } else {
            ProgramRenderer<C, P, B> renderer = programRenderer;
            if (renderer != null) {
                app.tvguide.style.ProgramRenderer gridRenderer = (app.tvguide.style.ProgramRenderer) (ProgramRenderer) renderer;
                ValueAnimator animator = gridRenderer.animator;
                boolean animating;
                if (animator != null) {
                    // progress follows the animator. The first time it reaches 1.0, highlighted is
                    // set and one more frame is drawn; the next frame at 1.0 drops the animator.
                    if ((gridRenderer.progress = ((Float) animator.getAnimatedValue()).floatValue()) == 1.0F) {
                        if (gridRenderer.highlighted) {
                            gridRenderer.animator = null;
                            animating = false;
                        } else {
                            gridRenderer.highlighted = true;
                            animating = true;
                        }
                    } else {
                        animating = true;
                    }
                } else {
                    animating = false;
                }
                if (animating) {
                    postRedraw();
                    return;
                }
            }
            if (this.isScrolling) {
                // The scrolling flag clears 300 ms after the last trackScroll stamp, which also
                // resets the stored position and time; frames keep coming until then.
                if (TimeUnit.MILLISECONDS.toNanos(300L) < System.nanoTime() - lastScrollTime) {
                    if (this.isScrolling) {
                        notifyScrolling(false);
                    }
                    this.isScrolling = false;
                    lastScrollPosition = 0.0F;
                    lastScrollTime = 0L;
                }
                postRedraw();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The layout is rebuilt only when the size or position changes.
        if (changed) {
            setupLayout();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public final boolean isVisibleHorizontally(float position) {
        // getFinalX plus a content x gives that x's position in the viewport once the scroll ends.
        // It counts as visible from 0 to the program width, inclusive.
        float x = scroller.getFinalX() + position;
        programRenderer.bounds.width();
        String message = " | canvasFragmentWidth=" + programRenderer.bounds.width();
        return !(x < 0.0F) && !(x > programRenderer.bounds.width());
    }

    public final boolean isVisibleVertically(float position) {
        // The same test vertically: with a final y of -300, a row top at 250 lands at -50 and is
        // not visible.
        float y = scroller.getFinalY() + position;
        programRenderer.bounds.height();
        programRenderer.bounds.height();
        return !(y < 0.0F) && !(y > programRenderer.bounds.height());
    }

    /**
     * Whether the running or finished scroll ends with the grid's left edge at the given content
     * position, clamped to the scrollable range.
     */
    public final boolean isScrolledTo(float position) {
        // Example: maxScrollX 5000 and position 6000 clamp to 5000, which matches a final x of
        // -5000. A negative maxScrollX clamps every position to 0.
        float clamped = MathUtils.clamp(position, 0.0F, Math.max(layoutState.maxScrollX, 0.0F));
        return -scroller.getFinalX() == (int) clamped;
    }

    /**
     * Keeps the vertical target and returns whether the scroll target changed.
     */
    public final boolean scrollHorizontally(float x) {
        return smoothScrollTo(x, -scroller.getFinalY());
    }

    /**
     * x and y are content offsets; x is clamped to the scrollable range, y is not. In range, it
     * animates: an idle scroller first gets a 1 ms scroll at the current position so the new final
     * values belong to a running animation, which extendDuration keeps going for 300 ms from now
     * and the method returns true. Out of range, it jumps to the clamped x at once and returns
     * false only when the target was already there.
     */
    public final boolean smoothScrollTo(float x, float y) {
        EpgWindow state = this.layoutState;
        float maxScrollX = state.maxScrollX;
        float gridHeight = state.gridHeight;
        float target = -x;
        float clamped = MathUtils.clamp(target, -maxScrollX, 0.0F);
        boolean changed = true;
        if (clamped == target) {
            if (scroller.isFinished()) {
                Scroller scroller = this.scroller;
                EpgWindow window = this.layoutState;
                scroller.startScroll((int) window.scrollX, (int) window.scrollY, 0, 0, 1);
            }
            scroller.setFinalX((int) clamped);
            scroller.setFinalY((int) -y);
            scroller.extendDuration(300);
        } else {
            int finalX = scroller.getFinalX();
            int finalY = scroller.getFinalY();
            if (finalX == clamped && finalY == -y) {
                changed = false;
            }
            scroller.setFinalX((int) clamped);
            scroller.setFinalY((int) -y);
            scroller.abortAnimation();
            this.layoutState.updateScroll(scroller.getCurrX(), scroller.getCurrY());
        }
        postRedraw();
        return changed;
    }

    public void setSelectedIndexPath(IndexPath indexPath) {
        ActivityCallback listener = this.tvGuideListener;
        // The day selector changes only when the block differs from the last valid selection. Four
        // blocks make a day, so block 9 selects day 2.
        if (listener != null && indexPath != null) {
            int blockIndex = indexPath.blockIndex;
            IndexPath lastSelected = this.lastSelectedIndexPath;
            if (lastSelected == null || blockIndex != lastSelected.blockIndex) {
                // Keep the day selector in sync with the selected block
                TVGuideActivity activity = ((ActivityHolder) listener).activity;
                SelectorView daySelector = activity.binding.daySelector;
                int day = blockIndex / 4;
                daySelector.setSelect(AppUtils2.get(daySelector.adapter.allItems, day));
            }
        }
        // A valid new path notifies the activity and starts a new highlight animator. progress
        // goes from 0 to 1 over 300 ms after a 500 ms delay, and onDraw reads it each frame.
        if (IndexPath.isValid(indexPath)) {
            if (IndexPath.isDifferent(indexPath, selectedIndexPath)) {
                notifySelectionChanged(indexPath);
                app.tvguide.style.ProgramRenderer renderer = (app.tvguide.style.ProgramRenderer) (ProgramRenderer) programRenderer;
                (renderer.animator = ObjectAnimator.ofFloat(0.0F, 1.0F)).setDuration(300L);
                renderer.animator.setStartDelay(500L);
                renderer.animator.start();
                renderer.progress = 0.0F;
                renderer.highlighted = false;
            }
            // Only valid paths become the last selection; invalid ones still reach the activity.
            this.lastSelectedIndexPath = indexPath;
        } else {
            notifySelectionChanged(indexPath);
        }
        // Assigned in every case, even when the path is invalid.
        selectedIndexPath = indexPath;
    }

    public void setTVGuideDataSource(TvGuideDataSource<C, P, B> dataSource) {
        this.dataSource = dataSource;
        // An invalid selection gets the data source's block count as its block index and keeps its
        // row and program.
        if (!IndexPath.isValid(this.selectedIndexPath)) {
            int blockIndex = this.dataSource.getBlockCount();
            IndexPath selected = this.selectedIndexPath;
            int channelIndex = selected.channelIndex;
            int programIndex = selected.programIndex;
            this.selectedIndexPath = new IndexPath(blockIndex, channelIndex, programIndex);
        }
    }

    public void setTVGuideFragmentProvider(TvGuideCallback<C, P, B> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public void setTVGuideLayoutParams(LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public void setTopBarVisible(boolean visible) {
        BaseRenderer topBar = topBarRenderer;
        if (topBar != null) {
            topBar.attached = visible;
            // Redraws without postRedraw, so this call schedules no periodic redraw.
            postInvalidate();
        }
    }

    public void setTvGuideListener(ActivityCallback tvGuideListener) {
        this.tvGuideListener = tvGuideListener;
    }

    /**
     * Finds the program of the target row closest to the last selected one
     */
    public final ProgramDraw findProgramForRow(IndexPath lastSelected, IndexPath target) {
        // Without a valid last selection, or when the last program spans a visible now position,
        // the program at the now position on the target row is chosen.
        float nowPosition = layoutState.nowPosition;
        if (!IndexPath.isValid(lastSelected)) {
            return findProgramAt(nowPosition, target);
        }
        float visibleLeft = -layoutState.scrollX;
        float visibleRight = programRenderer.bounds.width() + visibleLeft;
        boolean nowVisible = nowPosition > visibleLeft && nowPosition < visibleRight;
        ProgramDraw last = programRenderer.getProgramDraw(lastSelected);
        ProgramDraw candidate = null;
        if (last != null) {
            if (nowVisible && last.containsX(nowPosition)) {
                return findProgramAt(nowPosition, target);
            }
            float lastLeft = last.left;
            // Otherwise it walks the target row from the program at the visible left edge while
            // the gap between its left edge and the last program's left edge shrinks, and keeps
            // the last program before the gap grows. Example: with the last left at 500 and
            // programs at 0, 300, 600 and 900, the gaps are 500, 200, 100 and 400, so the program
            // at 600 wins. nextProgram can scroll the grid forward when the next block is not
            // loaded.
            ProgramDraw[] programs = programRenderer.getProgramRow(target.channelIndex, target.blockIndex);
            if (programs != null && programs.length != 0) {
                float minDistance = Float.MAX_VALUE;
                ProgramDraw next = programRenderer.findProgramAt(target.channelIndex, visibleLeft);
                ProgramDraw closest;
                while (true) {
                    closest = candidate;
                    candidate = next;
                    if (candidate == null) {
                        break;
                    }
                    float distance = Math.abs(candidate.left - lastLeft);
                    if (!(distance < minDistance)) {
                        break;
                    }
                    next = nextProgram(candidate);
                    minDistance = distance;
                }
                // A winner that starts beyond the right edge is swapped for its predecessor.
                if (closest != null && closest.left > visibleRight) {
                    return previousProgram(closest);
                }
                return closest;
            }
        }
        // Reached only when the last program or the target row is missing, and candidate is still
        // null then.
        return candidate;
    }

    /**
     * Searches the row for indexPath's channel and block in order and returns the first program
     * covering position; a missing or empty row gives null.
     */
    public final ProgramDraw findProgramAt(float position, IndexPath indexPath) {
        ProgramDraw[] programs = programRenderer.getProgramRow(indexPath.channelIndex, indexPath.blockIndex);
        if (programs != null && programs.length != 0) {
            for (ProgramDraw program : programs) {
                if (program.containsX(position)) {
                    return program;
                }
            }
        }
        return null;
    }

    /**
     * Forces the View to draw a frame and schedules the next periodic redraw
     */
    public void postRedraw() {
        // Removing first keeps one runnable pending. Since the runnable calls postRedraw again,
        // redraws repeat every refreshDelay until the view is detached.
        removeCallbacks(invalidateRunnable);
        postDelayed(invalidateRunnable, refreshDelay);
        postInvalidate();
    }

    public TvGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        // Focus changes go to a FocusChangeHandler that receives this view.
        setOnFocusChangeListener(new FocusChangeHandler(this));
    }

    @Override
    public int computeHorizontalScrollExtent() {
        // Both axes report an extent of 0.
        return 0;
    }

    /**
     * Left empty because onDraw advances the scroller itself.
     */
    @Override
    public void computeScroll() {}

    @Override
    public int computeVerticalScrollExtent() {
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event is consumed and otherwise ignored.
        return true;
    }

    /**
     * Scroll listener that tells whether the grid is moving
     */
    public class ScrollListener implements EpgWindow.ScrollListener {
        /**
         * The grid counts as moving while the scroll flag is set or the scroller still animates;
         * onDraw passes this to loadPrograms.
         */
        public boolean isMoving() {
            if (isScrolling) {
                return true;
            }
            Scroller scroller = TvGuideView.this.scroller;
            return scroller != null && !scroller.isFinished();
        }
    }

    public enum ScrollAction {
        BACK,
        RESET
    }
}
