/*
 * A list item that stands for a category's bucket entry. It shows icons given as resource ids and
 * takes its title from the category's bucket title. Equality depends only on category titles, and
 * the edge position is simply stored for callers to read.
 */
package app.catalog.list;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.ImageType;
import app.catalog2.model.PlayerItemType;
import app.catalog2.model.SegmentEdge;
import app.image.loading.ImageLoader.ImageRequest;
import app.image.loading.ImageLoader.ScaleMode;
import app.image.loading.ImageLoader.StringResourceRequest;

public class BucketAsset extends AssetUI {

    private final Category category;

    /**
     * -1 marks "no icon"; the two-argument constructor sets both fields to it.
     */
    private final int backgroundIcon;
    private final int bucketIcon;
    private final SegmentEdge mBucketPosition;

    public BucketAsset(Category category, int bucketIcon, int backgroundIcon, SegmentEdge bucketPosition) {
        this.category = category;
        this.backgroundIcon = backgroundIcon;
        this.bucketIcon = bucketIcon;
        mBucketPosition = bucketPosition;
    }

    public BucketAsset(Category category, SegmentEdge bucketPosition) {
        this.category = category;
        this.backgroundIcon = -1;
        this.bucketIcon = -1;
        mBucketPosition = bucketPosition;
    }

    @Override
    public ImageRequest resolveImage(Point[] imageRegionSizes, ImageType type, int width, int height, ScaleMode scaleMode) {
        if (ImageType.BACKGROUND.equals(type)) {
            if (backgroundIcon != -1) {
                return new StringResourceRequest(backgroundIcon);
            }
        } else if (bucketIcon != -1) {
            return new StringResourceRequest(bucketIcon);
        }
        return null;
    }

    @Override
    public ImageType getContentType() {
        return ImageType.POSTER;
    }

    @Override
    public PlayerItemType getSourceType() {
        return PlayerItemType.BUCKET;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof BucketAsset) {
            Category other = ((BucketAsset) obj).category;
            if (other != null && category != null) {
                boolean sameCategory = other.getTitle().equals(category.getTitle());
                // the asset's own title is read but not compared
                getTitle();
                return sameCategory;
            }
        }
        return false;
    }

    @Override
    public String getTitle() {
        // Returns an empty string when there is no category.
        return category == null ? "" : category.getBucketTitle();
    }

    public SegmentEdge getBucketPosition() {
        return mBucketPosition;
    }

    public Category getCategory() {
        return category;
    }

    @NonNull
    @Override
    public String toString() {
        return "BucketAssetUI{" +
                "category=" + category +
                '}';
    }
}
