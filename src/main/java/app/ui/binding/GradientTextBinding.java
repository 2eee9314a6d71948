/*
 * Binds the views that the R.layout.view_content_tlm_empty layout adds straight into a caller's
 * ViewGroup. inflate requires the parent, inflates into it, and binds against the parent, so the
 * binding's root is that parent. bind requires three IDs, R.id.cl_content, R.id.gitv_decoration
 * and R.id.tv_text, and throws naming the first one absent. The views under the first two IDs go
 * to the constructor; titleText holds the view under tv_text.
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

public final class GradientTextBinding implements ViewBinding {

    /**
     * Through inflate this is the caller's parent, not a new view.
     */
    @NonNull public final View rootView;

    /**
     * Holds the view found under R.id.tv_text.
     */
    @NonNull public final EnhancedTextView titleText;

    public GradientTextBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull GradientIconTextView gradientIcon,
            @NonNull EnhancedTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GradientTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check runs despite the annotation, so a null parent fails with the message "parent"
        // before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the inflated views to parent and returns parent, so bind
        // is given parent next.
        inflater.inflate(R.layout.view_content_tlm_empty, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static GradientTextBinding bind(@NonNull View rootView) {
        // If cl_content and gitv_decoration are found but tv_text is not, id ends as R.id.tv_text.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.gitv_decoration;
            // The result is cast to GradientIconTextView, so a view of another class under this ID
            // throws ClassCastException rather than failing the null check.
            GradientIconTextView gradientIcon = rootView.findViewById(id);
            if (gradientIcon == null) {
                break missingId;
            }
            id = R.id.tv_text;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new GradientTextBinding(rootView, contentLayout, gradientIcon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
