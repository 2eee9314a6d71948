package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding class that references mandatory views.
 */
public final class GridItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final HorizontalGridView gridView;

    /**
     * Three arguments, each of a distinct type, each stored in the field with the same name.
     */
    public GridItemBinding(
            @NonNull View rootView,
            @NonNull ImageView imageView,
            @NonNull HorizontalGridView gridView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.gridView = gridView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootView exactly as passed in.
        return rootView;
    }

}
