/*
 * Lets Picasso load images bundled with the app. It accepts file URIs whose first path segment is
 * android_asset, and load opens the rest of the path through a lazily fetched AssetManager as an
 * Okio source reported as loaded from disk.
 */
package image.request;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okio.Okio;
import okio.Source;

/** A {@link RequestHandler} for loading images from an {@link AssetManager}. */
public class AssetRequestHandler extends RequestHandler {

    public final Context context;
    public AssetManager assets;
    public final Object assetLock = new Object();

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return (ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !(uri.getPathSegments().isEmpty())
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }


    @Override
    public Result load(Request data, int networkPolicy) throws IOException {
        // Fetches the AssetManager on first use and checks again under assetLock, so threads that
        // pass the outer check together assign it only once.
        if (assets == null) {
            synchronized (assetLock) {
                if (assets == null) {
                    assets = context.getAssets();
                }
            }
        }

        String assetPath = data.uri.toString().substring(22); // strip the "file:///android_asset/" prefix
        Source source = Okio.source(assets.open(assetPath));

        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
