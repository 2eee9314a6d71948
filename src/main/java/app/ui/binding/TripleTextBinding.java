/*
 * Inflates or binds R.layout.view_selector_item and keeps its root and three text views. bind
 * looks up three IDs in order and throws a NullPointerException naming the first missing one. The
 * root, cast to ConstraintLayout, is stored as both rootLayout and contentLayout.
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
public final class TripleTextBinding implements ViewBinding {

    /**
     * The root after a cast; contentLayout is the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind passes the root here too.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds R.id.tv_label; secondText and thirdText hold R.id.tv_left_icon and R.id.tv_right_icon.
     */
    @NonNull
    public final MutableTextView firstText;

    @NonNull
    public final MutableTextView secondText;

    @NonNull
    public final MutableTextView thirdText;

    public TripleTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MutableTextView firstText,
            @NonNull MutableTextView secondText,
            @NonNull MutableTextView thirdText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflate; the parent only lends layout params before the manual attach below.
        View root = inflater.inflate(R.layout.view_selector_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static TripleTextBinding bind(@NonNull View rootView) {
        // Names the lookup in progress, so a break reports e.g. R.id.tv_right_icon when the other
        // two exist.
        int id;
        missingId: {
            id = R.id.tv_label;
            MutableTextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.tv_left_icon;
            MutableTextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.tv_right_icon;
            MutableTextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new TripleTextBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, firstText, secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
