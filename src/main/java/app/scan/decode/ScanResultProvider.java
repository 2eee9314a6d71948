/*
 * Declares a provider that, for a category and a non-null asset, returns text, a label and a list
 * of badges, and returns an image request for an asset. It also exposes a DecodeCallback delegate
 * and a UiComponent.
 */
package app.scan.decode;

import android.graphics.Point;

import androidx.annotation.NonNull;

import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.Category;
import app.catalog.ImageType;
import app.image.loading.ImageLoader;

import java.util.List;

public interface ScanResultProvider {
    String decodeText(Category category, @NonNull AssetUI asset);

    DecodeCallback getDelegate();

    /**
     * The points, image type, size and scale mode are passed into the image request.
     */
    ImageLoader.ImageRequest createResult(@NonNull AssetUI asset, Point[] points,
            ImageType imageType, int width, int height, ImageLoader.ScaleMode scaleMode);

    UiComponent getDecoder();

    String decodeLabel(Category category, @NonNull AssetUI asset);

    List<Badge> getCandidates(Category category, @NonNull AssetUI asset);
}
