/*
 * Builds one Picasso request from the stored file or URL and delivers the image into the stored
 * target; call does the whole job, and its return value carries no data.
 */
package app.notification;

import android.text.TextUtils;

import app.settings.ImageCacheManager;

import com.squareup.picasso.Target;
import com.squareup.picasso.RequestCreator;

import kotlin.Unit;
import java.io.File;
import java.util.concurrent.Callable;

/**
 * Loads an image from a file, or else from a URL, into the target at 600x600.
 */
public final class ImageLoadTask implements Callable {
    public final String url;
    public final File file;
    public final Target target;

    public ImageLoadTask(String url, File file, Target target) {
        this.url = url;
        this.file = file;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RequestCreator request;
        // A file takes precedence, so when both are set the URL is ignored.
        if (file != null) {
            request = ImageCacheManager.getInstance().createPicasso().load(file);
            request.noPlaceholder();
        } else if (!TextUtils.isEmpty(url)) {
            request = ImageCacheManager.getInstance().createPicasso().load(url);
            request.noPlaceholder();
        } else {
            // With no file and a null or empty URL, nothing is requested and the target is not
            // used.
            request = null;
        }
        if (request != null) {
            // Picasso rejects centerCrop without a resize, so these calls go together; the image
            // is scaled to cover the square and the overflow is cut off.
            request.centerCrop();
            request.resize(600, 600);
            request.into(target);
        }
        return Unit.INSTANCE;
    }
}
