/*
 * Binds a leanback HorizontalGridView that the R.layout.view_recording_selector layout adds into a
 * caller's ViewGroup. inflate inflates into the given parent and then binds against that parent,
 * so the binding's root is the parent. bind needs only R.id.rv_selector beneath the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import com.vodafone.vtv.atv.es.R;

public final class HorizontalListBinding implements ViewBinding {

    /**
     * Through inflate this is the parent passed in, because the inflated views are attached to it.
     */
    @NonNull public final View rootView;

    /**
     * Holds the view under R.id.rv_selector.
     */
    @NonNull public final HorizontalGridView horizontalGrid;

    public HorizontalListBinding(@NonNull View rootView, @NonNull HorizontalGridView gridView) {
        this.rootView = rootView;
        this.horizontalGrid = gridView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check runs despite the annotation, so a null parent fails with the message "parent"
        // before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This form attaches the views to parent and returns parent, hence bind(parent).
        inflater.inflate(R.layout.view_recording_selector, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static HorizontalListBinding bind(@NonNull View rootView) {
        // With a single lookup, the failure path can only name R.id.rv_selector.
        int id;
        missingId: {
            id = R.id.rv_selector;
            HorizontalGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }
            return new HorizontalListBinding(rootView, gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
