package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Binds a title, a value and a caption inside a content layout; the value is the only
 * MutableTextView among the three.
 */
public final class TextPairBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final MutableTextView valueText;
    @NonNull public final EnhancedTextView captionText;

    /**
     * Root and content are both ConstraintLayouts, and title and caption share a type, so argument
     * order matters.
     */
    public TextPairBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EnhancedTextView titleText,
            @NonNull MutableTextView valueText,
            @NonNull EnhancedTextView captionText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
