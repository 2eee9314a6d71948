package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a FragmentContainerView and a LinearLayout; the first constraint layout is the root
 * returned by getRoot.
 */
public final class FragmentHostBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final FragmentContainerView fragmentContainer;
    @NonNull public final LinearLayout contentLayout;

    /**
     * Each argument has a distinct type, so a reordered call fails to compile.
     */
    public FragmentHostBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
