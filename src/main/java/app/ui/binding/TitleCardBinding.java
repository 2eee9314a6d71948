/*
 * Inflates R.layout.view_content_tlm_explanatory_banner into a given parent and binds its text
 * view, with the parent as root. bind looks up three IDs in order and throws a
 * NullPointerException naming the first missing one; the layout and decoration views must be
 * present but are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class TitleCardBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Holds R.id.tv_text.
     */
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * layout and iconText are accepted but not stored.
     */
    public TitleCardBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout layout,
            @NonNull GradientIconTextView iconText,
            @NonNull EnhancedTextView titleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", since @NonNull is not enforced at
        // run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the inflated views to the parent; bind then searches the parent along with any
        // older children.
        inflater.inflate(R.layout.view_content_tlm_explanatory_banner, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static TitleCardBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, e.g. R.id.gitv_decoration when cl_content is found and it
        // is not.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.gitv_decoration;
            GradientIconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.tv_text;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only once all three views exist.
            return new TitleCardBinding(rootView, layout, iconText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
