package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.progress.SmoothProgressBar;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * View binding class that references mandatory views.
 */
public final class ProgressOverlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final EnhancedTextView primaryText;

    @NonNull
    public final EnhancedTextView secondaryText;

    /**
     * primaryText and secondaryText share a type, and contentLayout shares rootLayout's type, so
     * argument order alone decides which view each field holds.
     */
    public ProgressOverlayBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline firstGuideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull Guideline fourthGuideline,
            @NonNull SmoothProgressBar progressBar,
            @NonNull EnhancedTextView primaryText,
            @NonNull EnhancedTextView secondaryText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        // Typed as SmoothProgressBar, so callers need no cast to use its own members.
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, not contentLayout, although both are ConstraintLayout.
        return rootLayout;
    }

}
