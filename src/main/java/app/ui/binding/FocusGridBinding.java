/*
 * Binds the R.layout.activity_env_selector layout, whose root must be a FocusConstraintLayout, to
 * a cancel and confirm button pair, an inner content layout, a leanback VerticalGridView and two
 * text views. inflate builds the tree and passes its root to bind. bind resolves nine IDs in order
 * and throws on the first one missing, naming it. Two Guidelines and a Space are required by bind
 * and handed to the constructor with the views kept in fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class FocusGridBinding implements ViewBinding {

    /**
     * Cast from the root given to bind; getRoot returns it.
     */
    @NonNull public final FocusConstraintLayout rootLayout;

    /**
     * Bound to R.id.btn_cancel, while primaryButton is bound to R.id.btn_confirm.
     */
    @NonNull public final MutableButton secondaryButton;
    @NonNull public final MutableButton primaryButton;
    /**
     * Found by the ID R.id.cl_content beneath the root, while rootLayout is the root itself.
     */
    @NonNull public final FocusConstraintLayout contentLayout;
    @NonNull public final VerticalGridView gridView;
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final EnhancedTextView subtitleText;

    /**
     * The argument order must match the call at the end of bind. Two pairs of parameters share a
     * type, so a swap there would compile but bind the wrong views.
     */
    public FocusGridBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull MutableButton secondaryButton,
            @NonNull MutableButton primaryButton,
            @NonNull FocusConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull Guideline secondGuideline,
            @NonNull VerticalGridView gridView,
            @NonNull Space space,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FocusGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_env_selector, parent, false);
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
    public static FocusGridBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup. For example, if R.id.space_buttons is absent, six
        // lookups succeed and id holds R.id.space_buttons when the block is left.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            MutableButton secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            MutableButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.cl_content;
            FocusConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.guideline_content;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.guideline_title;
            Guideline secondGuideline = rootView.findViewById(id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.rv_environments;
            VerticalGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }
            // The Space is only required to exist; a layout without R.id.space_buttons fails
            // binding at this step.
            id = R.id.space_buttons;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }
            // titleText takes R.id.tv_description and subtitleText takes R.id.tv_title, so the
            // field names do not follow the IDs.
            id = R.id.tv_description;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // A root that is not a FocusConstraintLayout throws ClassCastException here, after all
            // lookups have succeeded.
            return new FocusGridBinding((FocusConstraintLayout) rootView, secondaryButton, primaryButton, contentLayout, guideline, secondGuideline, gridView, space, titleText, subtitleText);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
