/*
 * Reapplies badges from the cached program lists to the drawn cells for one LayoutSpec. A spec
 * without a block index covers every loaded block of its channel. A spec with a block index covers
 * only that block, after checking the channel id.
 */
package app.tvguide.style;

import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;
import app.settings.AppUtils2;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.view.draw.ProgramDraw;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class RangeRefreshConsumer implements Consumer
{
    public final ProgramRenderer owner;
    
    @Override
    public final void accept(final Object o) {
        final ProgramRenderer renderer = owner;
        final ProgramRenderer.LayoutSpec spec = (ProgramRenderer.LayoutSpec)o;
        Objects.requireNonNull(renderer);
        final int channelIndex = spec.channelIndex;
        if (spec.blockIndex == null) {
            // Rebind every loaded block of the channel
            final List list = AppUtils2.getSparseItem(((TvGuidePageCache)renderer.dataSource).pages, channelIndex);
            final int channel = spec.channelIndex;
            final ProgramDraw[][][] cells;
            final ProgramDraw[][] rows;
            if (channel >= 0 && (cells = renderer.programGrid) != null) {
                rows = cells[channel];
            }
            else {
                rows = null;
            }
            // Nothing happens if the channel has no page yet or no grid row. Otherwise blocks are
            // paired by index, up to the shorter of the two lists.
            if (!AppUtils2.isNullOrEmpty(list) && rows != null) {
                for (int i = 0; i < Math.min(rows.length, list.size()); i++) {
                    renderer.assignBadges((List)list.get(i), rows[i]);
                }
            }
        }
        else {
            final Channel channel = (Channel) renderer.dataSource.getChannel(channelIndex);
            // A single block is rebound only if the channel at that index still has the spec's
            // channel id. A spec made for a channel list that has since changed is dropped.
            if (channel != null && channel.getId() == spec.channelId) {
                final List<ProgramUI> list = renderer.dataSource.getPrograms(spec.channelIndex, spec.blockIndex);
                // A null or empty block leaves the drawn cells untouched.
                if (!AppUtils2.isNullOrEmpty(list)) {
                    renderer.assignBadges(list, renderer.getProgramRow(spec.channelIndex, spec.blockIndex));
                }
            }
        }
    }
    
    public RangeRefreshConsumer(final ProgramRenderer owner) {
        this.owner = owner;
    }
}
