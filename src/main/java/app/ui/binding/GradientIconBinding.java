/*
 * Binds activity_settings_content: a ConstraintLayout root with a fragment container, a gradient
 * icon, and a title with a hint. inflate inflates detached, optionally attaches, and then bind
 * looks up fcv_content, gitv_decoration, tv_title and tv_title_hint in that order. The fcv_content
 * id also appears in FragmentContainerBinding, but each bind searches only the root passed to it,
 * so the two do not clash.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.vodafone.vtv.atv.es.R;

public final class GradientIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * From gitv_decoration, looked up as a GradientIconTextView.
     */
    @NonNull
    public final GradientIconTextView gradientIcon;
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * From fcv_content; declared after other fields, but it is the first view looked up.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * From tv_title_hint, the last lookup.
     */
    @NonNull
    public final EnhancedTextView hintText;

    /**
     * fragmentContainer comes second in the parameters but later among the fields; bind passes its
     * arguments in parameter order, not field order.
     */
    public GradientIconBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull GradientIconTextView gradientIcon,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView hintText
    ) {
        this.rootLayout = rootLayout;
        this.gradientIcon = gradientIcon;
        this.titleText = titleText;
        this.fragmentContainer = fragmentContainer;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GradientIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradientIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so the root is the new view; a given parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_settings_content, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static GradientIconBinding bind(@NonNull View rootView) {
        int id;
        // The id is written before each lookup, so a break leaves it naming the first absent view.
        missingId: {
            id = R.id.fcv_content;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.gitv_decoration;
            GradientIconTextView gradientIcon = rootView.findViewById(id);
            if (gradientIcon == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_title_hint;
            EnhancedTextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new GradientIconBinding((ConstraintLayout) rootView, fragmentContainer, gradientIcon, titleText, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
