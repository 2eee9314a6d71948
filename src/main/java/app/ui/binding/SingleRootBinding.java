/*
 * Inflates the R.layout.activity_deep_link layout, whose root must be a ConstraintLayout, and
 * checks that it holds R.id.cl_loading_state and R.id.pb_loading before building the binding.
 * inflate passes the new root to bind, which throws naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.vodafone.vtv.atv.es.R;

/** Defines a root view only. */
public final class SingleRootBinding implements ViewBinding {

    /**
     * The root cast from bind's argument; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Takes the root and the two views bind found, and stores only the root.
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

    @NonNull
    public static SingleRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_deep_link, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static SingleRootBinding bind(@NonNull View rootView) {
        // If cl_loading_state is found but pb_loading is not, id ends as R.id.pb_loading and that
        // name goes into the exception.
        int id;
        missingId: {
            id = R.id.cl_loading_state;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.pb_loading;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new SingleRootBinding((ConstraintLayout) rootView, layout, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
