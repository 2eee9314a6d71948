/*
 * Formats an AssetUI for CollectionJoiner as "{title=...}" with the asset's title, for example
 * "{title=News}". A null asset gives an empty string.
 */
package app.mytv.recordings2;

import app.catalog.list.AssetUI;
import app.util.text.CollectionJoiner;

public final class RecordingTitleFormatter implements CollectionJoiner.Formatter {
    public static final RecordingTitleFormatter INSTANCE = new RecordingTitleFormatter();

    public RecordingTitleFormatter() {
        super();
    }

    @Override
    public final String format(Object o) {
        AssetUI asset = (AssetUI) o;

        // The cast throws ClassCastException for a non-null object that is not an AssetUI.
        return asset == null ? "" :
                new StringBuilder("{title=")
                        .append(asset.getTitle())
                        .append("}")
                        .toString();
    }
}
