package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * Binding for a panel with two buttons, an icon, an image and two texts.
 */
public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MutableButton primaryButton;
    @NonNull
    public final MutableButton secondaryButton;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * Arguments are positional and several share a type. The two MutableButtons, the two
     * ConstraintLayouts and the two EnhancedTextViews can be swapped without a compile error, so
     * keep this order in step with every caller.
     */
    public ButtonPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton primaryButton,
            @NonNull MutableButton secondaryButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull IconTextView iconText,
            @NonNull ImageView imageView,
            @NonNull Space spacer,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconText = iconText;
        this.imageView = imageView;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
