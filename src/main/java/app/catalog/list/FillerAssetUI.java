/*
 * Abstract placeholder card built from a type string and three string resource ids: the
 * description and button texts, and a background whose resource id resolveImage passes on instead
 * of a URL. Subclasses supply the title. The card always reports the FOLDER picture format and the
 * FILLER player type.
 */
package app.catalog.list;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.catalog2.model.PlayerItemType;
import app.catalog.ImageType;
import app.image.loading.ImageLoader;

public abstract class FillerAssetUI extends AssetUI {
    private final String type;
    @StringRes public final int description;
    @StringRes public final int button;
    @StringRes private final int backgroundString;

    public FillerAssetUI(String type, @StringRes int description, @StringRes int button, @StringRes int backgroundString) {
        this.type = type;
        this.description = description;
        this.button = button;
        this.backgroundString = backgroundString;
    }

    @Nullable
    @Override
    public ImageLoader.ImageRequest resolveImage(Point[] picDimensions, ImageType preferredType, int maxWidth, int maxHeight, ImageLoader.ScaleMode scaleMode) {
        return new ImageLoader.StringResourceRequest(backgroundString);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The type must be non-null. Titles are compared with ==, that is by identity, and the
        // background resource takes no part in equality.
        return o instanceof FillerAssetUI && type.equals(((FillerAssetUI)o).type) &&
                getTitle() == ((FillerAssetUI)o).getTitle() &&
                description == (((FillerAssetUI)o).description) &&
                button == (((FillerAssetUI)o).button);
    }

    @Override
    public ImageType getContentType() {
        return ImageType.FOLDER;
    }

    @Override
    public PlayerItemType getSourceType() {
        return PlayerItemType.FILLER;
    }

    public String getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "FillerAssetUI{" +
                "type=" + type +
                ", title=" + getTitle() +
                '}';
    }
}
