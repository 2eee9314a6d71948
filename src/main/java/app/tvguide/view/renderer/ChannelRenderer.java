/*
 * Base for renderers that expose a channel count and per-channel draw data, holding the view's
 * data source typed to the channel type.
 */
package app.tvguide.view.renderer;

import android.graphics.RectF;

import com.calmetra.tvgrid.ui.TvGuideView;

import app.tvguide.datasource.TvGuideDataSource;
import app.tvguide.view.draw.ChannelDraw;

/**
 * This class is responsible for drawing channels
 *
 * @param <C> Channel type
 */
public abstract class ChannelRenderer<C> extends BaseRenderer<TvGuideView<C, ?, ?>> {
    public final TvGuideDataSource<C, ?, ?> channelDataSource;

    public ChannelRenderer(TvGuideView<C, ?, ?> view, RectF bounds) {
        super(view, bounds);
        // Fetched again from the view so it carries the channel type parameter, unlike the raw
        // dataSource field.
        channelDataSource = view.getTVGuideDataSource();
    }

    public abstract int getChannelCount();

    public abstract ChannelDraw getChannelDraw(int channelIndex);
}
