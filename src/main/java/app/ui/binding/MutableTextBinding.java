package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class MutableTextBinding implements ViewBinding {

    @NonNull
    public final View root;

    /**
     * The binding target.
     */
    @NonNull
    public final MutableTextView textView;

    /**
     * root is typed View and rootLayout is a ConstraintLayout. getRoot returns root, the first
     * argument, so it must be the outermost view.
     */
    public MutableTextBinding(@NonNull final View root, @NonNull final ConstraintLayout rootLayout,
                              @NonNull final MutableTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
