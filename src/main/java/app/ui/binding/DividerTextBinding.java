/*
 * Binds a text view and a divider view that the R.layout.view_rail_header_simple layout adds
 * straight into a caller's ViewGroup. inflate requires that parent, inflates the layout into it,
 * and then binds against the parent itself. The binding's root is therefore the parent rather than
 * a new view, and bind needs R.id.tv_title and R.id.v_bottom_spacing somewhere beneath it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class DividerTextBinding implements ViewBinding {

    /**
     * Through inflate this is the parent ViewGroup, because the layout's views are added into it
     * and not wrapped in a separate returned root.
     */
    @NonNull public final View rootView;

    @NonNull public final MutableTextView messageText;
    @NonNull public final View dividerView;

    public DividerTextBinding(
            @NonNull View rootView,
            @NonNull MutableTextView messageText,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check runs despite the annotation, so a null parent fails here with the message
        // "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the inflated views to parent and returns parent, which is
        // why bind is given parent in the next step.
        inflater.inflate(R.layout.view_rail_header_simple, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static DividerTextBinding bind(@NonNull View rootView) {
        // If tv_title is found but v_bottom_spacing is not, id ends as R.id.v_bottom_spacing and
        // that name goes into the exception.
        int id;
        missingId: {
            id = R.id.tv_title;
            MutableTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.v_bottom_spacing;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            return new DividerTextBinding(rootView, messageText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
