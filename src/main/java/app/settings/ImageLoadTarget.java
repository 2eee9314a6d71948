package app.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.access.control.EventDispatcher;
import app.account.ImageItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Image load target which wrap {@link Target} entity and handle the load responses
 */
public class ImageLoadTarget implements Target {

    /**
     * The image URL
     */
    public final String imageUrl;

    /**
     * The image key identifier
     */
    public final String imageKey;

    /**
     * Constructor
     *
     * @param imageUrl The image URL to load
     * @param imageKey The key identifier of the image url
     */
    public ImageLoadTarget(String imageUrl, String imageKey) {
        this.imageUrl = imageUrl;
        this.imageKey = imageKey;
    }

    /**
     * finalImageUrl is null when no redirect was recorded for imageUrl, or when the 40-entry
     * redirect cache has already evicted it.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

        // Apply the response redirections, if any
        final String finalImageUrl = ImageCacheManager.redirectCache.get(imageUrl);
        // Release this URL's slot in targetCache once the load has settled; onBitmapFailed does
        // the same.
        ImageCacheManager.targetCache.remove(imageUrl);

        // Dispatch the event
        EventDispatcher.register(new ImageItem(bitmap, true, imageKey, imageUrl, finalImageUrl));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Same cleanup as on success; the failure event carries no bitmap and no final URL.
        ImageCacheManager.targetCache.remove(imageUrl);

        // Dispatch the failed event
        EventDispatcher.register(new ImageItem(false, imageKey, imageUrl));
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // Do nothing here
    }

}
