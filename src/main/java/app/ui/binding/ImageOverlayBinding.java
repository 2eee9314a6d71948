package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {

    @NonNull public final View rootView;

    @NonNull public final ImageView imageView;

    /**
     * The first argument becomes the root returned by getRoot; it and the image view are the
     * fields exposed.
     */
    public ImageOverlayBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout layout,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
