package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Like ButtonsGridBinding but rooted in a FocusConstraintLayout, and it also exposes the inner
 * content layout as a field.
 */
public final class FocusGridBinding implements ViewBinding {

    @NonNull public final FocusConstraintLayout rootLayout;

    @NonNull public final MutableButton secondaryButton;
    @NonNull public final MutableButton primaryButton;
    @NonNull public final FocusConstraintLayout contentLayout;
    @NonNull public final VerticalGridView gridView;
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final EnhancedTextView subtitleText;

    /**
     * Root and content are both FocusConstraintLayouts, and the buttons, guidelines and texts come
     * in same-typed pairs, so argument order decides each field.
     */
    public FocusGridBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull MutableButton secondaryButton,
            @NonNull MutableButton primaryButton,
            @NonNull FocusConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull Guideline secondGuideline,
            @NonNull VerticalGridView gridView,
            @NonNull Space space,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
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
