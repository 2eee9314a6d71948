package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;

/**
 * Binding for a gradient icon with a title under a root ConstraintLayout.
 */
public final class GradientIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GradientIconTextView gradientIcon;
    @NonNull
    public final EnhancedTextView titleText;

    public GradientIconBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull GradientIconTextView gradientIcon,
            @NonNull EnhancedTextView titleText,
            @NonNull SeriesRecordingsTracker tracker
    ) {
        this.rootLayout = rootLayout;
        this.gradientIcon = gradientIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
