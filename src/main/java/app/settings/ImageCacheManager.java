package app.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.EventDispatcher;
import app.account.ImageItem;
import app.config.AppConfig;

import java.io.IOException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Image cache manager to handle the Picasso requests and the memory cache
 */
public class ImageCacheManager {

    /**
     * Targets of the current image requests
     */
    public static final LruCache<String, Target> targetCache = new LruCache<>(100);

    /**
     * Cache to hold the URL redirections
     */
    public static final LruCache<String, String> redirectCache = new LruCache<>(40);

    /**
     * Picasso instance, created on first use
     */
    public Picasso picasso = null;

    /**
     * Memory cache instance
     */
    public final com.squareup.picasso.LruCache memoryCache;

    // Instance of the Image Cache Manager
    public static ImageCacheManager instance;

    // The Handler associated with the Main Thread
    public final Handler mainHandler;

    /**
     * Get the {@link ImageCacheManager} singleton instance
     *
     * @return {@link ImageCacheManager} instance
     */
    public static synchronized ImageCacheManager getInstance() {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new ImageCacheManager();
        }
        return instance;
    }

    /**
     * Default constructor
     */
    public ImageCacheManager() {
        // Created eagerly so isCached and cacheBitmap work before any Picasso exists.
        // createPicasso plugs this same cache into Picasso, so all three share one store.
        memoryCache = new com.squareup.picasso.LruCache(VodafoneTVLibApp.getContext());

        // Initialize the Handler associated with the Main Thread
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Load the request URL
     *
     * @param url URL to load
     * @return {@link RequestCreator} instance
     */
    public static RequestCreator load(String url) {
        final RequestCreator creator = getInstance().createPicasso().load(url);
        // A new request has no deferred fit-to-view sizing, so it keeps whatever explicit size the
        // caller sets.
        return creator;
    }

    /**
     * Load an image on the Main Thread and dispatch the result
     *
     * @param url      URL to load
     * @param imageKey The image key identifier
     * @param width    Image width
     * @param height   Image height
     * @param isNestedPaginatedRequest boolean indicating if the request is a nested paginated request
     */
    public static void loadInto(String url, String imageKey, int width, int height, boolean isNestedPaginatedRequest) {

        // An empty URL or key still produces a failure event, so listeners waiting on imageKey
        // always get an answer.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(imageKey)) {
            EventDispatcher.register(new ImageItem(false, imageKey, url));
            return;
        }

        final ImageCacheManager instance = getInstance();
        // ImageRequestTask takes height before width.
        final ImageRequestTask task = new ImageRequestTask(url, isNestedPaginatedRequest, height, width, imageKey);

        // Run the task on the Main Thread
        if (instance.mainHandler != null) {
            // Posting lets loadInto be called from any thread; the actual request then starts on
            // the main looper.
            instance.mainHandler.post(task);
        }

    }

    /**
     * Configure and return the Picasso instance
     *
     * @return {@link Picasso} instance
     */
    public Picasso createPicasso() {
        // Built once; later calls return the cached instance even if the user agent or SSL setup
        // has changed since.
        if (picasso == null) {
            Context context = VodafoneTVLibApp.getContext();
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            // Picasso keeps this context for its whole lifetime, so the application context is
            // used rather than the one returned.
            context = context.getApplicationContext();
            final com.squareup.picasso.LruCache cache = memoryCache;
            if (cache == null) {
                throw new IllegalArgumentException("Memory cache must not be null.");
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Add the user agent interceptor
            final String userAgent = AppConfig.getProperties().getProperty("useragent");
            // Without a configured value, requests keep OkHttp's default User-Agent.
            if (!TextUtils.isEmpty(userAgent)) {
                builder.addInterceptor(new UserAgentInterceptor(userAgent));
            }

            // Add the response redirection interceptor
            builder.addInterceptor(new ResponseRedirectInterceptor(null));

            // Set SSL context
            final Pair<SSLContext, X509TrustManager> sslSetup = SessionUtils.getSslSetup(VodafoneTVLibApp.getContext());
            // The custom SSL setup is used only when both the context and the trust manager exist;
            // otherwise OkHttp's platform defaults apply.
            if (sslSetup != null && sslSetup.first != null && sslSetup.second != null) {
                final SSLSocketFactory sslSocketFactory = sslSetup.first.getSocketFactory();
                final X509TrustManager x509TrustManager = sslSetup.second;
                builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
            }

            OkHttpClient client = builder.build();

            OkHttp3Downloader downloader = new OkHttp3Downloader(client);

            // Passing memoryCache here is what makes isCached and cacheBitmap see the images
            // Picasso loads.
            picasso = new Picasso.Builder(context)
                    .memoryCache(cache)
                    .downloader(downloader)
                    .build();
        }
        return picasso;
    }

    /**
     * Check if a specific URL is cached
     *
     * @param url The URL to check
     * @return boolean indicating if the URL is cached
     */
    public boolean isCached(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The memory cache keys end with a line break
        String cacheKey;
        // Only requests with no resize or transformation get a key of exactly url plus a line
        // break, so such loads are not detected here.
        if (!url.endsWith("\n")) {
            cacheKey = url + "\n";
        } else {
            cacheKey = url;
        }

        return memoryCache.get(cacheKey) != null;
    }

    /**
     * Put a bitmap in cache
     *
     * @param url    The URL to put in cache
     * @param bitmap The bitmap to put in cache
     */
    public void cacheBitmap(String url, Bitmap bitmap) {
        // An empty URL or a null bitmap is ignored without storing anything.
        if (TextUtils.isEmpty(url) || bitmap == null) {
            return;
        }

        String cacheKey;
        // Same key rule as isCached, so a bitmap stored here is found there.
        if (!url.endsWith("\n")) {
            cacheKey = url + "\n";
        } else {
            cacheKey = url;
        }

        memoryCache.set(cacheKey, bitmap);
    }

    /**
     * Image response redirection interceptor
     */
    public static class ResponseRedirectInterceptor implements Interceptor {

        public ResponseRedirectInterceptor(ImageLoadTarget imageLoadTarget) {

        }

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            final Request request = chain.request();
            final Response response = chain.proceed(request);
            final String finalRequestUrl = response.request().url().toString();
            final String initialRequestUrl = request.url().toString();
            // Stored under the initial URL, which is the key ImageLoadTarget looks up.
            // android.util.LruCache synchronizes itself, so writes from OkHttp's threads need no
            // extra locking.
            if (!TextUtils.isEmpty(initialRequestUrl) && !initialRequestUrl.equals(finalRequestUrl)) {
                redirectCache.put(initialRequestUrl, finalRequestUrl);
            }
            return response;
        }
    }

    /**
     * User-agent Interceptor
     */
    public static class UserAgentInterceptor implements Interceptor {

        public final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            final Request originalRequest = chain.request();
            // header() replaces any User-Agent already on the request instead of adding a second
            // one.
            final Request requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build();
            return chain.proceed(requestWithUserAgent);
        }

    }

}
