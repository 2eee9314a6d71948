package app.channels;

import app.catalog.Channel;
import app.model.page.ContentList;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Passes the subscribed channels of the received feed on to the presenter,
 * or notifies the presenter of a failure when there are none.
 */
public final class SubscribedProgrammeFilter implements Consumer<ContentList> {

    //region Fields
    public final ChannelLoader presenter;
    //endregion

    //region Constructor

    public SubscribedProgrammeFilter(final ChannelLoader presenter) {
        this.presenter = presenter;
    }
    //endregion

    @Override
    public final void accept(final ContentList feedList) {
        ChannelLoader channelPresenter = presenter;
        ContentList feed = feedList;
        Objects.requireNonNull(channelPresenter);
        ArrayList<Channel> aux = new ArrayList<>();
        // A feed with no channel list gets an empty one written back into it, and so ends in
        // onLoadFailed.
        if (feed.channels == null) {
            feed.channels = new ArrayList<>();
        }
        for (Channel item : feed.channels) {
            if (item.isSubscribed) {
                aux.add(item);
            }
        }

        // Having no subscribed channels counts as a failure, even when the feed itself had
        // channels.
        if (aux.isEmpty()) {
            channelPresenter.tryFallback();
        } else {
            channelPresenter.deliverChannels(aux, ChannelLoader.ChannelSource.EXTERNAL);
        }
    }
}
