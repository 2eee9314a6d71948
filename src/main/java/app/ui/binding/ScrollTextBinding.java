package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;

/**
 * Exposes an action button, an icon text, a scroll view and two texts; the root is the first
 * constraint layout.
 */
public final class ScrollTextBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final MutableButton actionButton;
    @NonNull public final GradientIconTextView iconText;
    @NonNull public final ScrollView scrollView;
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final EnhancedTextView descriptionText;

    /**
     * Two constraint layouts, two guidelines and two texts share types here, so argument order
     * alone decides which view lands in which field.
     */
    public ScrollTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton actionButton,
            @NonNull ConstraintLayout layout,
            @NonNull GradientIconTextView iconText,
            @NonNull Guideline guideline,
            @NonNull Guideline secondGuideline,
            @NonNull ScrollView scrollView,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView descriptionText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconText = iconText;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
