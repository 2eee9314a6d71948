/*
 * Binds two text views of the R.layout.view_recording_selector_item layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind needs R.id.tv_label
 * and R.id.tv_left_icon, throws naming the first one missing, and stores the root twice, as
 * rootLayout and contentLayout.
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

public final class TwoTextBinding implements ViewBinding {

    /**
     * The root cast from bind's argument; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * bind passes the root here as well, so it is the same object as rootLayout.
     */
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * Bound to R.id.tv_label, while subtitleText is bound to R.id.tv_left_icon.
     */
    @NonNull public final MutableTextView titleText;
    @NonNull public final MutableTextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping them in the call in bind would compile
     * but exchange the label and icon views.
     */
    public TwoTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MutableTextView titleText,
            @NonNull MutableTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters.
        View root = inflater.inflate(R.layout.view_recording_selector_item, parent, false);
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
    public static TwoTextBinding bind(@NonNull View rootView) {
        // If tv_label is found but tv_left_icon is not, id ends as R.id.tv_left_icon and that name
        // goes into the exception.
        int id;
        missingId: {
            id = R.id.tv_label;
            MutableTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_left_icon;
            MutableTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root is cast twice; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new TwoTextBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
