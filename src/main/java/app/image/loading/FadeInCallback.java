/*
 * Wraps a Picasso callback so that a successful load can fade the view in. With fade set, it hides
 * the view, runs the delegate, then animates alpha back to its earlier value over 150 ms using the
 * given listener. Without fade, it forces full opacity before the delegate runs. Errors go
 * straight to the delegate.
 */
package app.image.loading;

import android.widget.ImageView;

import e.h.d.q.animation.NoOpAnimatorListener;
import com.squareup.picasso.Callback;

public class FadeInCallback implements Callback {
    public final boolean fade;
    public final ImageView view;
    public final Callback delegate;
    public final NoOpAnimatorListener listener;

    public FadeInCallback(boolean fade, ImageView view, Callback delegate, NoOpAnimatorListener listener) {
        this.fade = fade;
        this.view = view;
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        if (fade) {
            // The earlier alpha becomes the fade target, so a view that was already at 0 stays
            // invisible after the animation.
            float value = view.getAlpha();
            view.setAlpha(0f);
            delegate.onSuccess();
            view.animate()
                    .setDuration(150)
                    .alpha(value)
                    .setListener(listener)
                    .start();
        } else {
            view.setAlpha(1f);
            delegate.onSuccess();
        }
    }

    @Override
    public void onError(Exception e) {
        delegate.onError(e);
    }
}
