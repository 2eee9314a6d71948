/*
 * Placeholder tile that carries only an int lock type: it has an empty title, no image, banner
 * layout and the EMPTY player type. Two placeholders are equal when their lock types match, so a
 * list can tell a changed placeholder from an unchanged one.
 */
package app.catalog.list;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog2.model.PlayerItemType;
import app.catalog.ImageType;
import app.image.loading.ImageLoader;

public class EmptyAssetUI extends AssetUI {
    private int lockType;

    public EmptyAssetUI(int type)
    {
        lockType = type;
    }


    @Override
    public boolean equals(@Nullable Object o) {
        // Only the lock type takes part in the comparison.
        return o instanceof EmptyAssetUI && this.lockType == ((EmptyAssetUI)o).lockType;
    }

    @Override
    public String getTitle()
    {
        return "";
    }

    @Override
    public ImageType getContentType() {
        return ImageType.BANNER;
    }

    @Override
    public PlayerItemType getSourceType()
    {
        return PlayerItemType.EMPTY;
    }

    public int getLockType() {
        return lockType;
    }

    @NonNull
    @Override
    public String toString() {
        return "EmptyAssetUI{" +
                "lockType=" + lockType +
                '}';
    }

    @Nullable
    @Override
    public ImageLoader.ImageRequest resolveImage(Point[] picDimensions, ImageType preferredType, int maxWidth, int maxHeight, ImageLoader.ScaleMode scaleMode) {
        // No image is ever requested for this tile.
        return null;
    }
}
