/*
 * Binds view_trailer_selector by inflating it into a required parent and searching that parent, so
 * the parent is the root. bind requires iv_background, then rv_selector, and the grid view is
 * exposed as a field.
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

    /**
     * There is no parent-less overload, because the layout's views are added into parent.
     */
    @NonNull
    public static GridBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check with the message parent, since the annotation does not stop null at run
        // time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches to parent; the returned view is ignored and parent is bound.
        inflater.inflate(R.layout.view_trailer_selector, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static GridBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break reports the view that was not found; for
        // example, rv_selector is reported only if iv_background was found.
        missingId: {
            id = R.id.iv_background;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.rv_selector;
            // Typed as HorizontalGridView, so a view of another type with this id throws
            // ClassCastException here.
            HorizontalGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }
            return new GridBinding(rootView, imageView, gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
