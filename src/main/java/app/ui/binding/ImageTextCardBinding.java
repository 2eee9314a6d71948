package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Holds references to the views of an image-and-text card. It does no inflation or lookup and only
 * stores what the caller passes in.
 */
public final class ImageTextCardBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AlphaImageView imageView;
    @NonNull
    public final MutableTextView textView;

    public ImageTextCardBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout layout,
            @NonNull AlphaImageView imageView,
            @NonNull MutableTextView textView
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed as rootView, not layout, even though layout is also a container.
        return rootView;
    }

}
