/*
 * A Picasso transformation that computes an androidx Palette for each bitmap passing through it,
 * caches the palette and returns the bitmap unchanged. After the image lands in an ImageView,
 * PaletteImageCallback.onSuccess reads the view's bitmap, looks up that cached palette and reports
 * a swatch colour. The lookup only finds a palette when transform ran for the same Bitmap object,
 * so the transformation and callback belong on the same Picasso request.
 */
package app.palette;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;

import app.image.loading.ImageLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Transformation;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class PalettePicasso implements Transformation {
  
  public static abstract class PaletteImageCallback implements Callback {
    /**
     * Held weakly so a pending load does not keep a discarded view alive; onSuccess returns
     * without reporting any colour once it is cleared.
     */
    public final WeakReference<ImageView> viewRef;
    /**
     * Receives the colour of the chosen swatch (or its current colour again when none is found).
     */
    public final ImageLoader.ColorCallback colorCallback;

    public PaletteImageCallback(@NonNull ImageView imageView, @NonNull ImageLoader.ColorCallback colorCallback) {
      viewRef = new WeakReference<>(imageView);
      this.colorCallback = colorCallback;
    }

    @Override
    public final void onSuccess() {
      ImageView imageView = viewRef.get();
      if (imageView == null) {
        return;
      }

      // The drawable must be a BitmapDrawable holding the very Bitmap object that transform
      // cached, because the cache is keyed by the bitmap itself rather than by the image address.
      Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
      Palette palette = paletteCache.get(bitmap);
      Palette.Swatch paletteSwatch = null;
      // PALETTE_SWATCHES sets the preference order. Each case takes its swatch only if present,
      // and the first one found ends the search. With the order VIBRANT, MUTED and an image
      // lacking a vibrant swatch, the muted colour is reported.
      for (ImageLoader.PaletteSwatch swatch : ImageLoader.PALETTE_SWATCHES) {
        switch (swatch) {
          case VIBRANT:
            if (palette.getVibrantSwatch() != null) {
              paletteSwatch = palette.getVibrantSwatch();
            }
            break;
          case DARK_VIBRANT:
            if (palette.getDarkVibrantSwatch() != null) {
              paletteSwatch = palette.getDarkVibrantSwatch();
            }
            break;
          case LIGHT_VIBRANT:
            if (palette.getLightVibrantSwatch() != null) {
              paletteSwatch = palette.getLightVibrantSwatch();
            }
            break;
          case MUTED:
            if (palette.getMutedSwatch() != null) {
              paletteSwatch = palette.getMutedSwatch();
            }
            break;
          case DARK_MUTED:
            if (palette.getDarkMutedSwatch() != null) {
              paletteSwatch = palette.getDarkMutedSwatch();
            }
            break;
          case LIGHT_MUTED:
            if (palette.getLightMutedSwatch() != null) {
              paletteSwatch = palette.getLightMutedSwatch();
            }
            break;
        }

        if (paletteSwatch != null) {
          break; // break the PALETTE_SWATCHES loop if we have a valid swatch
        }
      }

      if (paletteSwatch != null) {
        colorCallback.setColor(paletteSwatch.getRgb());
      } else {
        // With no swatch, the callback is still fed its own current colour, so every success with
        // a live view ends in one setColor call.
        colorCallback.setColor(colorCallback.getColor());
      }
    }
  }

  public static final PalettePicasso INSTANCE = new PalettePicasso();

  
  /**
   * Weak keys let a cached palette disappear once the bitmap is no longer referenced elsewhere.
   * Synchronization covers puts from Picasso's transformation threads racing reads in onSuccess.
   */
  public static final Map<Bitmap, Palette> paletteCache =
      Collections.synchronizedMap(new WeakHashMap<Bitmap, Palette>());

  @Override
  public Bitmap transform(Bitmap bitmap) {
    // Palette generation runs here, on the thread Picasso uses for transformations, instead of in
    // the UI callback.
    Palette.Builder builder = new Palette.Builder(bitmap);
    Palette palette = builder.generate();
    paletteCache.put(bitmap, palette);
    return bitmap;
  }

  @Override
  public String key() {
    return "";
  }
}
