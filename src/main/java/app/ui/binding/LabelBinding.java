/*
 * Inflates or binds R.layout.view_seasons_number_element_view, requiring a ConstraintLayout root
 * and a single text view under R.id.tv_season_number.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class LabelBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds R.id.tv_season_number, which must be a MutableTextView or bind throws
     * ClassCastException.
     */
    @NonNull
    public final MutableTextView labelText;

    public LabelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableTextView labelText
    ) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; a given parent only supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.view_seasons_number_element_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static LabelBinding bind(@NonNull View rootView) {
        // Holds the only ID looked up, so a failure always names R.id.tv_season_number.
        int id;
        missingId: {
            id = R.id.tv_season_number;
            MutableTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new LabelBinding((ConstraintLayout) rootView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
