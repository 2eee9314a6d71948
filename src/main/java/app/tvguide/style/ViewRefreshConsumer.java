/*
 * Whatever LayoutSpec arrives, the renderer's view gets one postRedraw call, and nothing in the
 * spec changes that. A null owner stops it with the NullPointerException from requireNonNull.
 */
package app.tvguide.style;

import app.tvguide.view.renderer.BaseRenderer;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class ViewRefreshConsumer implements Consumer
{
    public final ProgramRenderer owner;
    
    @Override
    public final void accept(final Object o) {
        final BaseRenderer renderer = owner;
        final ProgramRenderer.LayoutSpec spec = (ProgramRenderer.LayoutSpec)o;
        Objects.requireNonNull(renderer);
        final int channelIndex = spec.channelIndex;
        renderer.view.postRedraw();
    }
    
    public ViewRefreshConsumer(final ProgramRenderer owner) {
        this.owner = owner;
    }
}
