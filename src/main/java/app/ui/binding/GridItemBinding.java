/*
 * Inflates R.layout.view_selector into a given parent and binds its background image and
 * horizontal grid, with the parent as the binding's root. bind throws a NullPointerException
 * naming whichever of the two IDs is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class GridItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Found under R.id.rv_selector; it must be a leanback HorizontalGridView or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final HorizontalGridView gridView;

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
        return rootView;
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull has no run-time effect, so a null parent is rejected here with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to the parent, which is then searched by bind.
        inflater.inflate(R.layout.view_selector, parent);
        // Children the parent already had are searched as well and may match first.
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static GridItemBinding bind(@NonNull View rootView) {
        // Holds R.id.iv_background, then R.id.rv_selector, so a break reports the failing one.
        int id;
        missingId: {
            id = R.id.iv_background;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.rv_selector;
            HorizontalGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }
            return new GridItemBinding(rootView, imageView, gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
