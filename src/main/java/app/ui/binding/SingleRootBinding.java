package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Defines a root view only. */
public final class SingleRootBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Only the first layout is kept; getRoot always hands back that same instance as the binding's
     * root view.
     */
    public SingleRootBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout,
            @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
