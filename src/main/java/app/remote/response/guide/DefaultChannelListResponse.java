/*
 * Channel list result without providers: the no-argument form leaves channels empty, the other
 * copies the channels and passes null providers.
 */
package app.remote.response.guide;

import app.catalog.Channel;

import java.util.List;

public class DefaultChannelListResponse extends ChannelListResponse {

    public DefaultChannelListResponse() {
        // Empty
    }

    public DefaultChannelListResponse(List<Channel> channels) {
        super(channels, null);
    }
}
