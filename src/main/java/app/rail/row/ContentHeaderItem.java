/*
 * Header item for a channel row: its label is the channel's number text, and it also carries the
 * channel, a placeholder type and two content slots that start as null.
 */
package app.rail.row;

import app.catalog.list.AssetUI;
import app.catalog.list.Channel;

public class ContentHeaderItem extends BaseHeaderItem {

    public Channel channel;
    public int placeholderType;

    public AssetUI firstContent;
    public AssetUI secondContent;

    public ContentHeaderItem(Channel channel, int placeholderType) {
        super(channel.getNumberText());
        this.channel = channel;
        this.placeholderType = placeholderType;
    }
}
