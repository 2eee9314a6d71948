package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root view and its horizontal grid. The fields are final, so binding other views means
 * building a new instance.
 */
public final class GridBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final HorizontalGridView gridView;

    public GridBinding(
            @NonNull View rootView,
            @NonNull ImageView imageView,
            @NonNull HorizontalGridView gridView
    ) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
