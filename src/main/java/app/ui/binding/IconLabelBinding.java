/*
 * Inflates R.layout.view_content_tlm_option into a given parent and binds its icon and label, with
 * the parent as root. bind looks up three IDs in order and throws a NullPointerException naming
 * the first missing one. The R.id.cl_content layout must exist but is not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class IconLabelBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Found under R.id.tv_icon.
     */
    @NonNull
    public final IconTextView iconText;

    /**
     * Found under R.id.tv_title.
     */
    @NonNull
    public final MutableTextView labelText;

    /**
     * contentLayout is accepted but not stored.
     */
    public IconLabelBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull IconTextView iconText,
            @NonNull MutableTextView labelText
    ) {
        this.rootView = rootView;
        this.iconText = iconText;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit because @NonNull is not checked at run time; the message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the layout's views to the parent; bind then searches the whole parent, including
        // children it had before.
        inflater.inflate(R.layout.view_content_tlm_option, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so a break reports it, e.g. R.id.tv_icon when cl_content
        // exists but tv_icon does not.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.tv_icon;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            MutableTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            // Reached only when all three views were found.
            return new IconLabelBinding(rootView, contentLayout, iconText, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
