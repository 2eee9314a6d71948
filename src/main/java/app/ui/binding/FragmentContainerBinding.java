package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the root ConstraintLayout typed as a plain View. Use rootLayout directly for
 * layout-specific calls.
 */
public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentContainerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
