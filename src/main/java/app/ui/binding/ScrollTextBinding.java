/*
 * Binds the R.layout.fragment_settings_content_base_text_block layout, whose root must be a
 * ConstraintLayout, to a button, a gradient icon text, a ScrollView and two text views. inflate
 * builds the tree and passes the root to bind. bind resolves seven IDs in order, two of them
 * Guidelines, and throws naming the first one missing. The constructor receives the root twice and
 * the Guidelines, and keeps the root and five child views as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.vodafone.vtv.atv.es.R;

public final class ScrollTextBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Bound to R.id.btn_continue.
     */
    @NonNull public final MutableButton actionButton;
    /**
     * Bound to R.id.gitv_decoration.
     */
    @NonNull public final GradientIconTextView iconText;
    /**
     * Bound to R.id.sv_privacy_notice.
     */
    @NonNull public final ScrollView scrollView;
    /**
     * Bound to R.id.tv_privacy_notice, while descriptionText is bound to R.id.tv_title.
     */
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final EnhancedTextView descriptionText;

    /**
     * The argument order must match the call in bind. Two Guideline and two EnhancedTextView
     * parameters mean a swap would compile but store the wrong views.
     */
    public ScrollTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton actionButton,
            @NonNull ConstraintLayout layout,
            @NonNull GradientIconTextView iconText,
            @NonNull Guideline guideline,
            @NonNull Guideline secondGuideline,
            @NonNull ScrollView scrollView,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView descriptionText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconText = iconText;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_settings_content_base_text_block, parent, false);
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
    public static ScrollTextBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup. If guideline_screen_middle is absent, the first three
        // lookups succeed and id holds R.id.guideline_screen_middle at the break.
        int id;
        missingId: {
            id = R.id.btn_continue;
            MutableButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.gitv_decoration;
            GradientIconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            // A layout without either Guideline ID fails binding at that step.
            id = R.id.guideline_buttons;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.guideline_screen_middle;
            Guideline secondGuideline = rootView.findViewById(id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.sv_privacy_notice;
            // The result is cast to ScrollView, so a view of another class under
            // R.id.sv_privacy_notice throws ClassCastException rather than reaching the null
            // check.
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tv_privacy_notice;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            // The root is cast twice; a root that is not a ConstraintLayout throws
            // ClassCastException after all seven IDs resolve.
            return new ScrollTextBinding((ConstraintLayout) rootView, actionButton, (ConstraintLayout) rootView, iconText, guideline, secondGuideline, scrollView, titleText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
