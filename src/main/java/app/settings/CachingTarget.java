package app.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.access.control.EventDispatcher;
import app.account.ImageItem;

/**
 * Picasso target of one image request (ImageRequestTask). The target is held in
 * ImageCacheManager.targetCache while loading, because Picasso keeps targets only weakly; the
 * outcome is posted as an ImageItem(success, imageKey, url) with the bitmap on success.
 */
public final class CachingTarget implements Target {

    public final String url;
    public final String imageKey;

    public CachingTarget(String url, String imageKey) {
        this.url = url;
        this.imageKey = imageKey;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ImageCacheManager.targetCache.remove(url);
        EventDispatcher.register(new ImageItem(bitmap, true, imageKey, url));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        ImageCacheManager.targetCache.remove(url);
        EventDispatcher.register(new ImageItem(false, imageKey, url));
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
