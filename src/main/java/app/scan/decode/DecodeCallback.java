/*
 * Declares a callback with two state checks, an int option lookup for a category and asset,
 * selection by index, and a channel-to-index lookup.
 */
package app.scan.decode;

import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;

public interface DecodeCallback {
    boolean isActive();

    boolean isAvailable();

    int resolveOption(Category category, ContentAssetUI asset);

    void select(int index);

    int indexOf(Channel channel);
}
