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
 * Binding for a panel with three buttons, an icon, an image and two texts.
 */
public final class TripleButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MutableButton firstButton;
    @NonNull
    public final MutableButton secondButton;
    @NonNull
    public final MutableButton thirdButton;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * Twelve positional arguments. The three MutableButtons, two ConstraintLayouts, two Spaces and
     * two EnhancedTextViews each share a type, so reordering any of them at a call site compiles
     * but binds the wrong view.
     */
    public TripleButtonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton firstButton,
            @NonNull MutableButton secondButton,
            @NonNull MutableButton thirdButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull IconTextView iconText,
            @NonNull ImageView imageView,
            @NonNull Space firstSpace,
            @NonNull Space secondSpace,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconText = iconText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
