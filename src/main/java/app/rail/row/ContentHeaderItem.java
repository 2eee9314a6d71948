package app.rail.row;

import app.catalog.list.AssetUI;
import app.catalog.list.Channel;

public class ContentHeaderItem extends BaseHeaderItem {

    public Channel header;
    public int position;

    public AssetUI firstContent;
    public AssetUI secondContent;

    public ContentHeaderItem(Channel channel, int position) {
        // The header name is the channel's number text, so channel must not be null.
        super(channel.getNumberText());
        this.header = channel;
        this.position = position;
    }
}
