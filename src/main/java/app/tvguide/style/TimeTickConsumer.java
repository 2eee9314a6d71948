/*
 * Each tick pushes a new empty ValueHolder into the adapter's reloadRequests; the tick value
 * itself is not used.
 */
package app.tvguide.style;


import io.reactivex.functions.Consumer;
public final class TimeTickConsumer implements Consumer
{
    public final ChannelLogoAdapter owner;
    
    @Override
    public final void accept(final Object o) {
        final ChannelLogoAdapter adapter = this.owner;
        final Long tick = (Long)o;
        adapter.reloadRequests.onNext(new ChannelLogoAdapter.ValueHolder<>());
    }
    
    public TimeTickConsumer(final ChannelLogoAdapter owner) {
        this.owner = owner;
    }
}
