/*
 * Turns a channel-and-block request into the pixel rectangles of that block's programs. Each
 * program from the renderer's data source becomes a ProgramDraw with display text, a masked flag
 * and bounds. The bounds are measured from midnight of the first guide day using pixelsPerSecond.
 * When the guide window holds a UTC offset change, programs in or after the changing blocks are
 * shifted or resized. The result is a new TaggedRange that carries the draws together with the
 * input's channel, block and tag.
 */
package app.tvguide.style;

import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;
import app.settings.AppUtils;
import app.settings.AppUtils2;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.indexpath.TimeRange;
import app.tvguide.view.draw.ProgramDraw;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class CellLayoutMapper implements Function
{
    public final ProgramRenderer owner;
    
    @Override
    public final Object apply(final Object o) {
        final ProgramRenderer renderer = owner;
        final ProgramRenderer.TaggedRange range = (ProgramRenderer.TaggedRange)o;
        Objects.requireNonNull(renderer);
        final int channelIndex = range.channelIndex;
        final List<ProgramUI> list = renderer.dataSource.getPrograms(channelIndex, range.blockIndex);
        final Channel channel = (Channel) renderer.dataSource.getChannel(range.channelIndex);
        final boolean empty = AppUtils2.isNullOrEmpty(list);
        // An empty block with a nonzero tag is passed on with no draws. With tag 0, an empty list
        // yields an empty draw array instead.
        if (empty) {
            final int tag = range.tag;
            if (tag != 0) {
                return new ProgramRenderer.TaggedRange<>(range.channelIndex, tag, range.blockIndex);
            }
        }
        final ProgramDraw[] draws = new ProgramDraw[empty ? 0 : list.size()];
        final TvGuidePageCache pageCache = (TvGuidePageCache)renderer.dataSource;
        // Seconds at local midnight startSlot / 4 days back; this is the x origin of the whole
        // grid.
        final long firstDaySeconds = pageCache.getDayDate(-(pageCache.startSlot / 4)).getTime() / 1000L;
        int index = 0;
        for (final ProgramUI program : list) {
            final ProgramDraw draw = new ProgramDraw(range.channelIndex, range.blockIndex, index);
            final String title = program.getTitle();
            // A title changed by getProgramLabel marks the cell as masked. Masked cells keep the
            // raw title and never get the subtitle.
            if (!(draw.masked = !renderer.dataSource.getProgramLabel(channel, program).equals(title))) {
                final String subtitle = program.getSubtitle();
                draw.text = title + (subtitle != null && !subtitle.isEmpty() ? " " + subtitle : "");
            }
            else {
                draw.text = title;
            }
            final TimeRange timeRange = ((TvGuidePageCache)renderer.dataSource).range;
            long duration;
            long start;
            // Adjusts start and duration when the UTC offset changes within the guide's range
            if (timeRange.isLive) {
                final int changeBlock = timeRange.channelIndex;
                final int block = range.blockIndex;
                // Blocks before the one just ahead of the change keep their times as given.
                if (block < changeBlock - 1) {
                    duration = program.getDuration();
                    start = program.getStartDate();
                    program.getStartDate();
                    program.getDuration();
                }
                else if (block > changeBlock) {
                    duration = program.getDuration();
                    final long startDate = program.getStartDate();
                    start = timeRange.getDuration() + startDate;
                    program.getStartDate();
                    program.getDuration();
                }
                else {
                    final long startOffset = AppUtils.getOffsetSeconds(program.getStartDate() * 1000L);
                    final long endOffset = AppUtils.getOffsetSeconds((program.getStartDate() + program.getDuration()) * 1000L);
                    final long delta = timeRange.getDuration();
                    // In the two blocks at the change, a program whose start and end offsets
                    // differ spans the change, so its length changes by the delta and never drops
                    // below zero. Otherwise it is shifted only when its offset differs from the
                    // range's startTime.
                    if (startOffset != endOffset) {
                        duration = Math.max(program.getDuration() + delta, 0L);
                        start = program.getStartDate();
                        program.getStartDate();
                        program.getDuration();
                    }
                    else if (startOffset == timeRange.startTime) {
                        duration = program.getDuration();
                        start = program.getStartDate();
                        program.getStartDate();
                        program.getDuration();
                    }
                    else {
                        duration = program.getDuration();
                        start = program.getStartDate() + delta;
                        program.getStartDate();
                        program.getDuration();
                    }
                }
            }
            else {
                duration = program.getDuration();
                start = program.getStartDate();
            }
            // Programs shorter than 15 minutes
            draw.isShort = duration < 900L;
            final TvGuideLayoutParams style = (TvGuideLayoutParams)renderer.layoutParams;
            final float rowHeight = style.lineHeight;
            draw.height = rowHeight;
            final float pixelsPerSecond = style.pixelsPerSecond;
            // Example: with pixelsPerSecond 0.1, a 1800 s program starting 3600 s after the origin
            // gets width 180 and left 360.
            final float width = draw.width = duration * pixelsPerSecond;
            final float left = pixelsPerSecond * (start - firstDaySeconds);
            draw.left = left;
            final float row = range.channelIndex;
            // Rows stack by channel index, with lineSpacing between them.
            final float top = draw.top = (style.lineSpacing + rowHeight) * row;
            final float right = draw.right = width + left;
            draw.bottom = top + rowHeight;
            final float padding = style.programPaddingLeft;
            final float contentLeft = draw.contentLeft = left + padding;
            // The text area is inset by programPaddingLeft on both sides. With left 360, width 180
            // and padding 10, it runs from 370 to 530, width 160.
            draw.contentWidth = (draw.contentRight = right - padding) - contentLeft;
            draws[index] = draw;
            index++;
        }
        final ProgramRenderer.TaggedRange result = new ProgramRenderer.TaggedRange<>(range.channelIndex, range.tag, range.blockIndex, draws);
        return result;
    }
    
    public CellLayoutMapper(final ProgramRenderer owner) {
        this.owner = owner;
    }
}
