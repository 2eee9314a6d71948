package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * View binding class that references mandatory views.
 */
public final class DualFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final FragmentContainerView firstFragment;

    @NonNull
    public final FragmentContainerView secondFragment;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final EnhancedTextView messageText;

    /**
     * Three ConstraintLayouts, three FragmentContainerViews and two ImageViews arrive by position,
     * so swapping two of the same type compiles and binds the wrong view. No null check runs
     * despite the NonNull marks.
     */
    public DualFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull FragmentContainerView firstFragment,
            @NonNull FragmentContainerView secondFragment,
            @NonNull FragmentContainerView bottomFragment,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ProgressBar progressBar,
            @NonNull EnhancedTextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is rootLayout, the first argument. contentLayout and bottomLayout share its
        // type but are not the root.
        return rootLayout;
    }

}
