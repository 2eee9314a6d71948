/*
 * Channel list result without providers: the no-argument form gives an empty channel list, the
 * other copies the given channels with null providers.
 */
package app.remote.response.guide;

import app.catalog.Channel;

import java.util.List;

public class EmptyChannelListResponse extends ChannelListResponse {

    public EmptyChannelListResponse() {
        // Empty
    }

    public EmptyChannelListResponse(List<Channel> channels) {
        super(channels, null);
    }
}
