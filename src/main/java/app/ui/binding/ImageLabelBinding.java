package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class ImageLabelBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MutableTextView labelText;

    /**
     * Each argument is stored in the field with the same name. rootView accepts any View and is
     * what getRoot returns.
     */
    public ImageLabelBinding(
            @NonNull View rootView,
            @NonNull ImageView imageView,
            @NonNull MutableTextView labelText
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootView exactly as passed.
        return rootView;
    }

}
