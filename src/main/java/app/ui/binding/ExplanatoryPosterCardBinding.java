/*
 * Inflates or binds R.layout.view_content_tlm_explanatory_poster and exposes its root and two text
 * views. bind requires four IDs in order and throws a NullPointerException naming the first
 * missing one. The layout and decoration views must exist but are not kept, and the root is stored
 * as a plain View with no cast.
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
public final class ExplanatoryPosterCardBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Holds the view under R.id.tv_button.
     */
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * Holds the view under R.id.tv_text.
     */
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * layout and iconText are accepted but not stored.
     */
    public ExplanatoryPosterCardBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout layout,
            @NonNull GradientIconTextView iconText,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExplanatoryPosterCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller owns placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExplanatoryPosterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here; the parent, if any, is only used for layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.view_content_tlm_explanatory_poster, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ExplanatoryPosterCardBinding bind(@NonNull View rootView) {
        // Tracks the current lookup; after a break it names the missing view, e.g.
        // R.id.gitv_decoration when only cl_content is found.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            // Required for success although no field keeps it; it must also be a
            // GradientIconTextView or the assignment throws ClassCastException.
            id = R.id.gitv_decoration;
            GradientIconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.tv_button;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_text;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // Reached only when all four views exist.
            return new ExplanatoryPosterCardBinding(rootView, layout, iconText, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
