/*
 * Loads images into an ImageView through Picasso using a fallback chain: a main request, then a
 * logo request, then a drawable placeholder, and finally an ErrorListener when nothing can be
 * shown. load picks the first level that the LoadType allows and that has a source. On failure,
 * each Picasso callback calls load again with LOGO or PLACEHOLDER, so the chain moves down one
 * level. The view's image_load_content tag records what is shown so isLoadedInto can skip repeat
 * loads. recentlyLoaded holds URI paths whose load failed, so later calls go straight to the next
 * level.
 */
package app.image.loading;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.vodafone.vtv.atv.es.R;

import e.h.d.q.animation.NoOpAnimatorListener;
import app.palette.PalettePicasso;
import app.settings.ImageCacheManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ImageLoader extends ImageCacheManager {
    /**
     * RGB_565 stores two bytes per pixel and no alpha, which halves decoded bitmap memory compared
     * with ARGB_8888. It is set on main and logo loads but not on placeholder loads.
     */
    public static final Bitmap.Config CONFIG = Bitmap.Config.RGB_565;
    public static final PaletteSwatch[] PALETTE_SWATCHES = {PaletteSwatch.MUTED, PaletteSwatch.DARK_MUTED,
            PaletteSwatch.DARK_VIBRANT, PaletteSwatch.VIBRANT, PaletteSwatch.LIGHT_MUTED, PaletteSwatch.LIGHT_VIBRANT};
    /**
     * Keyed by a URI's encoded path. The Tagged callbacks add an entry when a load fails, and load
     * treats any entry as a reason to skip that URI. LruCache counts entries here, so only the 50
     * most recently used paths are kept.
     */
    public static final LruCache<String, Boolean> recentlyLoaded = new LruCache<>(50);

    /**
     * Cancelling first stops a pending request from drawing into the view later. Clearing the tag
     * makes the next isLoadedInto return false, so a following load is not skipped. A null view is
     * ignored.
     */
    public static void clear(ImageView view) {
        if (view != null) {
            ImageCacheManager.getInstance().createPicasso().cancelRequest(view);
            view.setImageDrawable(null);
            view.setTag(R.string.image_load_content, null);
        }
    }

    /**
     * Both branches make the same call, so the returned dispatcher does not depend on the request
     * type.
     */
    public static Picasso dispatcherFor(ImageRequest request) {
        if (request instanceof UriRequest) {
            return ImageCacheManager.getInstance().createPicasso();
        }
        return ImageCacheManager.getInstance().createPicasso();
    }

    /**
     * Shows a drawable with no fallback, fade or callback, and fit() makes Picasso wait for the
     * view's measured size. The tag is cleared so that a later load of a tagged request is not
     * taken as already shown.
     */
    public static void loadResource(@NonNull ImageView view, @DrawableRes int resId) {
        final RequestCreator builder = ImageCacheManager.getInstance().createPicasso().load(resId);
        builder.noPlaceholder();
        builder.noFade();
        builder.fit();
        view.setTag(R.string.image_load_content, null);
        builder.into(view, null);
    }

    /**
     * When loadType is DEFAULT and the main request has a source, the lower branches are never
     * tried here, even if that image is already loaded; fallback then comes only from the
     * callbacks. A null loadType matches no branch and goes to errorListener. Example: DEFAULT, a
     * null request, a logo with a URI and a placeholder with resId -1 take the second branch. If
     * that URI then fails, TaggedImageCallback calls load with PLACEHOLDER, the placeholder has no
     * source, and errorListener is called.
     */
    public static void load(@NonNull ImageView view, final ImageRequest request, @Nullable final ImageRequest logoRequest,
                            final LoadType loadType, final DrawableResourceRequest placeholderRequest,
                            final ColorCallback colorCallback, ErrorListener errorListener, final boolean fadeIn) {
        if (LoadType.DEFAULT.equals(loadType) && request != null && request.hasSource()) {
            if (!request.isLoadedInto(view)) {
                final Picasso dispatcher = dispatcherFor(request);
                if (request instanceof UriRequest) {
                    final UriRequest uriRequest = (UriRequest) request;
                    // A path already in recentlyLoaded failed before, so the call recurses with
                    // LOGO instead of retrying it. That recursion passes colorCallback as null, so
                    // the current color is reapplied here first.
                    if (uriRequest.uri.getEncodedPath() != null && recentlyLoaded.get(uriRequest.uri.getEncodedPath()) != null) {
                        if (colorCallback != null) {
                            // Reapply the current color
                            colorCallback.setColor(colorCallback.getColor());
                        }
                        load(view, uriRequest, logoRequest, LoadType.LOGO, placeholderRequest, null, errorListener, true);
                    } else {
                        final RequestCreator builder = dispatcher.load(uriRequest.uri);
                        builder.noPlaceholder();
                        builder.noFade();
                        if (colorCallback != null) {
                            // Add the palette transformation to the request
                            builder.transform(PalettePicasso.INSTANCE);
                        }
                        builder.config(CONFIG);
                        // Unlike the other branches, this one sets no scale type;
                        // TaggedLogoCallback.onSuccess sets it once the image has loaded.
                        applyResize(builder, uriRequest.scaleMode, uriRequest.width, uriRequest.height);
                        // TaggedLogoCallback keeps the builder so that on success it can tag the
                        // view and issue the same request again with a palette callback. On
                        // failure it marks the path and falls back to LOGO. FadeInCallback runs it
                        // inside the fade, and AlphaResetListener restores alpha if the fade is
                        // cancelled.
                        Callback addContent = new TaggedLogoCallback(uriRequest, view, builder, colorCallback, logoRequest, placeholderRequest, errorListener);
                        NoOpAnimatorListener listener = new AlphaResetListener(view);
                        builder.into(view, new FadeInCallback(fadeIn, view, addContent, listener));
                    }
                } else if (request instanceof DrawableResourceRequest) {
                    final DrawableResourceRequest drawableRequest = (DrawableResourceRequest) request;
                    final RequestCreator builder = dispatcher.load(drawableRequest.resId);
                    builder.noPlaceholder();
                    builder.noFade();
                    builder.config(CONFIG);
                    applyResize(builder, drawableRequest.scaleMode, drawableRequest.width, drawableRequest.height);
                    applyScale(view, drawableRequest.scaleMode);
                    // LogoCallback tags the view with resId on success and calls load with LOGO on
                    // failure.
                    builder.into(view, new LogoCallback(drawableRequest, view, logoRequest, placeholderRequest, errorListener));
                }
            }
        } else if (((LoadType.DEFAULT.equals(loadType) &&
                (request == null || !request.hasSource()))
                || LoadType.LOGO.equals(loadType))
                && logoRequest != null && logoRequest.hasSource()) {
            if (!logoRequest.isLoadedInto(view)) {
                // Only a DEFAULT call resets the color here; the recursive LOGO and PLACEHOLDER
                // calls all pass colorCallback as null.
                if (LoadType.DEFAULT.equals(loadType) && colorCallback != null) {
                    // Reapply the current color
                    colorCallback.setColor(colorCallback.getColor());
                }
                final Picasso dispatcher = dispatcherFor(logoRequest);
                if (logoRequest instanceof UriRequest) {
                    final UriRequest uriRequest = (UriRequest) logoRequest;
                    // A logo path that failed before goes straight to PLACEHOLDER. The logo is
                    // passed as both request and logo, but the PLACEHOLDER branch reads only
                    // placeholderRequest.
                    if (uriRequest.uri.getEncodedPath() != null && recentlyLoaded.get(uriRequest.uri.getEncodedPath()) != null) {
                        load(view, uriRequest, uriRequest, LoadType.PLACEHOLDER, placeholderRequest, null, errorListener, true);
                    } else {
                        final RequestCreator builder = dispatcher.load(uriRequest.uri);
                        builder.noPlaceholder();
                        builder.noFade();
                        builder.config(CONFIG);
                        applyResize(builder, uriRequest.scaleMode, uriRequest.width, uriRequest.height);
                        applyScale(view, uriRequest.scaleMode);
                        // On success TaggedImageCallback tags the view and reissues the request.
                        // On failure it marks this path in recentlyLoaded and calls load with
                        // PLACEHOLDER.
                        Callback addCallback = new TaggedImageCallback(uriRequest, view, builder, placeholderRequest, errorListener);
                        NoOpAnimatorListener listener = new AlphaResetListener(view);
                        builder.into(view, new FadeInCallback(fadeIn, view, addCallback, listener));
                    }
                } else if (logoRequest instanceof DrawableResourceRequest) {
                    final DrawableResourceRequest resourceRequest = (DrawableResourceRequest) logoRequest;
                    final RequestCreator builder = dispatcher.load(resourceRequest.resId);
                    builder.noPlaceholder();
                    builder.noFade();
                    builder.config(CONFIG);
                    applyResize(builder, resourceRequest.scaleMode, resourceRequest.width, resourceRequest.height);
                    applyScale(view, resourceRequest.scaleMode);
                    // PlaceholderCallback tags the view on success and falls back to PLACEHOLDER
                    // on failure.
                    builder.into(view, new PlaceholderCallback(resourceRequest, view, placeholderRequest, errorListener));
                }
            }
        } else if (((LoadType.DEFAULT.equals(loadType) &&
                (request == null || !request.hasSource()))
                || (LoadType.LOGO.equals(loadType) &&
                (logoRequest == null || !logoRequest.hasSource()))
                || LoadType.PLACEHOLDER.equals(loadType))
                && placeholderRequest != null && placeholderRequest.hasSource()) {
            // Reached for DEFAULT with neither a main nor a logo source, for LOGO with no logo
            // source, or for PLACEHOLDER.
            if (!placeholderRequest.isLoadedInto(view)) {
                if (LoadType.DEFAULT.equals(loadType) && colorCallback != null) {
                    // Reapply the current color
                    colorCallback.setColor(colorCallback.getColor());
                }
                // The placeholder keeps Picasso's defaults (no noPlaceholder, noFade or RGB_565
                // config) and gets no callback, so nothing follows if it fails.
                final RequestCreator builder = ImageCacheManager.getInstance()
                        .createPicasso()
                        .load(placeholderRequest.resId);
                applyResize(builder, placeholderRequest.scaleMode, placeholderRequest.width, placeholderRequest.height);
                applyScale(view, placeholderRequest.scaleMode);
                if (view != null) {
                    view.clearColorFilter();
                }
                // The tag is set before the load finishes, so a second call for the same
                // placeholder is skipped even while this one is pending.
                view.setTag(R.string.image_load_content, placeholderRequest.resId);
                builder.into(view, null);
            }
        } else if (errorListener != null) {
            // Called when no level allowed by the LoadType has a source, or when loadType is null.
            errorListener.onError();
        }
    }

    /**
     * Same as the full load but with no ErrorListener, so a failure at the last level is silent.
     */
    public static void load(@NonNull ImageView view, final ImageRequest request, final ImageRequest logoRequest,
                            final LoadType loadType, final DrawableResourceRequest placeholder, final ColorCallback colorCallback,
                            boolean fadeIn) {
        load(view, request, logoRequest, loadType, placeholder, colorCallback, null, fadeIn);
    }

    public static void load(@NonNull ImageView view, final ImageRequest request, final ImageRequest logoRequest,
                            final LoadType loadType, final DrawableResourceRequest placeholder, boolean fadeIn) {
        load(view, request, logoRequest, loadType, placeholder, null, null, fadeIn);
    }

    /**
     * No logo, placeholder, color or error listener, with fading on: if the main request fails,
     * the view is left with nothing shown.
     */
    public static void load(@NonNull ImageView view, final ImageRequest request, final LoadType loadType) {
        load(view, request, null, loadType, null, true);
    }

    /**
     * A width or height of 0 skips all sizing, so the image decodes at full size. DEFAULT matches
     * no case, and FIT ignores the numbers. Example: width 320, height 0 and CENTER_CROP apply
     * nothing.
     */
    public static void applyResize(RequestCreator builder, ScaleMode scaleMode, int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        switch (scaleMode) {
            case CENTER_CROP:
                builder.centerCrop();
                builder.resize(width, height);
                break;
            case CENTER_INSIDE:
                // Picasso throws IllegalStateException here when centerCrop was set before.
                builder.centerInside();
                builder.resize(width, height);
                break;
            case FIT:
                builder.fit();
                break;
        }
    }

    /**
     * DEFAULT and FIT both stretch the image with FIT_XY; a null view is ignored.
     */
    public static void applyScale(@Nullable ImageView view, ScaleMode scaleMode) {
        if (view == null) {
            return;
        }
        switch (scaleMode) {
            case DEFAULT:
            case FIT:
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case CENTER_CROP:
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case CENTER_INSIDE:
                view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            default:
                // Ignore
        }
    }

    public enum ScaleMode {
        DEFAULT,
        CENTER_CROP,
        CENTER_INSIDE,
        FIT
    }

    /**
     * Sets where load starts in the chain: DEFAULT at the main request, LOGO at the logo, and
     * PLACEHOLDER at the placeholder only.
     */
    public enum LoadType {
        DEFAULT,
        LOGO,
        PLACEHOLDER
    }

    public enum PaletteSwatch {
        MUTED,
        DARK_MUTED,
        LIGHT_MUTED,
        VIBRANT,
        DARK_VIBRANT,
        LIGHT_VIBRANT
    }

    public enum LoadSource {
        CONTENT_PROVIDER,
        CHANNEL
    }

    public interface ErrorListener {
        void onError();
    }

    /**
     * load calls setColor(getColor()) to reapply the current color when the main image will not be
     * shown.
     */
    public abstract static class ColorCallback {
        @ColorInt
        public abstract int getColor();

        public abstract void setColor(@ColorInt int color);
    }

    /**
     * A width or height of 0 turns off resizing in applyResize. isLoadedInto compares the request
     * with the view's image_load_content tag.
     */
    public abstract static class ImageRequest {
        public final int width;
        public final int height;
        public final ScaleMode scaleMode;

        public ImageRequest(int width, int height, ScaleMode scaleMode) {
            this.width = width;
            this.height = height;
            this.scaleMode = scaleMode;
        }

        public abstract boolean hasSource();

        public abstract boolean isLoadedInto(ImageView view);
    }

    public static class DrawableResourceRequest extends ImageRequest {
        @DrawableRes
        public final int resId;

        public DrawableResourceRequest(@DrawableRes int resId, int width, int height, ScaleMode scaleMode) {
            super(width, height, scaleMode);
            this.resId = resId;
        }

        @Override
        public boolean hasSource() {
            // -1 marks a request with no drawable.
            return resId != -1;
        }

        @Override
        public boolean isLoadedInto(ImageView view) {
            final Object tag = view.getTag(R.string.image_load_content);
            // The tag is an Integer only when it was set from a resource id, so a URI tag never
            // matches. Width, height and scale mode play no part.
            return tag instanceof Integer && ((int) tag == resId);
        }

        public void applyTag(ImageView view) {
            view.setTag(R.string.image_load_content, resId);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (!(o instanceof DrawableResourceRequest)) return false;
            DrawableResourceRequest that = (DrawableResourceRequest) o;
            // Only resId is compared; width, height and scale mode are ignored.
            return that.resId == resId;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints "-" for a request with no source; the scale mode is printed under the label
            // position.
            return hasSource() ? "DrawableResImageLoad{" +
                    "width=" + width +
                    ", height=" + height +
                    ", position=" + scaleMode +
                    '}' : "-";
        }
    }

    /**
     * Carries a string resource id and no size. load has no branch for this type, so passing it as
     * the main or logo request makes load do nothing.
     */
    public static class StringResourceRequest extends ImageRequest {
        @StringRes
        public final int resId;

        public StringResourceRequest(@StringRes int resId) {
            super(-1, -1, ScaleMode.DEFAULT);
            this.resId = resId;
        }

        @Override
        public boolean hasSource() {
            return resId != -1;
        }

        @Override
        public boolean isLoadedInto(ImageView view) {
            final Object tag = view.getTag(R.string.image_load_content);
            return tag instanceof Integer && ((int) tag == resId);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (!(o instanceof StringResourceRequest)) return false;
            StringResourceRequest that = (StringResourceRequest) o;
            return that.resId == resId;
        }

        @NonNull
        @Override
        public String toString() {
            return hasSource() ? "StringResImageLoad{" +
                    '}' : "-";
        }
    }

    public static class UriRequest extends ImageRequest {
        public final Uri uri;

        public UriRequest(Uri uri, int width, int height, ScaleMode scaleMode) {
            super(width, height, scaleMode);
            this.uri = uri;
        }

        @Override
        public boolean hasSource() {
            return uri != null;
        }

        @Override
        public boolean isLoadedInto(ImageView view) {
            final Object tag = view.getTag(R.string.image_load_content);
            // Matches only a String tag equal to the URI's full toString, which is the value the
            // Tagged callbacks set on success.
            return uri != null && tag instanceof String && uri.toString().equals(String.valueOf(tag));
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (!(o instanceof UriRequest)) return false;
            UriRequest that = (UriRequest) o;
            return uri.equals(that.uri);
        }

        @NonNull
        @Override
        public String toString() {
            return hasSource() ? "UriImageLoad{" +
                    "width=" + width +
                    ", height=" + height +
                    ", position=" + scaleMode +
                    ", uri=" + uri +
                    '}' : "-";
        }
    }

}
