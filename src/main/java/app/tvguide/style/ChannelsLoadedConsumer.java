/*
 * Installs a rebuilt channel column on the adapter under its lock. It then either runs a pending
 * refresh listener once and clears it or, when none is waiting, posts a redraw. In both cases it
 * clears the loading flag last.
 */
package app.tvguide.style;

import app.tvguide.view.TvGuideRefresher;
import app.tvguide.view.draw.ChannelDraw;
import app.tvguide.view.renderer.BaseRenderer;
import io.reactivex.functions.Consumer;

public final class ChannelsLoadedConsumer implements Consumer
{
    public final ChannelLogoAdapter owner;
    
    @Override
    public final void accept(final Object o) {
        final ChannelLogoAdapter adapter = owner;
        final ChannelLogoAdapter.ValueHolder holder = (ChannelLogoAdapter.ValueHolder)o;
        synchronized (adapter) {
            final Object value;
            final Object draws = value = holder.value;
            final int length = ((ChannelDraw[])value).length;
            adapter.channelDraws = (ChannelDraw[])draws;
            final BaseRenderer.Listener pendingRefresh = adapter.listener;
            if (pendingRefresh != null) {
                ((TvGuideRefresher)pendingRefresh).refresh();
                // Clearing the listener means it runs at most once per install.
                adapter.listener = null;
            }
            else {
                adapter.view.postRedraw();
            }
            adapter.loading = false;
        }
    }
    
    public ChannelsLoadedConsumer(final ChannelLogoAdapter owner) {
        this.owner = owner;
    }
}
