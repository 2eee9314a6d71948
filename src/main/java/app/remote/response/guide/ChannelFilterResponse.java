/*
 * Result carrying a channel list, built with success false even when channels are given; the list
 * is stored by reference.
 */
package app.remote.response.guide;

import app.catalog.Channel;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ChannelFilterResponse extends BaseResult {

    public List<Channel> channels = new ArrayList<>();

    public ChannelFilterResponse(List<Channel> channels) {
        super(false);
        this.channels = channels;
    }

}
