/*
 * Binds the R.layout.activity_ftu layout, whose root must be a ConstraintLayout, to a
 * FragmentContainerView and a LinearLayout. inflate builds the tree and passes the root to bind.
 * bind needs R.id.fcv_content and R.id.ll_breadcrumbs and throws, naming the first one absent. The
 * fragment container is reachable under two field names that refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.vodafone.vtv.atv.es.R;

public final class FragmentHostBinding implements ViewBinding {

    /**
     * The root cast from bind's argument; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Bound to R.id.fcv_content; container holds the same view.
     */
    @NonNull public final FragmentContainerView fragmentContainer;
    /**
     * Bound to the LinearLayout under R.id.ll_breadcrumbs.
     */
    @NonNull public final LinearLayout contentLayout;

    @NonNull
    public final FragmentContainerView container;

    public FragmentHostBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        // Both container fields are set from one argument, so they can never differ.
        this.container = fragmentContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_ftu, parent, false);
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
    public static FragmentHostBinding bind(@NonNull View rootView) {
        // If fcv_content is found but ll_breadcrumbs is not, id ends as R.id.ll_breadcrumbs and
        // that name goes into the exception.
        int id;
        missingId: {
            id = R.id.fcv_content;
            // The result is cast to FragmentContainerView, so a view of another class under this
            // ID throws ClassCastException instead of reaching the null check.
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.ll_breadcrumbs;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentHostBinding((ConstraintLayout) rootView, fragmentContainer, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
