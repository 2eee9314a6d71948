package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.selector.RecordingSelectorView;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;

/**
 * Binds a selector layout rooted in a FocusConstraintLayout, with separate plain and recording
 * selector views.
 */
public final class SelectorBinding implements ViewBinding {

    @NonNull public final FocusConstraintLayout rootLayout;

    @NonNull public final FocusConstraintLayout focusLayout;
    @NonNull public final FrameLayout frameContainer;
    @NonNull public final GradientIconTextView iconText;
    @NonNull public final ImageView logoImage;
    @NonNull public final ImageView badgeImage;
    @NonNull public final SelectorView selectorView;
    @NonNull public final RecordingSelectorView recordingSelectorView;
    /**
     * A ViewStub leaves its parent once inflated, so this field then refers to a detached stub and
     * a second inflate call fails.
     */
    @NonNull public final ViewStub viewStub;

    /**
     * Root and focus layout are both FocusConstraintLayouts, and logo and badge are both
     * ImageViews, so argument order decides which field each fills.
     */
    public SelectorBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull FocusConstraintLayout focusLayout,
            @NonNull ConstraintLayout layout,
            @NonNull FrameLayout frameContainer,
            @NonNull GradientIconTextView iconText,
            @NonNull ImageView logoImage,
            @NonNull ImageView badgeImage,
            @NonNull SelectorView selectorView,
            @NonNull RecordingSelectorView recordingSelectorView,
            @NonNull ViewStub viewStub) {
        this.rootLayout = rootLayout;
        this.focusLayout = focusLayout;
        this.frameContainer = frameContainer;
        this.iconText = iconText;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.selectorView = selectorView;
        this.recordingSelectorView = recordingSelectorView;
        this.viewStub = viewStub;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
