/*
 * Picasso callback for a drawable logo request. Success tags the view with the drawable id.
 * Failure calls ImageLoader.load with PLACEHOLDER, which shows the placeholder or, when it has no
 * source, calls the error listener held in the field named callback.
 */
package app.image.loading;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

public class PlaceholderCallback implements Callback {

    public final ImageLoader.DrawableResourceRequest request;
    public final ImageView view;
    public final ImageLoader.DrawableResourceRequest placeholder;
    public final ImageLoader.ErrorListener callback;

    public PlaceholderCallback(ImageLoader.DrawableResourceRequest request, ImageView view, ImageLoader.DrawableResourceRequest placeholder, ImageLoader.ErrorListener callback) {
        this.request = request;
        this.view = view;
        this.placeholder = placeholder;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        request.applyTag(view);
    }

    @Override
    public void onError(Exception e) {
        ImageLoader.load(view,
                request,
                null,
                ImageLoader.LoadType.PLACEHOLDER,
                placeholder,
                null,
                callback,
                true);
    }
}
