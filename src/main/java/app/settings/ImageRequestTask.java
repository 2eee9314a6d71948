/*
 * Runs a single Picasso load for a URL into a CachingTarget, and records that target in
 * ImageCacheManager's shared target cache under the URL.
 */
package app.settings;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.RequestCreator;

/**
 * Requests an image by URL and keeps its target in the cache until it is loaded.
 */
public final class ImageRequestTask implements Runnable {
    public final String url;
    public final boolean cacheInMemory;
    public final int height;
    public final int width;
    public final String imageKey;

    public ImageRequestTask(String url, boolean cacheInMemory, int height, int width, String imageKey) {
        this.url = url;
        this.cacheInMemory = cacheInMemory;
        this.height = height;
        this.width = width;
        this.imageKey = imageKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestCreator request = ImageCacheManager.getInstance().createPicasso().load(url);
        request.noPlaceholder();
        // Without in-memory caching, the decoded bitmap is kept out of Picasso's memory cache.
        if (!cacheInMemory) {
            request.memoryPolicy(MemoryPolicy.NO_STORE);
        }
        // Resizing needs both sizes positive; a zero or negative value in either, for example 0 by
        // 300, loads the image at its own size. Note that resize takes width first.
        if (height > 0 && width > 0) {
            request.centerCrop();
            request.resize(width, height);
        }
        CachingTarget target = new CachingTarget(url, imageKey);
        // Picasso holds targets weakly, so this cache entry keeps the target reachable until its
        // callbacks run.
        ImageCacheManager.targetCache.put(url, target);
        request.into(target);
    }
}
