package image.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Objects;

/**
 * {@code RequestHandler} allows you to extend image load operations to arbitrary sources.
 */
public abstract class RequestHandler {

    /**
     * Whether or not this {@code RequestHandler} can handle a request with the given {@link com.squareup.picasso.Request}.
     */
    public abstract boolean canHandle(com.squareup.picasso.Request data);

    /**
     * Number of retries this {@code RequestHandler} would like to attempt for the specific {@link com.squareup.picasso.Request}.
     */
    public int getRetryCount() {
        // By default a handler never retries.
        return 0;
    }

    /**
     * Determines whether or not to retry the request with the specified information.
     */
    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    /**
     * Loads an image for the given {@link com.squareup.picasso.Request}.
     *
     * @param data The data from which the image should be resolved.
     * @param networkPolicy The network policy for this request.
     */
    @Nullable
    public abstract Result load(com.squareup.picasso.Request data, int networkPolicy) throws IOException;

    /**
     * Returns null when nothing departs from the decoder defaults: no bounds-only decode, no
     * preferred config and no purgeable flag.
     */
    public static BitmapFactory.Options createDecodeOptions(com.squareup.picasso.Request data) {
        final boolean justBounds = data.hasSize();
        final boolean hasConfig = data.config != null;
        BitmapFactory.Options options = null;
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            // inInputShareable always follows inPurgeable.
            options.inPurgeable = options.inInputShareable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }

    /**
     * Uses outWidth and outHeight, so options must already hold the result of a bounds-only
     * decode.
     */
    public static void calculateFromOptions(int screenWidth,
                                     int screenHeight,
                                     BitmapFactory.Options options,
                                     com.squareup.picasso.Request data) {
        calculateInSampleSize(
                screenWidth,
                screenHeight,
                options.outWidth,
                options.outHeight,
                options,
                data);
    }

    /**
     * Picks a whole-number downsampling factor from the ratio of actual size to requested size;
     * when one requested side is 0, only the other side counts. For a 4000x3000 image into
     * 1000x1000 the ratios are 4 and 3. centerInside takes 4, so the image fits inside; otherwise
     * it takes 3, so the image covers. An image no larger than the request keeps 1.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height,
                                      BitmapFactory.Options options, com.squareup.picasso.Request data) {
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                inSampleSize = (int) Math.floor((float) width / (float) reqWidth);
            } else if (reqWidth == 0) {
                inSampleSize = (int) Math.floor((float) height / (float) reqHeight);
            } else {
                final int heightRatio = (int) Math.floor((float) height / (float) reqHeight);
                final int widthRatio = (int) Math.floor((float) width / (float) reqWidth);
                inSampleSize = data.centerInside ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
            }
        }
        options.inSampleSize = inSampleSize;
        // Cleared so that the next decode with these options produces pixels, not only bounds.
        options.inJustDecodeBounds = false;
    }

    public static final class Result {

        public final com.squareup.picasso.Picasso.LoadedFrom loadedFrom;
        public final int exifRotation;
        public final Bitmap bitmap;
        public final okio.Source source;

        public Result(@Nullable Bitmap bitmap, @Nullable okio.Source source, @NonNull com.squareup.picasso.Picasso.LoadedFrom loadedFrom,
               int exifRotation) {
            // Exactly one of bitmap and source must be set; passing both or neither throws
            // AssertionError.
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            this.exifRotation = exifRotation;
        }

        /**
         * A stream result carries an EXIF rotation of 0.
         */
        public Result(@NonNull okio.Source source, @NonNull com.squareup.picasso.Picasso.LoadedFrom loadedFrom) {
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }
    }
}
