package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * View binding class that references mandatory views.
 */
public final class ProgressIconBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final IconTextView iconText;

    @NonNull
    public final AlphaImageView alphaImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rootView accepts any View, so contentLayout passed in its place would still compile. The
     * other arguments each have a distinct type.
     */
    public ProgressIconBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull IconTextView iconText,
            @NonNull AlphaImageView alphaImage,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.iconText = iconText;
        this.alphaImage = alphaImage;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the rootView argument as given.
        return rootView;
    }

}
