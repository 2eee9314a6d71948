package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;

/**
 * View binding class that references mandatory views.
 */
public final class IncludedFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final GradientIconTextView iconText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Holds a LoadingLayoutBinding object, so its fields are reached through this reference rather
     * than through this class.
     */
    @NonNull
    public final LoadingLayoutBinding includedBinding;

    /**
     * Once a ViewStub is inflated it is removed from its parent, so after that this field refers
     * to a detached stub, not the inflated content.
     */
    @NonNull
    public final ViewStub stubView;

    public IncludedFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FragmentContainerView fragment,
            @NonNull GradientIconTextView iconText,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull LoadingLayoutBinding includedBinding,
            @NonNull ViewStub stubView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconText = iconText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.includedBinding = includedBinding;
        this.stubView = stubView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, not contentLayout, though both are ConstraintLayout.
        return rootLayout;
    }

}
