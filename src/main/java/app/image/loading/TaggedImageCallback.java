/*
 * Picasso callback for a URI logo load. On success it tags the view with the URI string that
 * UriRequest.isLoadedInto compares against, then puts the same request builder into the view again
 * with no callback. On failure it records the URI's encoded path in ImageLoader.recentlyLoaded and
 * moves on to the placeholder.
 */
package app.image.loading;

import android.widget.ImageView;

import com.vodafone.vtv.atv.es.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class TaggedImageCallback implements Callback {

    public final ImageLoader.UriRequest request;
    public final ImageView view;
    public final RequestCreator target;
    public final ImageLoader.DrawableResourceRequest placeholder;
    public final ImageLoader.ErrorListener errorListener;

    public TaggedImageCallback(ImageLoader.UriRequest request, ImageView view, RequestCreator target, ImageLoader.DrawableResourceRequest placeholder, ImageLoader.ErrorListener errorListener) {
        this.request = request;
        this.view = view;
        this.target = target;
        this.placeholder = placeholder;
        this.errorListener = errorListener;
    }

    @Override
    public void onSuccess() {
        view.setTag(R.string.image_load_content, request.uri == null ? "" : request.uri.toString());
        target.into(view, null);
    }

    @Override
    public void onError(Exception e) {
        // With the path recorded, later load calls for the same logo URI go straight to the
        // placeholder instead of retrying it.
        ImageLoader.recentlyLoaded.put(request.uri.getEncodedPath(), true);
        ImageLoader.load(view,
                request,
                request,
                ImageLoader.LoadType.PLACEHOLDER,
                placeholder,
                null,
                errorListener,
                true);
    }
}
