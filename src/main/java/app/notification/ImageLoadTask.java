package app.notification;

import android.text.TextUtils;

import app.settings.ImageCacheManager;

import image.request.e0;
import image.request.z;

import kotlin.Unit;
import java.io.File;
import java.util.concurrent.Callable;

/**
 * Loads an image from a file, or else from a URL, into the target at 600x600.
 */
public final class ImageLoadTask implements Callable {
    public final String url;
    public final File file;
    public final e0 target;

    public ImageLoadTask(String url, File file, e0 target) {
        this.url = url;
        this.file = file;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        z request;
        // A file takes precedence over the URL. With no file and an empty or null URL, nothing is
        // requested.
        if (file != null) {
            request = ImageCacheManager.getInstance().getImageLoader().g(file);
            request.f = false;
        } else if (!TextUtils.isEmpty(url)) {
            request = ImageCacheManager.getInstance().getImageLoader().h(url);
            request.f = false;
        } else {
            request = null;
        }
        if (request != null) {
            request.a();
            // Both sources use the same fixed 600 by 600 size.
            request.c.b(600, 600);
            request.f(target);
        }
        // Returns the same value whether or not a request was made.
        return Unit.a;
    }
}
