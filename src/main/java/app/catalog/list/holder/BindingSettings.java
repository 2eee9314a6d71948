/*
 * A type constructed from a channel and a content asset, holding neither.
 */
package app.catalog.list.holder;

import app.catalog.Channel;
import app.catalog.list.ContentAssetUI;

public class BindingSettings {
    public BindingSettings(Channel channel, ContentAssetUI asset) {}
}
