/*
 * Picasso callback for a drawable main request. On success it tags the view with the drawable id
 * so that isLoadedInto skips a repeat load. On failure it calls ImageLoader.load again with LOGO,
 * carrying the logo, placeholder and error listener so the fallback chain goes on; the color
 * callback becomes null on that call.
 */
package app.image.loading;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

public class LogoCallback implements Callback {
    public final ImageLoader.DrawableResourceRequest request;
    public final ImageView view;
    public final ImageLoader.ImageRequest logoRequest;
    public final ImageLoader.DrawableResourceRequest placeholder;
    public final ImageLoader.ErrorListener errorListener;

    public LogoCallback(ImageLoader.DrawableResourceRequest request, ImageView view, ImageLoader.ImageRequest logoRequest, ImageLoader.DrawableResourceRequest placeholder, ImageLoader.ErrorListener errorListener) {
        this.request = request;
        this.view = view;
        this.logoRequest = logoRequest;
        this.placeholder = placeholder;
        this.errorListener = errorListener;
    }

    @Override
    public void onSuccess() {
        request.applyTag(view);
    }

    @Override
    public void onError(Exception e) {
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
