/*
 * Placeholder tile shown in place of content; every instance equals every other, with an empty
 * title, banner layout, the LOADING player type and no image.
 */
package app.catalog.list;

import android.graphics.Point;

import androidx.annotation.Nullable;

import app.catalog2.model.PlayerItemType;
import app.catalog.ImageType;
import app.image.loading.ImageLoader;

public class LoadingAssetUI extends AssetUI {

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof LoadingAssetUI;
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
        return PlayerItemType.LOADING;
    }

    @Nullable
    @Override
    public ImageLoader.ImageRequest resolveImage(Point[] picDimensions, ImageType preferredType, int maxWidth, int maxHeight, ImageLoader.ScaleMode scaleMode) {
        return null;
    }
}
