/*
 * Inflates or binds R.layout.view_tlm_peek_rail_header, requiring a RelativeLayout root and one
 * text view under R.id.tv_title, which is exposed through two fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class RelativeLabelBinding implements ViewBinding {

    /**
     * The root cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MutableTextView labelText;

    /**
     * Same object as labelText; no separate view exists.
     */
    @NonNull
    public final MutableTextView title;

    public RelativeLabelBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull MutableTextView labelText
    ) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.title = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RelativeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflate; the parent only provides layout params until attached below.
        View root = inflater.inflate(R.layout.view_tlm_peek_rail_header, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static RelativeLabelBinding bind(@NonNull View rootView) {
        // Only one ID is looked up, so a failure always names R.id.tv_title.
        int id;
        missingId: {
            id = R.id.tv_title;
            MutableTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            // Throws ClassCastException when the root is not a RelativeLayout.
            return new RelativeLabelBinding((RelativeLayout) rootView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
