package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class TitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * Both leading arguments are ConstraintLayouts, so swapping them compiles. getRoot returns the
     * first one, root, which must be the outermost view.
     */
    public TitleBinding(@NonNull final ConstraintLayout root, @NonNull final ConstraintLayout rootLayout,
                        @NonNull final EnhancedTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
