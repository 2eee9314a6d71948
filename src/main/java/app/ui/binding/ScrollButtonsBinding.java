package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Binding for a scrolling panel with two buttons, an image and three texts.
 */
public final class ScrollButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MutableButton primaryButton;
    @NonNull
    public final MutableButton secondaryButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;
    @NonNull
    public final EnhancedTextView detailText;

    /**
     * Eleven positional arguments with repeated types: two MutableButtons, two ConstraintLayouts
     * and three EnhancedTextViews. Swapping same-typed arguments compiles silently, so call sites
     * must follow this exact order.
     */
    public ScrollButtonsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton primaryButton,
            @NonNull MutableButton secondaryButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull ImageView imageView,
            @NonNull Space space,
            @NonNull ScrollView scrollView,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText,
            @NonNull EnhancedTextView detailText
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
