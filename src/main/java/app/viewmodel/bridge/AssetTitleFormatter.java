/*
 * Formats a ContentItem as {title=...} using its title field, or as "-" for a null item; a title
 * of News gives {title=News}. INSTANCE is the shared, stateless formatter.
 */
package app.viewmodel.bridge;

import app.util.text.CollectionJoiner;
import app.catalog.ContentItem;

public final class AssetTitleFormatter implements CollectionJoiner.Formatter {
    public static final AssetTitleFormatter INSTANCE = new AssetTitleFormatter();

    @Override
    public final String format(Object obj) {
        ContentItem item = (ContentItem) obj;
        return item != null ? "{title=" + item.title + "}" : "-";
    }
}
