package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Same fields and constructor shape as FocusPanelBinding, rooted in the first
 * FocusConstraintLayout.
 */
public final class FocusPanelMessageBinding implements ViewBinding {

    @NonNull public final FocusConstraintLayout focusLayout;

    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final FocusConstraintLayout secondFocusLayout;
    @NonNull public final FrameLayout frameContainer;
    @NonNull public final MutableTextView messageText;

    /**
     * The two focus layouts and the two constraint layouts are interchangeable by type; passing
     * them out of order changes which view getRoot returns.
     */
    public FocusPanelMessageBinding(
            @NonNull FocusConstraintLayout focusLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FocusConstraintLayout secondFocusLayout,
            @NonNull ConstraintLayout layout,
            @NonNull FrameLayout frameContainer,
            @NonNull ProgressBar progressBar,
            @NonNull MutableTextView messageText) {
        this.focusLayout = focusLayout;
        this.contentLayout = contentLayout;
        this.secondFocusLayout = secondFocusLayout;
        this.frameContainer = frameContainer;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return focusLayout;
    }
}
