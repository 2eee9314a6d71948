/*
 * Picasso callback for a URI main image, run inside FadeInCallback. On success it tags the view
 * with the URI string, sets the scale type that the main branch of load left unset, and puts the
 * same builder into the view again. That second load gets a PaletteImageCallback only when a
 * ColorCallback exists. On failure it marks the path in ImageLoader.recentlyLoaded, reapplies the
 * current color and falls back to the logo level.
 */
package app.image.loading;

import android.widget.ImageView;

import com.vodafone.vtv.atv.es.R;

import app.palette.PalettePicasso;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class TaggedLogoCallback implements Callback {

    public final ImageLoader.UriRequest request;
    public final ImageView view;
    public final RequestCreator target;
    public final ImageLoader.ColorCallback colorCallback;
    public final ImageLoader.ImageRequest logoRequest;
    public final ImageLoader.DrawableResourceRequest placeholder;
    public final ImageLoader.ErrorListener errorListener;

    public TaggedLogoCallback(ImageLoader.UriRequest request, ImageView view, RequestCreator target, ImageLoader.ColorCallback colorCallback, ImageLoader.ImageRequest logoRequest, ImageLoader.DrawableResourceRequest placeholder, ImageLoader.ErrorListener errorListener) {
        this.request = request;
        this.view = view;
        this.target = target;
        this.colorCallback = colorCallback;
        this.logoRequest = logoRequest;
        this.placeholder = placeholder;
        this.errorListener = errorListener;
    }

    @Override
    public void onSuccess() {
        view.setTag(R.string.image_load_content, request.uri == null ? "" : request.uri.toString());
        ImageLoader.applyScale(view, request.scaleMode);
        // If the second load fails, the color callback is simply given its current color again.
        target.into(view, colorCallback == null ? null : new PalettePicasso.PaletteImageCallback(view, colorCallback) {
            @Override
            public void onError(Exception e) {
                colorCallback.setColor(colorCallback.getColor());
            }
        });
    }

    @Override
    public void onError(Exception e) {
        // The recorded path makes later DEFAULT calls for this URI jump to LOGO without retrying.
        // The recursive call passes colorCallback as null, so the color is reset here first.
        ImageLoader.recentlyLoaded.put(request.uri.getEncodedPath(), true);
        if (colorCallback != null) {
            colorCallback.setColor(colorCallback.getColor());
        }
        ImageLoader.load(view,
                request,
                logoRequest,
                ImageLoader.LoadType.LOGO,
                placeholder,
                null,
                errorListener,
                true);
    }
}
