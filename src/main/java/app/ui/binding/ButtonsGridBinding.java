package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Exposes a layout's two buttons, vertical grid and two texts; each field is final and set once in
 * the constructor.
 */
public final class ButtonsGridBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final MutableButton secondaryButton;
    @NonNull public final MutableButton primaryButton;
    @NonNull public final VerticalGridView gridView;
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final EnhancedTextView subtitleText;

    /**
     * Arguments are positional and several share a type, so swapping two buttons, guidelines or
     * texts still compiles but binds the wrong view.
     */
    public ButtonsGridBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton secondaryButton,
            @NonNull MutableButton primaryButton,
            @NonNull ConstraintLayout layout,
            @NonNull Guideline guideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull Guideline fourthGuideline,
            @NonNull VerticalGridView gridView,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
