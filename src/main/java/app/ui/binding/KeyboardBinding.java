package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Exposes a keyboard view and five numbered labels under a constraint layout root.
 */
public final class KeyboardBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final KeyboardView keyboardView;
    @NonNull public final EnhancedTextView firstLabel;
    @NonNull public final EnhancedTextView secondLabel;
    @NonNull public final EnhancedTextView thirdLabel;
    @NonNull public final EnhancedTextView fourthLabel;
    @NonNull public final EnhancedTextView fifthLabel;

    /**
     * Root and inner layout are both ConstraintLayouts, and all five labels are EnhancedTextViews,
     * so a reordered call still compiles but binds the wrong views.
     */
    public KeyboardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout,
            @NonNull Guideline guideline,
            @NonNull KeyboardView keyboardView,
            @NonNull EnhancedTextView firstLabel,
            @NonNull EnhancedTextView secondLabel,
            @NonNull EnhancedTextView thirdLabel,
            @NonNull EnhancedTextView fourthLabel,
            @NonNull EnhancedTextView fifthLabel) {
        this.rootLayout = rootLayout;
        this.keyboardView = keyboardView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
