package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

public final class HorizontalListBinding implements ViewBinding {

    @NonNull public final View rootView;

    @NonNull public final HorizontalGridView horizontalGrid;

    /**
     * The grid argument is stored as horizontalGrid; getRoot returns the plain View passed first.
     */
    public HorizontalListBinding(@NonNull View rootView, @NonNull HorizontalGridView gridView) {
        this.rootView = rootView;
        this.horizontalGrid = gridView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
